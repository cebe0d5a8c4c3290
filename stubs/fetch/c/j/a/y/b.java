package c.j.a.y;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** Coordinates the namespace's download provider; the stand-in's transfers need nothing of it. */
public class b {
    public b(String namespace, a provider) {
    }
}
