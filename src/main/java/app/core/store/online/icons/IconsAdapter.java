/*
 * Shows each icon pack as one row of Android's built-in single-line list layout with only its
 * name. The rows come from the public icons list, which callers fill and also index into by row
 * position.
 */
package app.core.store.online.icons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One row a pack, showing its name.
 */
public class IconsAdapter extends RecyclerView.Adapter<IconsAdapter.IconViewHolder> {
    /**
     * Starts empty, so the list shows no rows until it is filled; RecyclerView redraws only after
     * the adapter is notified of a change.
     */
    public List<IconItem> icons = new ArrayList<>();

    @NonNull
    @Override
    public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IconViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IconViewHolder holder, int position) {
        holder.nameText.setText(icons.get(position).name);
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public IconViewHolder(@NonNull View view) {
            super(view);
            // text1 is the TextView id inside simple_list_item_1, so this lookup matches the
            // layout inflated in onCreateViewHolder.
            nameText = view.findViewById(android.R.id.text1);
        }
    }
}
