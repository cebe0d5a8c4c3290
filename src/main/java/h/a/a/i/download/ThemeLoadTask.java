/*
 * Fetches the fixed theme JSON in the background, keeps a data_link from its "theme_data" entries
 * and passes it to a ThemeCallback on the UI thread. onDownloadComplete runs inside doInBackground
 * and sets dataLink. Both doInBackground's return value and onPostExecute read that field.
 */
package h.a.a.i.download;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThemeLoadTask extends AsyncTask<String, Void, String> implements ThemeDownloader.DownloadListener {

  public String dataLink = null;

  public final ThemeCallback callback;

  public interface ThemeCallback {
    void onDataReady(String data, DownloadStatus status);
  }

  @Override
  public String doInBackground(String... strings) {
    Log.d("GetIconPackData", "doInBackground starts");
    String destinationUri = "https://downloads.example/testings/raw/master/old_themes/pixelify/theme.json";
    ThemeDownloader themeDownloader = new ThemeDownloader(this);
    // the downloader reports back through onDownloadComplete before returning
    themeDownloader.download(destinationUri);
    Log.d("GetIconPackData", "doInBackground ends");
    return dataLink;
  }

  @Override
  public void onPostExecute(String data) {
    Log.d("GetIconPackData", "onPostExecute starts");

    if (callback != null) {
      // Reports OK together with the field, whatever the download status was; dataLink is null if
      // nothing was parsed, so the callback has to accept a null link.
      callback.onDataReady(dataLink, DownloadStatus.OK);
    }
    Log.d("GetIconPackData", "onPostExecute ends");
  }

  public ThemeLoadTask(ThemeCallback callback) {
    this.callback = callback;
    Log.d("GetIconPackData", "GetIconPackData called");
  }

  @Override
  public void onDownloadComplete(String data, DownloadStatus status) {

    if (status == DownloadStatus.OK) {
      try {
        JSONObject jsonData = new JSONObject(data);
        JSONArray themeData = jsonData.getJSONArray("theme_data");

        // the last entry's link wins
        for (int i = 0; i < themeData.length(); i++) {
          JSONObject jsonTheme = themeData.getJSONObject(i);

          dataLink = jsonTheme.getString("data_link");
        }

      } catch (JSONException jsone) {
        // If an entry lacks data_link, the loop stops and dataLink keeps the previous entry's
        // link, or null if it was the first entry.
        jsone.printStackTrace();

        Log.e("GetIconPackData", "onDownloadComplete: Error processing Json data " + jsone.getMessage());
      }
    }
  }
}
