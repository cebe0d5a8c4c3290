package c.j.a.t;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** The namespace's store; the stand-in keeps nothing in it. */
public class b {
    public b(String namespace) {
    }
}
