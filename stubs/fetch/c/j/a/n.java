package c.j.a;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** Download priority. */
public enum n {
    HIGH
}
