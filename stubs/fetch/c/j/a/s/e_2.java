package c.j.a.s;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
import c.j.a.p;

/** A download record: its request, the fetch instance that enqueued it and its progress. */
public class e_2 implements c.j.a.a {
    public final p request;
    public final Object owner;
    public volatile long downloaded;
    public volatile long total = -1;

    public e_2(p request, Object owner) {
        this.request = request;
        this.owner = owner;
    }

    @Override
    public int S() {
        return total > 0 ? (int) (downloaded * 100 / total) : 0;
    }
}
