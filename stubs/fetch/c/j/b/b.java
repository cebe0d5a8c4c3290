package c.j.b;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
import android.content.Context;

/** Network information; the stand-in assumes the network is there. */
public class b {
    public b(Context context, String tempDir) {
    }
}
