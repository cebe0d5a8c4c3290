package c.j.a.v;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** Adds a listener to a fetch instance and starts the transfers that waited for one. */
public class d implements Runnable {
    private final c_2 fetch;
    private final c.j.a.j_2 listener;

    public d(c_2 fetch, c.j.a.j_2 listener, boolean notify, boolean autoStart) {
        this.fetch = fetch;
        this.listener = listener;
    }

    @Override
    public void run() {
        fetch.listeners.add(fetch, listener);
        fetch.listening = true;
        fetch.waiting.forEach(fetch.h::b);
        fetch.waiting.clear();
    }
}
