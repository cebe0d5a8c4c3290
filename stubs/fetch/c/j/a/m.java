package c.j.a;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
public enum m {
    GLOBAL_OFF,
    ALL
}
