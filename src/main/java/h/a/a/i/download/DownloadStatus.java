/*
 * Outcome of a download; each load task parses only on OK.
 */
package h.a.a.i.download;

public enum DownloadStatus {
    IDLE,
    PROCESSING,
    NOT_INITIALISED,
    FAILED_OR_EMPTY,
    OK
}
