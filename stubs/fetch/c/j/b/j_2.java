package c.j.b;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** Resolves storage; the stand-in writes plain file paths. */
public class j_2 {
}
