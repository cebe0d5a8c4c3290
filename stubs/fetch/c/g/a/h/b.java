package c.g.a.h;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class b {
    /** The app's folder for the library's temporary files. */
    public static String J(Context context) {
        return context.getCacheDir() + "/fetch";
    }

    @SafeVarargs
    public static <T> List<T> s0(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
