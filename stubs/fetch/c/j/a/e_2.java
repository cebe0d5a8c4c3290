package c.j.a;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
import android.content.Context;
import android.os.Handler;

import c.j.a.s.f_2;

/**
 * A fetch configuration. The stand-in keeps the fields that the modules read; the other arguments
 * are taken and dropped.
 */
public class e_2 {
    public final Context a_4;
    public final String b;
    public final c.j.b.e_2 downloader;
    public final c.j.b.q h;
    public final boolean m;
    public final f_2<c.j.a.s.e_2> p;
    public final Handler q;

    public e_2(Context context, String namespace, int concurrentLimit, long progressInterval, boolean option5,
               c.j.b.e_2 downloader, m loggingLevel, c.j.b.q logger, boolean option9, boolean option10,
               c.j.b.j_2 storageResolver, boolean option12, boolean option13, c.j.b.b networkInfoProvider,
               Object option15, f_2<c.j.a.s.e_2> database, Handler handler, o databaseManager, Object option19,
               long option20, boolean option21, int option22, boolean option23, Object option24) {
        this.a_4 = context;
        this.b = namespace;
        this.downloader = downloader;
        this.h = logger;
        this.m = option13;
        this.p = database;
        this.q = handler;
    }
}
