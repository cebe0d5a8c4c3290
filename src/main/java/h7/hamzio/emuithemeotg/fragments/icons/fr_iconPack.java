/*
 * Shows a status text above a vertical list of icon packs. IconsLoadTask, started when the view is
 * created, gets this fragment as its callback. A tap on a row takes that row's pack from the
 * adapter and starts UnzipDownload for it into the icon folder, reporting through the status text.
 */
package h7.hamzio.emuithemeotg.fragments.icons;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.store.online.icons.IconItem;
import app.core.store.online.icons.IconsAdapter;
import app.download.RecyclerTapListener;
import app.download.StoragePaths;
import app.download.UnzipDownload;

import h.a.a.i.download.IconsLoadTask;

/**
 * The icon packs that IconsLoadTask loads; a tap on one downloads it into the icon folder.
 */
public class fr_iconPack extends Fragment implements IconsLoadTask.IconsCallback {
    public IconsAdapter iconsAdapter;
    public TextView status;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        iconsAdapter = new IconsAdapter();
        status = new TextView(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(iconsAdapter);
        list.addOnItemTouchListener(new RecyclerTapListener(context, list, (view, position) -> {
            // NO_POSITION is -1, and icons.get(-1) would throw, so a tap without a row position
            // does nothing.
            if (position != RecyclerView.NO_POSITION) {
                IconItem icon = iconsAdapter.icons.get(position);
                UnzipDownload.start(status, icon.name, icon.url, StoragePaths.iconDir);
            }
        }));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Status first, list second: AppStart finds the list as child 1, so this order must stay.
        layout.addView(status);
        layout.addView(list);
        new IconsLoadTask(this).execute();
        return layout;
    }
}
