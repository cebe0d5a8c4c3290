package c.j.a.v;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/** A fetch instance, one user of its namespace's modules until it is closed (c_4). */
public class c_2 implements c.j.a.d {
    public final Object b = new Object();
    public boolean c_4;
    public final c.j.b.o h;
    final String namespace;
    final b_2 runner;
    final j_2 listeners;
    /** Whether a listener is in place; until then enqueued transfers wait, on the handler's thread. */
    boolean listening;
    final List<Runnable> waiting = new ArrayList<>();

    public c_2(String namespace, c.j.a.e_2 configuration, c.j.b.o handler, Handler uiHandler, b_2 runner,
               c.j.b.q logger, j_2 listeners, c.j.a.s.h_2 database) {
        this.namespace = namespace;
        this.h = handler;
        this.runner = runner;
        this.listeners = listeners;
    }

    @Override
    public boolean a() {
        synchronized (b) {
            return c_4;
        }
    }

    /** Drops this instance's listeners; the last user's close ends the namespace's modules. */
    @Override
    public void close() {
        synchronized (b) {
            if (c_4) {
                return;
            }
            c_4 = true;
        }
        listeners.remove(this);
        synchronized (h_2.a_4) {
            synchronized (h.a) {
                if (!h.b && --h.c <= 0) {
                    h.close();
                    h_2.b_3.remove(namespace);
                }
            }
        }
    }
}
