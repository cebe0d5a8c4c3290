package c.j.b;

/* Stand-in for the download library that app.download.DownloadHelper calls by short names (see README). */
import c.j.a.p;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** The HTTP downloader: one GET, with the request's headers, straight into the request's file. */
public class e_2 {

    /** Runs progress after each chunk written; throws on a bad address, an HTTP error or I/O. */
    public void transfer(c.j.a.s.e_2 download, Runnable progress) throws IOException {
        p request = download.request;
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + request.url);
            }
            download.total = connection.getContentLengthLong();
            File file = new File(request.file);
            File folder = file.getParentFile();
            if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create " + folder);
            }
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    download.downloaded += read;
                    progress.run();
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
