/*
 * Stacks three horizontal lists vertically: the preview driven by ColorsAdapter, then the dark and
 * the light preset adapters. Both preset adapters start with a null list. ColorsLoadTask, started
 * at the end of onCreateView, gets this fragment as its callback to fill them.
 */
package h7.hamzio.emuithemeotg.fragments.colors;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.colors.adapter.ColorsAdapter;
import app.colors.adapter.PresetAdapter;
import app.colors.adapter.SimplePresetAdapter;

import h.a.a.i.download.ColorsLoadTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour preview above the dark and the light preset lists, which ColorsLoadTask fills.
 */
public class Fragment_Colors extends Fragment implements ColorsLoadTask.ColorsCallback {

    /**
     * The picked background images; the preview draws the first one.
     */
    public static List<BackgroundImage> backgroundImages = new ArrayList<>();

    /**
     * Public so the load callback and the tests can reach it; the tests wait until its presets
     * become non-null to know that loading has ended.
     */
    public PresetAdapter colorsAdapter;
    public SimplePresetAdapter lightColorsAdapter;

    public static class BackgroundImage {
        public String path;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        // Both adapters get a null list until the loaded presets arrive.
        colorsAdapter = new PresetAdapter(null, context);
        lightColorsAdapter = new SimplePresetAdapter(null, context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The order of addView sets the child indexes, preview 0, dark 1 and light 2, which the
        // tests use to find each list.
        layout.addView(list(context, new ColorsAdapter(context)));
        layout.addView(list(context, colorsAdapter));
        layout.addView(list(context, lightColorsAdapter));
        new ColorsLoadTask(this).execute();
        return layout;
    }

    private static RecyclerView list(Context context, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        // Every list here scrolls sideways and does not reverse its layout.
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        return list;
    }
}
