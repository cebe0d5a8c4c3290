package c.j.b;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
import android.os.Handler;
import android.os.HandlerThread;

/** Runs the namespace's work in order on a background thread, for c users until closed (b). */
public class o {
    public final Object a = new Object();
    public boolean b;
    public int c;
    private final HandlerThread thread;
    private final Handler handler;

    public o(String namespace, Handler handler) {
        thread = handler == null ? new HandlerThread(namespace) : null;
        if (thread != null) {
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        this.handler = handler;
    }

    public void b(Runnable runnable) {
        synchronized (a) {
            if (!b) {
                handler.post(runnable);
            }
        }
    }

    /** Called with a held: takes no more work, and ends its own thread once the work posted is done. */
    public void close() {
        b = true;
        if (thread != null) {
            thread.quitSafely();
        }
    }
}
