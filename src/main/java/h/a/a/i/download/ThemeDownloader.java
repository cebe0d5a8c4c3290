package h.a.a.i.download;

import android.util.Log;

import app.download.DownloadHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a text file on the calling thread and hands it to the listener before download returns.
 */
public class ThemeDownloader {

    public interface DownloadListener {
        void onDownloadComplete(String data, DownloadStatus status);
    }

    private final DownloadListener listener;

    public ThemeDownloader(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Reports OK with the body, or FAILED_OR_EMPTY when the fetch fails or the body is empty.
     */
    public void download(String url) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Blocks the calling thread until the whole body is read.
                DownloadHelper.copyStream(connection.getInputStream(), body);
            } finally {
                // Runs whether reading succeeds or throws.
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.e("ThemeDownloader", "download: " + e);
            // Drops partly read bytes, so a broken transfer is reported as FAILED_OR_EMPTY, never
            // as a truncated OK body.
            body.reset();
        }
        // An empty body on a successful response also counts as failure; the listener then gets
        // null data.
        if (body.size() == 0) {
            listener.onDownloadComplete(null, DownloadStatus.FAILED_OR_EMPTY);
        } else {
            // toString decodes the bytes with the platform default charset.
            listener.onDownloadComplete(body.toString(), DownloadStatus.OK);
        }
    }
}
