/*
 * Each start call builds its own callback instance bound to one status text, pack name and target
 * folder. DownloadHelper then reports the start, progress and end to that instance. Only a
 * successful download is unzipped, and the status ends on either the done or the failed text.
 */
package app.download;

import android.util.Log;
import android.widget.TextView;

import h7.hamzio.emuithemeotg.R;

import java.io.File;
import java.io.IOException;

/**
 * Downloads a zip into StoragePaths.tempDirTwo, shows its progress and end in a status text, and
 * unzips it into a folder once it is complete.
 */
public class UnzipDownload implements DownloadHelper.DownloadCallback {
    private final TextView status;
    private final String name;
    private final String targetDir;

    private UnzipDownload(TextView status, String name, String targetDir) {
        this.status = status;
        this.name = name;
        this.targetDir = targetDir;
    }

    /**
     * The zip takes the name plus .zip in the shared temp folder, so two downloads with the same
     * name write to the same file.
     */
    public static void start(TextView status, String name, String url, String targetDir) {
        new DownloadHelper().download(status.getContext(), url,
                StoragePaths.tempDirTwo + StoragePaths.separator + name + ".zip",
                new UnzipDownload(status, name, targetDir));
    }

    @Override
    public void downloadStarted() {
        status.setText(status.getContext().getString(R.string.downloading, name));
    }

    @Override
    public void downloadProgress(int progress) {
        status.setText(status.getContext().getString(R.string.progress, name, progress));
    }

    @Override
    public void done(boolean success, String path) {
        // A failed download and an unzip error both fall through to the failed text; the early
        // return keeps the done text from being overwritten.
        if (success) {
            try {
                DownloadHelper.unzip(new File(path), new File(targetDir));
                status.setText(status.getContext().getString(R.string.done, name));
                return;
            } catch (IOException e) {
                Log.e("UnzipDownload", "unzip: " + e);
            }
        }
        status.setText(status.getContext().getString(R.string.failed, name));
    }
}
