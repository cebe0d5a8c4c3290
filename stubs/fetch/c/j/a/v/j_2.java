package c.j.a.v;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
import android.os.Handler;

import c.j.a.s.e_2;
import c.j.b.m;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the listeners of each fetch instance and calls those of a download's instance on the
 * handler.
 */
public class j_2 {
    private final Handler handler;
    private final Map<Object, List<c.j.a.j_2>> listeners = new HashMap<>();

    public j_2(String namespace, c.j.a.y.b coordinator, c.j.a.y.a provider, Handler handler) {
        this.handler = handler;
    }

    public synchronized void add(Object owner, c.j.a.j_2 listener) {
        listeners.computeIfAbsent(owner, key -> new ArrayList<>()).add(listener);
    }

    public synchronized void remove(Object owner) {
        listeners.remove(owner);
    }

    private synchronized List<c.j.a.j_2> of(Object owner) {
        return new ArrayList<>(listeners.getOrDefault(owner, new ArrayList<>()));
    }

    public void post(e_2 download, m<c.j.a.j_2> event) {
        handler.post(() -> {
            for (c.j.a.j_2 listener : of(download.owner)) {
                event.a(listener);
            }
        });
    }
}
