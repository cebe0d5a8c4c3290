package c.j.b;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** A function. */
public interface m<T> {
    void a(T value);
}
