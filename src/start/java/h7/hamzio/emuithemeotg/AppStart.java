/*
 * Drives the real activity under Robolectric with native graphics on a 480 by 1100 dp screen,
 * finding each fragment by the container id MainActivity gave it. The public helpers are shared
 * with the tests: await drains the main looper between polls, list picks the icon fragment's
 * RecyclerView and tap sends a down and up pair. Each description walks live view children by
 * position, so it depends on the order in which the fragments add their views.
 */
package h7.hamzio.emuithemeotg;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.download.DownloadHelper;
import app.download.StoragePaths;

import h7.hamzio.emuithemeotg.fragments.icons.fr_iconPack;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches MainActivity with the stand-ins running, lets the loads
 * and the theme data download end, taps the first icon pack, prints what the screen shows and
 * writes it to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1100dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fr_iconPack icons = (fr_iconPack) activity.getSupportFragmentManager().findFragmentById(R.id.icons_container);
        // Both conditions must hold at once: the pack list has a row to tap, and the theme
        // download has reached an end text.
        await(() -> icons.iconsAdapter.getItemCount() > 0 && ended(activity.status));
        tap(list(icons.getView()), 0);
        await(() -> ended(icons.status));

        System.out.println("Status: " + activity.status.getText());
        System.out.println("Wallpaper icon present: " + DownloadHelper.isWallpaperIconPresent(activity));
        View colors = activity.findViewById(R.id.colors_container);
        String[] names = {"Preview", "Dark presets", "Light presets"};
        for (int i = 0; i < names.length; i++) {
            System.out.println(names[i] + ":");
            // The container's child 0 is Fragment_Colors' vertical layout, whose children 0 to 2
            // are the preview, dark and light lists in the order that fragment adds them.
            RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) colors).getChildAt(0)).getChildAt(i);
            // getChildCount counts only the rows laid out on screen, not every adapter item.
            for (int row = 0; row < list.getChildCount(); row++) {
                System.out.println("  " + describe(list.getChildAt(row)));
            }
        }
        System.out.println("Icon packs:");
        RecyclerView iconList = list(icons.getView());
        for (int row = 0; row < iconList.getChildCount(); row++) {
            System.out.println("  " + ((TextView) iconList.getChildAt(row)).getText());
        }
        System.out.println("Icon pack status: " + icons.status.getText());
        System.out.println("Icon folder: " + String.join(", ", new File(StoragePaths.iconDir).list()));

        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    /** A preview page or preset card: its colour and the views it shows (screen block, pro badge). */
    private static String describe(View row) {
        // %08x prints the colour as eight hex digits including alpha, e.g. opaque white 0xffffffff
        // becomes ffffffff.
        StringBuilder text = new StringBuilder(String.format("card #%08x:",
                ((CardView) row).getCardBackgroundColor().getDefaultColor()));
        ViewGroup card = (ViewGroup) row;
        for (int i = 0; i < card.getChildCount(); i++) {
            // Only visible children are named, so a hidden pro badge or screen block is left out;
            // getResourceEntryName throws for a child that has no id.
            if (card.getChildAt(i).getVisibility() == View.VISIBLE) {
                text.append(' ').append(row.getResources().getResourceEntryName(card.getChildAt(i).getId()));
            }
        }
        return text.toString();
    }

    static boolean ended(TextView status) {
        String text = status.getText().toString();
        // Relies on the done and failed texts ending with those words and the no-data text
        // starting with No theme; a progress text matches none of them, so await keeps waiting.
        return text.endsWith("done") || text.endsWith("failed") || text.startsWith("No theme");
    }

    public static RecyclerView list(View fragmentView) {
        return (RecyclerView) ((ViewGroup) fragmentView).getChildAt(1);
    }

    /** Touches the list at the middle of the given row, or below its last row for -1. */
    public static void tap(RecyclerView list, int row) {
        View last = list.getChildAt(list.getChildCount() - 1);
        // For row -1 the touch lands 10 pixels below the last row's bottom; otherwise it lands at
        // the row's vertical middle, e.g. top 48 and bottom 96 give y = 72. The x of 20 keeps the
        // touch inside the list.
        float y = row < 0 ? last.getBottom() + 10 : (list.getChildAt(row).getTop() + list.getChildAt(row).getBottom()) / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20, y, 0));
        // UP follows DOWN at the same point 50 ms later, so the pair reads as a short tap rather
        // than a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 20, y, 0));
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            // Each round runs the main looper's pending work, then sleeps 20 ms so background
            // threads can progress before the next check.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
