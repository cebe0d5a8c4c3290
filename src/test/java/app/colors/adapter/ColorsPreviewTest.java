/*
 * Checks the colour preview and both preset card adapters under Robolectric. Some tests start the
 * whole app through shown; others create and bind a holder directly on a bare FrameLayout parent.
 * Before binding, a test writes the keys it needs into the colors preferences file, and the
 * assertions show that the adapters read them from there.
 */
package app.colors.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import h7.hamzio.emuithemeotg.AppStart;
import h7.hamzio.emuithemeotg.MainActivity;
import h7.hamzio.emuithemeotg.R;
import h7.hamzio.emuithemeotg.fragments.colors.Fragment_Colors;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The preview and the preset cards in Fragment_Colors, and the rules they bind by. */
@RunWith(RobolectricTestRunner.class)
public class ColorsPreviewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences colors = context.getSharedPreferences("colors", Context.MODE_PRIVATE);
    private final FrameLayout parent = new FrameLayout(context);
    /**
     * A pro dark preset whose colours differ only in the last byte, so each assertion shows which
     * of them a view took.
     */
    private final Preset dark = new Preset("D", "#ff000010", "#ff000011", "#ff000012", "#ff000013", "#ff000014", true);

    @After
    public void dropImages() {
        // backgroundImages is static, so an image left over by one test would change the preview
        // bind of every later test.
        Fragment_Colors.backgroundImages.clear();
    }

    /** Starts the app and returns the holder at row of Fragment_Colors' list number index. */
    private RecyclerView.ViewHolder shown(int index, int row) throws Exception {
        // Each call starts a fresh activity, so the fragment's load task runs again.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment_Colors fragment = (Fragment_Colors) activity.getSupportFragmentManager().findFragmentById(R.id.colors_container);
        // The wait ends once the dark adapter's presets are non-null.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        AppStart.await(() -> fragment.colorsAdapter.presets != null);
        return ((RecyclerView) ((android.view.ViewGroup) fragment.getView()).getChildAt(index)).findViewHolderForAdapterPosition(row);
    }

    private static int color(View view) {
        // The cast throws ClassCastException unless the background is a plain ColorDrawable, so it
        // also checks that a colour, not an image, was set.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void thePreviewShowsTheSavedColoursAndDefaults() throws Exception {
        // apply updates the in-memory copy at once, so the bind that follows already reads these
        // values.
        colors.edit().putString("color_accent", "#ff123456").putString("dialer_text", "#ff654321").apply();
        ColorsAdapter.ColorViewHolder preview = (ColorsAdapter.ColorViewHolder) shown(0, 0);
        assertEquals(View.VISIBLE, preview.appsLayout.getVisibility());
        assertEquals(0xff123456, preview.fabButton.getBackgroundTintList().getDefaultColor());
        assertEquals(0xff654321, preview.settingsText1.getCurrentTextColor());
        // No action bar key is saved, so this is the fallback colour the preview uses.
        assertEquals(0xff303134, preview.actionBarButton.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void darkCardsTakeTheirPresetsColours() throws Exception {
        // Row 1 of list 1 is the second loaded dark preset.
        PresetAdapter.PresetViewHolder card = (PresetAdapter.PresetViewHolder) shown(1, 1);
        assertEquals(0xff311b92, card.cardView.getCardBackgroundColor().getDefaultColor());
        assertEquals("Deep Purple", card.presetNameText.getText().toString());
        assertEquals(0xff1a1025, color(card.presetBgButton));
        assertEquals(0xff311b92, color(card.presetAbButton));
        assertEquals(0xffb388ff, card.fabButton.getBackgroundTintList().getDefaultColor());
        assertEquals(View.VISIBLE, card.proBadge.getVisibility());
    }

    @Test
    public void lightCardsTakeTheirPresetsColoursWithBlackTexts() throws Exception {
        SimplePresetAdapter.SimplePresetViewHolder card = (SimplePresetAdapter.SimplePresetViewHolder) shown(2, 2);
        assertEquals(0xffffcc80, card.cardView.getCardBackgroundColor().getDefaultColor());
        assertEquals("Peach", card.presetNameText.getText().toString());
        assertEquals(0xffffcc80, color(card.presetAcButton));
        assertEquals(0xffef6c00, card.digit1Text.getCurrentTextColor());
        assertEquals(Color.BLACK, card.presetNameText.getCurrentTextColor());
        assertEquals(Color.BLACK, card.dialerTitleText.getCurrentTextColor());
        // INVISIBLE rather than GONE, so a non-pro card's badge still takes up its space.
        assertEquals(View.INVISIBLE, card.proBadge.getVisibility());
    }

    @Test
    public void thePreviewCyclesThroughFiveScreens() {
        ColorsAdapter adapter = new ColorsAdapter(context);
        ColorsAdapter.ColorViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        // Positions 0 to 4 each show one screen, and 7 checks the wrap: 7 % 5 = 2 leaves only the
        // third screen, systemUiLayout, visible.
        for (int position : new int[]{0, 1, 2, 3, 4, 7}) {
            adapter.onBindViewHolder(holder, position);
            View[] screens = {holder.appsLayout, holder.settingsLayout, holder.systemUiLayout, holder.dialerLayout, holder.optimizerLayout};
            for (int screen = 0; screen < 5; screen++) {
                assertEquals(screen == position % 5 ? View.VISIBLE : View.GONE, screens[screen].getVisibility());
            }
        }
    }

    @Test
    public void transparentBarsHideTheActionBarPreviews() {
        ColorsAdapter adapter = new ColorsAdapter(context);
        ColorsAdapter.ColorViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        // The flag is read at bind time, so the same holder is bound again after each change.
        colors.edit().putBoolean("transparent_actionbars", true).apply();
        adapter.onBindViewHolder(holder, 0);
        assertEquals(0f, holder.actionBarButton.getAlpha(), 0);
        assertEquals(0f, holder.dialerActionBar.getAlpha(), 0);
        colors.edit().putBoolean("transparent_actionbars", false).apply();
        adapter.onBindViewHolder(holder, 0);
        assertEquals(1f, holder.optionsActionBar.getAlpha(), 0);
    }

    /** How many of this process's open files are file (Linux lists them under /proc/self/fd). */
    private static long openCount(File file) throws Exception {
        // toRealPath resolves links in the temp path so that it can equal the targets the fd links
        // point at.
        Path real = file.toPath().toRealPath();
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.filter(fd -> {
                try {
                    // A descriptor can close between the listing and the link read, and that case
                    // counts as not open instead of failing the test.
                    return Files.readSymbolicLink(fd).equals(real);
                } catch (Exception gone) {
                    return false;
                }
            }).count();
        }
    }

    @Test
    public void aPickedImageReplacesTheBackgroundsUntilItIsRemoved() throws Exception {
        File image = File.createTempFile("background", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Fragment_Colors.BackgroundImage picked = new Fragment_Colors.BackgroundImage();
        picked.path = image.getPath();
        Fragment_Colors.backgroundImages.add(picked);
        ColorsAdapter adapter = new ColorsAdapter(context);
        ColorsAdapter.ColorViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        // No descriptor for the image may stay open once binding returns.
        assertEquals(0, openCount(image));
        assertTrue(holder.backgroundButton.getBackground() instanceof BitmapDrawable);
        // With an image, the tint is cleared and both second background blocks are hidden.
        assertNull(holder.backgroundButton.getBackgroundTintList());
        assertEquals(View.GONE, holder.bg2Button.getVisibility());
        assertEquals(View.GONE, holder.optionsBackground2.getVisibility());

        // Clearing the list and binding the same holder again must restore the colour drawable,
        // its default tint and both second backgrounds.
        Fragment_Colors.backgroundImages.clear();
        adapter.onBindViewHolder(holder, 0);
        assertTrue(holder.backgroundButton.getBackground() instanceof ColorDrawable);
        assertEquals(0xff202124, holder.backgroundButton.getBackgroundTintList().getDefaultColor());
        assertEquals(View.VISIBLE, holder.bg2Button.getVisibility());
        assertEquals(View.VISIBLE, holder.optionsBackground2.getVisibility());
    }

    @Test
    public void actinbarPicksTheActionBarColour() {
        PresetAdapter adapter = new PresetAdapter(Arrays.asList(dark), context);
        PresetAdapter.PresetViewHolder holder = (PresetAdapter.PresetViewHolder) adapter.onCreateViewHolder(parent, 0);
        // Pairs of saved actinbar value and expected colour: 01 picks the preset's second colour,
        // 02 the third and 03 the fourth.
        String[] expected = {"01", "#ff000011", "02", "#ff000012", "03", "#ff000013"};
        for (int i = 0; i < expected.length; i += 2) {
            colors.edit().putString("actinbar", expected[i]).apply();
            adapter.onBindViewHolder(holder, 0);
            assertEquals(Color.parseColor(expected[i + 1]), color(holder.presetAbButton));
            assertEquals(Color.parseColor(expected[i + 1]), holder.switch2.getBackgroundTintList().getDefaultColor());
            // The dialer action bar keeps the second colour whatever actinbar holds.
            assertEquals(0xff000011, color(holder.dialerAbButton));
        }
    }

    @Test
    public void appNameShowsThatBlockAloneAndTheBadgeOnlyForPro() {
        SimplePreset light = new SimplePreset("L", "#ff000020", "#ff000021", "#ff000024", false);
        PresetAdapter darkAdapter = new PresetAdapter(Arrays.asList(dark), context);
        SimplePresetAdapter lightAdapter = new SimplePresetAdapter(Arrays.asList(light), context);
        PresetAdapter.PresetViewHolder darkCard = (PresetAdapter.PresetViewHolder) darkAdapter.onCreateViewHolder(parent, 0);
        SimplePresetAdapter.SimplePresetViewHolder lightCard =
                (SimplePresetAdapter.SimplePresetViewHolder) lightAdapter.onCreateViewHolder(parent, 0);
        for (String appName : new String[]{"systemui", "dialer", "apps"}) {
            colors.edit().putString("app_name", appName).apply();
            darkAdapter.onBindViewHolder(darkCard, 0);
            lightAdapter.onBindViewHolder(lightCard, 0);
            // For each app_name only the matching block shows, e.g. dialer leaves
            // darkCard.appsLayout and lightCard.systemUiLayout GONE and lightCard.dialerLayout
            // VISIBLE.
            assertEquals(appName.equals("apps") ? View.VISIBLE : View.GONE, darkCard.appsLayout.getVisibility());
            assertEquals(appName.equals("systemui") ? View.VISIBLE : View.GONE, lightCard.systemUiLayout.getVisibility());
            assertEquals(appName.equals("dialer") ? View.VISIBLE : View.GONE, lightCard.dialerLayout.getVisibility());
        }
        assertEquals(View.VISIBLE, darkCard.proBadge.getVisibility());
        assertEquals(View.INVISIBLE, lightCard.proBadge.getVisibility());
    }

    @Test
    public void anEmptyListShowsThreeUnboundPlaceholderRows() {
        PresetAdapter adapter = new PresetAdapter(new ArrayList<>(), context);
        // An empty list still reports three rows, so placeholder cards appear before loading ends.
        assertEquals(3, adapter.getItemCount());
        PresetAdapter.PresetViewHolder holder = (PresetAdapter.PresetViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 2);
        // A placeholder row takes the bar colour resource, because there is no preset for it.
        assertEquals(context.getColor(R.color.bar), color(holder.presetAbButton));
        assertEquals(3, new SimplePresetAdapter(new ArrayList<>(), context).getItemCount());
    }
}
