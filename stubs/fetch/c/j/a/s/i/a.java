package c.j.a.s.i;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** A database migration. */
public abstract class a {
}
