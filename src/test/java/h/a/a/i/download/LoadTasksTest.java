/*
 * Drives the three load tasks and the theme downloader by hand. Each test calls onDownloadComplete
 * and then onPostExecute directly, so every case runs at once on the test thread. The failure
 * cases check what each owner (icon fragment, colors fragment, main activity) is left showing. The
 * parse cases pass a null owner, which shows that parsing in these cases never touches it.
 */
package h.a.a.i.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import app.colors.adapter.PresetAdapter;
import app.colors.adapter.SimplePresetAdapter;
import app.core.store.online.icons.IconItem;
import app.core.store.online.icons.IconsAdapter;

import h7.hamzio.emuithemeotg.AppStart;
import h7.hamzio.emuithemeotg.MainActivity;
import h7.hamzio.emuithemeotg.fragments.colors.Fragment_Colors;
import h7.hamzio.emuithemeotg.fragments.icons.fr_iconPack;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the three load tasks hand on when the theme JSON is missing, empty or short of a key. */
@RunWith(RobolectricTestRunner.class)
public class LoadTasksTest {

    @Test
    public void themeDownloaderFailsOnAMissingFileOrAnEmptyBody() {
        List<Object> results = new ArrayList<>();
        // Each callback appends its data and then its status, so two calls leave four entries in
        // call order, with the missing file's entries first.
        ThemeDownloader downloader = new ThemeDownloader((data, status) -> {
            results.add(data);
            results.add(status);
        });
        downloader.download("https://downloads.example/missing.json");
        downloader.download("https://downloads.example/empty.json");
        // The list is read right after the second download returns, so this holds only if each
        // download has called back before it returns.
        assertEquals("[null, FAILED_OR_EMPTY, null, FAILED_OR_EMPTY]", results.toString());
    }

    @Test
    public void failedLoadsKeepTheIconsShowPlaceholdersAndReportNoLink() throws Exception {
        fr_iconPack icons = new fr_iconPack();
        icons.iconsAdapter = new IconsAdapter();
        // Keeps the adapter's own list object so the check below can tell a kept list from a
        // replaced one, even an equal one.
        List<IconItem> shown = icons.iconsAdapter.icons;
        IconsLoadTask iconsTask = new IconsLoadTask(icons);
        iconsTask.onDownloadComplete(null, DownloadStatus.FAILED_OR_EMPTY);
        iconsTask.onPostExecute(iconsTask.icons);
        // Same object, not merely equal: a failed load leaves the adapter's list in place.
        assertSame(shown, icons.iconsAdapter.icons);

        Context context = RuntimeEnvironment.getApplication();
        Fragment_Colors colors = new Fragment_Colors();
        colors.colorsAdapter = new PresetAdapter(new ArrayList<>(), context);
        colors.lightColorsAdapter = new SimplePresetAdapter(new ArrayList<>(), context);
        ColorsLoadTask colorsTask = new ColorsLoadTask(colors);
        colorsTask.onDownloadComplete(null, DownloadStatus.FAILED_OR_EMPTY);
        colorsTask.onPostExecute(colorsTask.colors);
        // Presets stay null after a failed load, yet each adapter still reports three rows, the
        // placeholders the test name speaks of.
        assertNull(colors.colorsAdapter.presets);
        assertNull(colors.lightColorsAdapter.presets);
        assertEquals(3, colors.colorsAdapter.getItemCount());
        assertEquals(3, colors.lightColorsAdapter.getItemCount());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the activity's own startup load to finish, so its final status cannot
        // overwrite the one set below.
        AppStart.await(() -> activity.status.getText().toString().endsWith("done"));
        ThemeLoadTask themeTask = new ThemeLoadTask(activity);
        themeTask.onDownloadComplete(null, DownloadStatus.FAILED_OR_EMPTY);
        themeTask.onPostExecute(themeTask.dataLink);
        assertEquals("No theme data came", activity.status.getText().toString());
    }

    @Test
    public void anEntryMissingAKeyEndsItsListThereAndKeepsTheOnesBefore() {
        // A null owner is enough here, since only onDownloadComplete runs and the result is read
        // from the task's fields.
        IconsLoadTask icons = new IconsLoadTask(null);
        icons.onDownloadComplete("{\"icons\": [" + icon("A") + ", {\"name\": \"B\"}, " + icon("C") + "]}",
                DownloadStatus.OK);
        // The entries are A, B (name only) and C. Parsing stops at B, so C is lost even though it
        // is complete, leaving one icon.
        assertEquals(1, icons.icons.size());
        assertEquals("A", icons.icons.get(0).name);

        ColorsLoadTask colors = new ColorsLoadTask(null);
        // In the dark list, A is full and B lacks actionbar_2 and actionbar_3, giving one preset.
        // In the light list, L and N lack those two keys and M has only a name. L is kept, so the
        // light list needs neither key, and M ends the list before N.
        colors.onDownloadComplete("{\"colors\": [" + preset("A", true) + ", " + preset("B", false)
                + "], \"colors_light\": [" + preset("L", false) + ", {\"name\": \"M\"}, " + preset("N", false) + "]}",
                DownloadStatus.OK);
        assertEquals(1, colors.colors.size());
        assertEquals("#ff000003", colors.colors.get(0).actionBar3);
        assertEquals(1, colors.lightColors.size());
        assertEquals("#ff000001", colors.lightColors.get(0).actionBar1);

        ThemeLoadTask theme = new ThemeLoadTask(null);
        theme.onDownloadComplete("{\"theme_data\": [{\"data_link\": \"a\"}, {\"data_link\": \"b\"}, {}]}",
                DownloadStatus.OK);
        // Links a and b parse, the third entry has no data_link and ends the list, and the last
        // link read, b, is the one kept.
        assertEquals("b", theme.dataLink);
    }

    /**
     * A complete icon entry in which only the name varies, so entries built here differ only by
     * name.
     */
    private static String icon(String name) {
        return "{\"name\": \"" + name + "\", \"url\": \"u\", \"preview\": \"p\", \"isAdaptive\": true, \"isNew\": false}";
    }

    /** A full preset, or one without actionbar_2 and actionbar_3 when short. */
    private static String preset(String name, boolean full) {
        return "{\"name\": \"" + name + "\", \"background\": \"#ff000000\", \"actionbar_1\": \"#ff000001\", "
                + (full ? "\"actionbar_2\": \"#ff000002\", \"actionbar_3\": \"#ff000003\", " : "")
                + "\"accent\": \"#ff000004\", \"pro\": false}";
    }
}
