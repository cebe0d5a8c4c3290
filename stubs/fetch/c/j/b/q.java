package c.j.b;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** A logger. */
public interface q {
    void setEnabled(boolean enabled);
}
