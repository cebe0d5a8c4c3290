/*
 * Builds its screen in code: a vertical layout inside a scroll view holds the status text and two
 * containers, which receive the colours and icon pack fragments on a fresh start. It then starts
 * ThemeLoadTask. The callback either shows the no-data text or passes the returned data as the
 * download address to UnzipDownload, which unzips into the assets folder and reports through the
 * same status text.
 */
package h7.hamzio.emuithemeotg;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.download.StoragePaths;
import app.download.UnzipDownload;

import h.a.a.i.download.DownloadStatus;
import h.a.a.i.download.ThemeLoadTask;

import h7.hamzio.emuithemeotg.fragments.colors.Fragment_Colors;
import h7.hamzio.emuithemeotg.fragments.icons.fr_iconPack;

/**
 * The start: the theme data status above the colours and the icon packs, and the theme data
 * download into the assets folder.
 */
public class MainActivity extends FragmentActivity implements ThemeLoadTask.ThemeCallback {
    /**
     * Public so the start run can read the text and tell when the theme download has ended.
     */
    public TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = new TextView(this);
        FrameLayout colors = new FrameLayout(this);
        colors.setId(R.id.colors_container);
        FrameLayout icons = new FrameLayout(this);
        icons.setId(R.id.icons_container);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(status);
        layout.addView(colors);
        layout.addView(icons);
        ScrollView screen = new ScrollView(this);
        screen.addView(layout);
        setContentView(screen);
        // Only on a fresh start: after recreation the fragment manager restores the fragments
        // itself, and adding them again would put duplicates in each container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.colors_container, new Fragment_Colors())
                    .add(R.id.icons_container, new fr_iconPack())
                    .commitNow();
        }
        new ThemeLoadTask(this).execute();
    }

    @Override
    public void onDataReady(String data, DownloadStatus downloadStatus) {
        if (data == null) {
            status.setText(R.string.no_theme_data);
        } else {
            UnzipDownload.start(status, getString(R.string.theme_data), data, StoragePaths.assetsDir);
        }
    }
}
