/*
 * Starts the whole app as a user would and checks the three flows it runs against the file host:
 * the startup preset and icon-list loads, the theme download and unzip, and a pack download on a
 * tap. The checks go through the fragments' adapters, list rows and status texts. Each test builds
 * a fresh activity over emptied storage folders. Loads finish in their own time, so assertions
 * wait with AppStart.await or AppStart.ended before reading results.
 */
package h7.hamzio.emuithemeotg;

import static h7.hamzio.emuithemeotg.AppStart.await;
import static h7.hamzio.emuithemeotg.AppStart.list;
import static h7.hamzio.emuithemeotg.AppStart.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.colors.adapter.ColorsAdapter;
import app.download.DownloadHelper;
import app.download.StoragePaths;

import h7.hamzio.emuithemeotg.fragments.colors.Fragment_Colors;
import h7.hamzio.emuithemeotg.fragments.icons.fr_iconPack;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** What the app does, through MainActivity as the app starts it, with the file host stand-in serving. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Rebuilt for each test by start(), as are the two fragments below, which are taken from it.
     */
    private MainActivity activity;
    private Fragment_Colors colors;
    private fr_iconPack icons;

    @Before
    public void start() {
        // StoragePaths keeps the external storage folder of the first test in this sandbox.
        ShadowEnvironment.setExternalStorageDirectory(new File(StoragePaths.peafowlDir).getParentFile().toPath());
        // Empties both temp folders and the app's own folder, so no file downloaded or unzipped by
        // an earlier test can satisfy this test's file checks.
        for (String dir : new String[]{StoragePaths.tempDirOne, StoragePaths.tempDirTwo, StoragePaths.peafowlDir}) {
            DownloadHelper.deleteRecursively(new File(dir));
        }
        // setup() takes the activity through create, start and resume, which starts its loads. The
        // fragments are then found by the containers they were added to.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        colors = (Fragment_Colors) activity.getSupportFragmentManager().findFragmentById(R.id.colors_container);
        icons = (fr_iconPack) activity.getSupportFragmentManager().findFragmentById(R.id.icons_container);
    }

    @Test
    public void startsWithBothFragmentsAndTheirLists() {
        // The colors fragment's root holds three lists in order: one with a ColorsAdapter, then
        // the dark presets, then the light ones.
        ViewGroup colorLists = (ViewGroup) colors.getView();
        assertTrue(((RecyclerView) colorLists.getChildAt(0)).getAdapter() instanceof ColorsAdapter);
        assertSame(colors.colorsAdapter, ((RecyclerView) colorLists.getChildAt(1)).getAdapter());
        assertSame(colors.lightColorsAdapter, ((RecyclerView) colorLists.getChildAt(2)).getAdapter());
        assertSame(icons.iconsAdapter, list(icons.getView()).getAdapter());
    }

    @Test
    public void loadsTheDarkAndLightPresets() throws Exception {
        // Presets are null until the load completes, so this waits for it.
        await(() -> colors.colorsAdapter.presets != null);
        assertEquals("[Teal Night, Deep Purple, Crimson, Ocean]",
                colors.colorsAdapter.presets.stream().map(preset -> preset.name).collect(Collectors.toList()).toString());
        assertEquals("#ff00695c", colors.colorsAdapter.presets.get(0).actionBar2);
        assertTrue(colors.colorsAdapter.presets.get(1).pro);
        assertEquals("[Paper, Mint, Peach]",
                colors.lightColorsAdapter.presets.stream().map(preset -> preset.name).collect(Collectors.toList()).toString());
        // Four rows for four loaded presets. While presets are still null the adapter reports
        // three placeholder rows instead.
        assertEquals(4, colors.colorsAdapter.getItemCount());
    }

    @Test
    public void showsTheIconPackNames() throws Exception {
        RecyclerView list = list(icons.getView());
        // Three rows appear once the pack list has loaded, and each row is a TextView holding the
        // pack's name.
        await(() -> list.getChildCount() == 3);
        assertEquals("Flat Square", ((TextView) list.getChildAt(1)).getText().toString());
        assertTrue(icons.iconsAdapter.icons.get(0).url.endsWith("/icons/pixel_round.zip"));
    }

    @Test
    public void downloadsTheThemeLinkAndUnzipsItIntoTheAssets() throws Exception {
        // Waits for the theme flow's status to end, then checks that it ended in done.
        await(() -> AppStart.ended(activity.status));
        assertEquals("Theme data: done", activity.status.getText().toString());
        byte[] served = Files.readAllBytes(Paths.get(
                "stubs/host/www/testings/raw/master/old_themes/pixelify/theme_data.zip"));
        // The saved file must match the host's file byte for byte, under the name Theme data.zip
        // in the second temp folder.
        assertArrayEquals(served, Files.readAllBytes(Paths.get(StoragePaths.tempDirTwo, "Theme data.zip")));
        // The zip is unpacked after the download: the wallpaper icon check and the description
        // file in the assets folder both need its contents.
        assertTrue(DownloadHelper.isWallpaperIconPresent(activity));
        assertTrue(new File(StoragePaths.assetsDir, "theme/description.xml").isFile());
    }

    @Test
    public void aTapOnAPackDownloadsAndUnzipsIt() throws Exception {
        RecyclerView list = list(icons.getView());
        // Also waits for the theme flow to end, so only the pack's transfer can change state after
        // the tap.
        await(() -> list.getChildCount() == 3 && AppStart.ended(activity.status));
        // Position -1 names no row. The sleep and the main looper idle give any work it might post
        // time to run, and the status staying empty shows nothing started.
        tap(list, -1);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", icons.status.getText().toString());

        tap(list, 0);
        await(() -> AppStart.ended(icons.status));
        // Pack 0 is Pixel Round. The status shows the pack's name and the outcome, and its zip is
        // unpacked into its own folder under the icon folder.
        assertEquals("Pixel Round: done", icons.status.getText().toString());
        assertTrue(new File(StoragePaths.iconDir, "pixel_round/com.android.settings.png").isFile());
    }

    @Test
    public void aPackThatTheHostLacksEndsInAFailureShown() throws Exception {
        RecyclerView list = list(icons.getView());
        await(() -> list.getChildCount() == 3);
        // Row 2, Retro Line, has no file on the host, so its download fails and the status says
        // so.
        tap(list, 2);
        await(() -> AppStart.ended(icons.status));
        assertEquals("Retro Line: failed", icons.status.getText().toString());
    }
}
