package c.j.a.v;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
import c.j.a.p;
import c.j.a.s.e_2;
import c.j.b.m;

import java.util.List;

/**
 * Enqueues the requests and starts their transfers, or, while the fetch instance has no listener
 * yet, leaves them for the one added right after the enqueue to start.
 */
public class g_2 implements Runnable {
    private final c_2 fetch;
    private final List<p> requests;
    private final f_2<p> loader;

    public g_2(c_2 fetch, List<p> requests, f_2<p> loader, m<c.j.a.c_2> failed) {
        this.fetch = fetch;
        this.requests = requests;
        this.loader = loader;
    }

    @Override
    public void run() {
        for (p request : requests) {
            if (fetch.a()) {
                loader.failed(c.j.a.c_2.FETCH_CLOSED);
                continue;
            }
            e_2 download = new e_2(request, fetch);
            Runnable transfer = () -> fetch.runner.run(download);
            if (fetch.listening) {
                fetch.h.b(transfer);
            } else {
                fetch.waiting.add(transfer);
            }
            loader.enqueued(request);
        }
    }
}
