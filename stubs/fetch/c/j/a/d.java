package c.j.a;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** A fetch instance. */
public interface d {
    /** Whether the instance is closed. */
    boolean a();

    void close();
}
