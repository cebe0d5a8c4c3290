package c.j.a.s.i;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
public class g_2 extends a {
}
