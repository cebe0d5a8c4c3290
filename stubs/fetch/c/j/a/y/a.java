package c.j.a.y;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
import c.j.a.s.h_2;

/** The namespace's download provider; the stand-in's transfers need nothing of it. */
public class a {
    public a(h_2 database) {
    }
}
