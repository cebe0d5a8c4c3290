package c.j.a;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
import java.util.LinkedHashMap;
import java.util.Map;

/** A request: fetch url into file, with headers. */
public class p {
    public final String url;
    public final String file;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public n e;
    public m f;

    public p(String url, String file) {
        this.url = url;
        this.file = file;
    }

    /** Adds a request header. */
    public void a(String key, String value) {
        headers.put(key, value);
    }
}
