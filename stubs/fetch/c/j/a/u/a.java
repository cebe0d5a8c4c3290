package c.j.a.u;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
public class a extends RuntimeException {
    public a(String message) {
        super(message);
    }
}
