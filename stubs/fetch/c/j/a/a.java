package c.j.a;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** A download. */
public interface a {
    /** The percent done, 0..100. */
    int S();
}
