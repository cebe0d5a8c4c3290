package c.j.a.s;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
import android.content.Context;

import c.j.a.s.i.a;
import c.j.a.v.k_2;

/** The built database, with nothing to store or migrate in the stand-in. */
public class g_2 implements f_2<e_2> {
    public g_2(Context context, String namespace, c.j.b.q logger, a[] migrations, k_2 settings,
               boolean option, c.j.b.b networkInfoProvider) {
    }
}
