package c.j.b;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** The logger, named by its tag b; the stand-in writes no log. */
public class h_2 implements q {
    public String b;
    public boolean enabled = true;

    public h_2(String tag) {
        this.b = tag;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
