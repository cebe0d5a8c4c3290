package c.j.a.s;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
/** A database of downloads; the stand-in keeps its downloads only in its running transfers. */
public interface f_2<T> {
}
