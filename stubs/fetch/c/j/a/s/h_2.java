package c.j.a.s;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** Wraps the namespace's database. */
public class h_2 {
    public h_2(f_2<?> database) {
    }
}
