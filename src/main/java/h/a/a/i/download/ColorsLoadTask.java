/*
 * Fetches a fixed theme JSON on a background thread and turns its "colors" and "colors_light"
 * arrays into preset lists for two adapters on a colors fragment. doInBackground passes itself to
 * a ThemeDownloader as the listener, so onDownloadComplete fills the colors and lightColors fields
 * during that call. onPostExecute then reads those fields, not its argument, and pushes them into
 * the adapters on the UI thread. The fields are the only link between the two phases.
 */
package h.a.a.i.download;

import android.os.AsyncTask;
import android.util.Log;

import app.colors.adapter.Preset;
import app.colors.adapter.SimplePreset;

import h7.hamzio.emuithemeotg.fragments.colors.Fragment_Colors;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorsLoadTask extends AsyncTask<String, Void, List<Preset>> implements ThemeDownloader.DownloadListener {
    /**
     * Stays null unless a download reports OK, and onPostExecute hands it to the adapter as it is.
     */
    public List<Preset> colors = null;
    public List<SimplePreset> lightColors = null;

    public final ColorsCallback callback;

    /**
     * Has no methods; onPostExecute casts the callback to Fragment_Colors, so any other
     * implementation fails there with ClassCastException.
     */
    public interface ColorsCallback {

    }

    @Override
    public List<Preset> doInBackground(String... strings) {
        // The strings arguments are never read, so every run fetches this one address.
        String destinationUri = "https://downloads.example/testings/raw/master/old_themes/pixelify/theme.json";
        ThemeDownloader themeDownloader = new ThemeDownloader(this);
        // the downloader reports back through onDownloadComplete before returning
        themeDownloader.download(destinationUri);
        return colors;
    }

    @Override
    public void onPostExecute(List<Preset> presets) {
        Log.d("GetIconPackData", "onPostExecute starts");

        if (callback != null) {
            Fragment_Colors fragment_colors = (Fragment_Colors) callback;
            // Reads the fields rather than the presets argument, which is the same colors list
            // that doInBackground returned.
            fragment_colors.colorsAdapter.presets = colors;
            fragment_colors.colorsAdapter.notifyDataSetChanged();
            fragment_colors.lightColorsAdapter.presets = lightColors;
            fragment_colors.lightColorsAdapter.notifyDataSetChanged();
        }
        Log.d("GetIconPackData", "onPostExecute ends");
    }

    public ColorsLoadTask(ColorsCallback callback) {
        this.callback = callback;
        Log.d("GetIconPackData", "GetIconPackData called");
    }

    @Override
    public void onDownloadComplete(String data, DownloadStatus status) {
        Log.d("GetIconPackData", "onDownloadComplete starts. Status = " + status);

        // Any other status leaves both lists null.
        if (status == DownloadStatus.OK) {
            colors = new ArrayList<>();
            lightColors = new ArrayList<>();

            try {
                JSONObject jsonData = new JSONObject(data);
                JSONArray colorsArray = jsonData.getJSONArray("colors");

                for (int i = 0; i < colorsArray.length(); i++) {
                    JSONObject jsonColor = colorsArray.getJSONObject(i);

                    String name = jsonColor.getString("name");
                    String primary = jsonColor.getString("background");
                    String accent1 = jsonColor.getString("actionbar_1");
                    String accent2 = jsonColor.getString("actionbar_2");
                    String accent3 = jsonColor.getString("actionbar_3");
                    String accent = jsonColor.getString("accent");
                    boolean pro = jsonColor.getBoolean("pro");

                    Preset colorsObject =
                            new Preset(name, primary, accent1, accent2, accent3, accent, pro);

                    colors.add(colorsObject);
                }
            } catch (JSONException jsone) {
                jsone.printStackTrace();

                Log.e("GetIconPackData", "onDownloadComplete: Error processing Json data " + jsone.getMessage());
            }

            try {
                // Parses data again in a separate try, so a failure in the "colors" block does not
                // stop light presets from loading.
                JSONObject jsonData = new JSONObject(data);
                JSONArray colorsArray = jsonData.getJSONArray("colors_light");

                for (int i = 0; i < colorsArray.length(); i++) {
                    JSONObject jsonColorLight = colorsArray.getJSONObject(i);

                    String name = jsonColorLight.getString("name");
                    String primary = jsonColorLight.getString("background");
                    String accent1 = jsonColorLight.getString("actionbar_1");
                    String accent = jsonColorLight.getString("accent");
                    boolean pro = jsonColorLight.getBoolean("pro");

                    SimplePreset colorsObject =
                            new SimplePreset(name, primary, accent1, accent, pro);

                    lightColors.add(colorsObject);
                }
            } catch (JSONException jsone) {
                jsone.printStackTrace();

                Log.e("GetIconPackData", "onDownloadComplete: Error processing Json data " + jsone.getMessage());
            }

        }

        Log.d("GetIconPackData", "onDownloadComplete ends");
    }
}
