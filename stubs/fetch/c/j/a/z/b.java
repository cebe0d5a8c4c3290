package c.j.a.z;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** Defaults. */
public class b {
    public static final c.j.b.e_2 h = new c.j.b.e_2();
    public static final c.j.b.j_2 i = new c.j.b.j_2();
    public static final c.j.b.q j = new c.j.b.h_2("fetch2");
    public static final c.j.a.o f = new c.j.a.o();
}
