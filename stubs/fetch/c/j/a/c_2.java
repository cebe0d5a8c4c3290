package c.j.a;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** Why a download failed. */
public enum c_2 {
    REQUEST_FAILED,
    FETCH_CLOSED
}
