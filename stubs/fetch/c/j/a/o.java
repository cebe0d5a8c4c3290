package c.j.a;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** The database manager; the stand-in keeps its downloads in memory and needs none. */
public class o {
}
