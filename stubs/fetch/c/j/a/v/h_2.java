package c.j.a.v;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** The registry of the modules that each namespace shares. */
public class h_2 {
    public static final Object a_4 = new Object();
    public static final Map<String, a> b_3 = new HashMap<>();
    public static final Handler c_4 = new Handler(Looper.getMainLooper());

    /** What a namespace shares, in the order that b takes it. */
    public static class a {
        public final c.j.b.o a_4;
        public final c.j.a.s.h_2 b;
        public final c.j.a.y.a c_4;
        public final c.j.a.y.b d;
        public final Handler e;
        public final c.j.a.t.b f;
        public final j_2 g;

        public a(c.j.b.o handler, c.j.a.s.h_2 database, c.j.a.y.a provider, c.j.a.y.b coordinator,
                 Handler uiHandler, c.j.a.t.b store, j_2 listeners, c.j.b.e_2 downloader) {
            this.a_4 = handler;
            this.b = database;
            this.c_4 = provider;
            this.d = coordinator;
            this.e = uiHandler;
            this.f = store;
            this.g = listeners;
        }
    }

    /** The modules of one fetch instance. */
    public static class b {
        public final c.j.b.e_2 d;
        public final b_2 e;
        public final c.j.a.e_2 f;
        public final c.j.b.o g;
        public final c.j.a.s.h_2 h;
        public final Handler k;
        public final j_2 l;

        public b(c.j.a.e_2 configuration, c.j.b.o handler, c.j.a.s.h_2 database, c.j.a.y.a provider,
                 c.j.a.y.b coordinator, Handler uiHandler, c.j.a.t.b store, j_2 listeners) {
            this.d = configuration.downloader;
            this.e = new b_2(d, listeners);
            this.f = configuration;
            this.g = handler;
            this.h = database;
            this.k = uiHandler;
            this.l = listeners;
        }
    }
}
