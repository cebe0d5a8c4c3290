/*
 * Fetches the same fixed theme JSON in the background and converts its "icons" array into IconItem
 * objects for an icon-pack fragment's adapter. doInBackground passes itself to ThemeDownloader,
 * whose callback onDownloadComplete fills the icons field. doInBackground returns that field, and
 * onPostExecute reads the field again before handing it to the adapter on the UI thread.
 */
package h.a.a.i.download;

import android.os.AsyncTask;
import android.util.Log;

import app.core.store.online.icons.IconItem;

import h7.hamzio.emuithemeotg.fragments.icons.fr_iconPack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")

public class IconsLoadTask extends AsyncTask<String, Void, List<IconItem>> implements ThemeDownloader.DownloadListener {

    /**
     * Null until a download reports OK and stays null on any other status, which onPostExecute
     * treats as nothing to show.
     */
    public List<IconItem> icons = null;

    public final IconsCallback callback;

    /**
     * Has no methods; onPostExecute casts the callback to fr_iconPack, so it must be that
     * fragment.
     */
    public interface IconsCallback {

    }

    @Override
    public List<IconItem> doInBackground(String... strings) {
        Log.d("GetIconPackData", "doInBackground starts");
        String destinationUri = "https://downloads.example/testings/raw/master/old_themes/pixelify/theme.json";
        ThemeDownloader themeDownloader = new ThemeDownloader(this);
        // the downloader reports back through onDownloadComplete before returning
        themeDownloader.download(destinationUri);
        Log.d("GetIconPackData", "doInBackground ends");
        return icons;
    }

    @Override
    public void onPostExecute(List<IconItem> icons) {
        Log.d("GetIconPackData", "onPostExecute starts");

        if (callback != null) {
            List<IconItem> iconsData = this.icons;
            fr_iconPack icPack = (fr_iconPack) callback;
            // On a failed download, the adapter keeps its current list instead of being given
            // null.
            if (iconsData != null) {
                icPack.iconsAdapter.icons = iconsData;
                icPack.iconsAdapter.notifyDataSetChanged();
            }
        }
        Log.d("GetIconPackData", "onPostExecute ends");
    }

    public IconsLoadTask(IconsCallback callback) {
        this.callback = callback;
        Log.d("GetIconPackData", "GetIconPackData called");
    }

    @Override
    public void onDownloadComplete(String data, DownloadStatus status) {

        if (status == DownloadStatus.OK) {
            icons = new ArrayList<>();

            try {
                JSONObject jsonData = new JSONObject(data);
                JSONArray iconsArray = jsonData.getJSONArray("icons");

                for (int i = 0; i < iconsArray.length(); i++) {
                    JSONObject jsonIcon = iconsArray.getJSONObject(i);

                    String name = jsonIcon.getString("name");
                    String url = jsonIcon.getString("url");
                    String preview = jsonIcon.getString("preview");
                    boolean adaptive = jsonIcon.getBoolean("isAdaptive");
                    boolean isNew = jsonIcon.getBoolean("isNew");

                    // The constructor takes preview before url, the reverse of the order in which
                    // they are read above.
                    IconItem iconObject = new IconItem(name, preview, url, adaptive, isNew);
                    icons.add(iconObject);
                    Log.d("GetIconPackData", "onDownloadComplete " + iconObject.toString());
                }
            } catch (JSONException jsone) {
                jsone.printStackTrace();

                Log.e("GetIconPackData", "onDownloadComplete: Error processing Json data " + jsone.getMessage());
            }
        }
    }
}
