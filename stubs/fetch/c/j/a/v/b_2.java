package c.j.a.v;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
import c.j.a.s.e_2;

import java.io.IOException;
import java.util.Collections;

/** Runs one download through the HTTP downloader and reports it to the listeners. */
public class b_2 {
    private final c.j.b.e_2 downloader;
    private final j_2 listeners;

    public b_2(c.j.b.e_2 downloader, j_2 listeners) {
        this.downloader = downloader;
        this.listeners = listeners;
    }

    public void run(e_2 download) {
        long start = System.currentTimeMillis();
        listeners.post(download, listener -> listener.a(download, Collections.emptyList(), 0));
        int[] percent = {-1};
        try {
            downloader.transfer(download, () -> {
                if (download.S() != percent[0]) {
                    percent[0] = download.S();
                    long elapsed = Math.max(1, System.currentTimeMillis() - start);
                    long bytesPerSecond = download.downloaded * 1000 / elapsed;
                    long eta = download.total > 0 && bytesPerSecond > 0
                            ? (download.total - download.downloaded) * 1000 / bytesPerSecond : -1;
                    listeners.post(download, listener -> listener.b(download, eta, bytesPerSecond));
                }
            });
            listeners.post(download, listener -> listener.v(download));
        } catch (IOException e) {
            listeners.post(download, listener -> listener.c(download, c.j.a.c_2.REQUEST_FAILED, e));
        }
    }
}
