package c.j.a;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
import java.util.List;

/** Listens to downloads. */
public interface j_2 {
    /** The transfer started. */
    void a(a download, List<? extends c.j.b.c_2> downloadBlocks, int totalBlocks);

    /** The file is complete. */
    void v(a download);

    /** The download failed. */
    void c(a download, c_2 error, Throwable throwable);

    /** Progress. */
    void b(a download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void w(a download, boolean waitingNetwork);

    void s(a download);

    void m(a download);

    void o(a download);

    void d(a download, c.j.b.c_2 downloadBlock, int totalBlocks);

    void j(a download);

    void k(a download);

    void g(a download);
}
