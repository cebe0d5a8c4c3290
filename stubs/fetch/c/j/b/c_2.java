package c.j.b;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** A block of a download; the stand-in fetches each download whole, in no blocks. */
public interface c_2 {
}
