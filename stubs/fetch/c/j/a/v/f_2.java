package c.j.a.v;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
import c.j.b.m;

/** Hands each enqueued request to its second function and a failure to its first. */
public class f_2<T> {
    private final m<c.j.a.c_2> failed;
    private final m<T> enqueued;

    public f_2(c_2 fetch, m<c.j.a.c_2> failed, m<T> enqueued) {
        this.failed = failed;
        this.enqueued = enqueued;
    }

    void enqueued(T request) {
        enqueued.a(request);
    }

    void failed(c.j.a.c_2 error) {
        failed.a(error);
    }
}
