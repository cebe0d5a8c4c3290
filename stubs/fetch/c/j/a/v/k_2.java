package c.j.a.v;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** The namespace's settings; the stand-in has none. */
public class k_2 {
    public k_2(String namespace) {
    }
}
