/*
 * Renders an endless strip of theme-preview cards, each showing one of five screen mockups picked
 * by position, coloured from hex strings stored in the "colors" SharedPreferences.
 * onCreateViewHolder inflates item_custom, and ColorViewHolder looks up every child view once.
 * onBindViewHolder reloads the preferences on each bind, sets action-bar alpha, shows one section,
 * and tints text, buttons, checkboxes, switches and the progress bar, mostly through the
 * ColorPreferences helpers. When Fragment_Colors.backgroundImages has an entry, its first image
 * file replaces the background colour on several views. Every stored value must be a string
 * Color.parseColor accepts, since each key is read with a hex default.
 */
package app.colors.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import h7.hamzio.emuithemeotg.R;
import h7.hamzio.emuithemeotg.fragments.colors.Fragment_Colors;

import java.io.FileInputStream;
import java.io.IOException;

import static common.ui.colors.tint.ColorPreferences.applyButtonTint;
import static common.ui.colors.tint.ColorPreferences.applyCheckBoxTint;
import static common.ui.colors.tint.ColorPreferences.applyTextColor;

/**
 * Holds no item data: every card is built from the same preferences, and the position only picks
 * which section is visible.
 */
public class ColorsAdapter extends RecyclerView.Adapter<ColorsAdapter.ColorViewHolder> {

    /**
     * Set once by the constructor and used in onBindViewHolder to reach the application context's
     * preferences.
     */
    public Context context;
    /**
     * Replaced on every bind, so it always points at the instance loaded by the most recent bind
     * rather than one loaded up front.
     */
    public SharedPreferences preferences;

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so the layout's root parameters are applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom, parent, false);

        return new ColorViewHolder(v);
    }

    /**
     * Only stores the context; no preferences are read until the first bind.
     */
    public ColorsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        // Reading the "colors" file on every bind means a changed colour shows up on any card
        // bound afterwards, with no cached copy to refresh.
        preferences = context.getApplicationContext().getSharedPreferences("colors", Context.MODE_PRIVATE);

        // A true "transparent_actionbars" gives alpha 0, so the six bar-style views below are
        // invisible but still take up layout space; false or a missing key gives 1.0.
        float alpha = preferences.getBoolean("transparent_actionbars", false) ? 0 : 1.0f;
        holder.dialerActionBar.setAlpha(alpha);
        holder.dialerBarButton.setAlpha(alpha);
        holder.settingsTabButton.setAlpha(alpha);
        holder.actionBarButton.setAlpha(alpha);
        holder.accentButton.setAlpha(alpha);
        holder.optionsActionBar.setAlpha(alpha);


        // Positions cycle through five sections: 0 apps, 1 settings, 2 system UI, 3 dialer, 4
        // optimizer. For example, position 7 gives 7 % 5 = 2, so the system UI section shows. Each
        // case sets all five layouts because a recycled holder keeps the visibility left by its
        // previous position. Positions are never negative, so the remainder is always 0 to 4 and
        // no default case is reached.
        switch (position % 5) {
            case 0:
                holder.systemUiLayout.setVisibility(View.GONE);
                holder.dialerLayout.setVisibility(View.GONE);
                holder.appsLayout.setVisibility(View.VISIBLE);
                holder.settingsLayout.setVisibility(View.GONE);
                holder.optimizerLayout.setVisibility(View.GONE);
                break;
            case 1:
                holder.systemUiLayout.setVisibility(View.GONE);
                holder.dialerLayout.setVisibility(View.GONE);
                holder.appsLayout.setVisibility(View.GONE);
                holder.settingsLayout.setVisibility(View.VISIBLE);
                holder.optimizerLayout.setVisibility(View.GONE);
                break;
            case 2:
                holder.systemUiLayout.setVisibility(View.VISIBLE);
                holder.dialerLayout.setVisibility(View.GONE);
                holder.appsLayout.setVisibility(View.GONE);
                holder.settingsLayout.setVisibility(View.GONE);
                holder.optimizerLayout.setVisibility(View.GONE);
                break;
            case 3:
                holder.systemUiLayout.setVisibility(View.GONE);
                holder.dialerLayout.setVisibility(View.VISIBLE);
                holder.appsLayout.setVisibility(View.GONE);
                holder.settingsLayout.setVisibility(View.GONE);
                holder.optimizerLayout.setVisibility(View.GONE);
                break;
            case 4:
                holder.systemUiLayout.setVisibility(View.GONE);
                holder.dialerLayout.setVisibility(View.GONE);
                holder.appsLayout.setVisibility(View.GONE);
                holder.settingsLayout.setVisibility(View.GONE);
                holder.optimizerLayout.setVisibility(View.VISIBLE);
                break;
        }

        // All twelve dialpad labels, including star and hash, share the "color_dialer" key, with a
        // teal default when it is unset.
        applyTextColor(preferences, "color_dialer", "#ff009688", holder.digit0View);
        applyTextColor(preferences, "color_dialer", "#ff009688", holder.digit1View);
        applyTextColor(preferences, "color_dialer", "#ff009688", holder.digit2View);
        applyTextColor(preferences, "color_dialer", "#ff009688", holder.digit3View);
        applyTextColor(preferences, "color_dialer", "#ff009688", holder.digit4View);
        applyTextColor(preferences, "color_dialer", "#ff009688", holder.digit5View);
        applyTextColor(preferences, "color_dialer", "#ff009688", holder.digit6View);
        applyTextColor(preferences, "color_dialer", "#ff009688", holder.digit7View);
        applyTextColor(preferences, "color_dialer", "#ff009688", holder.digit8View);
        applyTextColor(preferences, "color_dialer", "#ff009688", holder.digit9View);
        applyTextColor(preferences, "color_dialer", "#ff009688", holder.starView);
        applyTextColor(preferences, "color_dialer", "#ff009688", holder.hashView);

        // The dialpad background reads "color_dialpad" while the call button reads "color_dialer",
        // so the two can be set separately; the dialer bar and its button share
        // "color_actionbar_dialer".
        applyButtonTint(preferences, "color_dialpad", "#ff303134", holder.dialerBackground);
        applyButtonTint(preferences, "color_dialer", "#ff009688",  holder.dialerFab);
        applyButtonTint(preferences, "color_actionbar_dialer", "#ff303134",  holder.dialerActionBar);
        applyButtonTint(preferences, "color_actionbar_dialer", "#ff303134",  holder.dialerBarButton);

        // The enabled box follows the dialer colour, while the three quick-settings boxes follow
        // "color_systemui".
        applyCheckBoxTint(preferences, "color_dialer", "#ff009688", holder.enabledCheckBox);
        applyCheckBoxTint(preferences, "color_systemui", "#ff009688", holder.quickSettings1CheckBox);
        applyCheckBoxTint(preferences, "color_systemui", "#ff009688", holder.quickSettings2CheckBox);
        applyCheckBoxTint(preferences, "color_systemui", "#ff009688", holder.quickSettings3CheckBox);

        // The quick-settings panel background has its own key and a darker default than the action
        // bars.
        applyButtonTint(preferences, "color_quickSettings", "#ff202124", holder.qsBackground);

        // The six optimizer tiles read "color_tiles_optimizer", a separate key from the
        // "color_optimizer" used for the progress bar below.
        applyCheckBoxTint(preferences, "color_tiles_optimizer", "#ff009688", holder.optimizer0CheckBox);
        applyCheckBoxTint(preferences, "color_tiles_optimizer", "#ff009688", holder.optimizer1CheckBox);
        applyCheckBoxTint(preferences, "color_tiles_optimizer", "#ff009688", holder.optimizer2CheckBox);
        applyCheckBoxTint(preferences, "color_tiles_optimizer", "#ff009688", holder.optimizer3CheckBox);
        applyCheckBoxTint(preferences, "color_tiles_optimizer", "#ff009688", holder.optimizer4CheckBox);
        applyCheckBoxTint(preferences, "color_tiles_optimizer", "#ff009688", holder.optimizer5CheckBox);

        // The progress bar is tinted directly rather than through a helper: progress,
        // indeterminate and foreground tints all use "color_optimizer", so the bar looks the same
        // in determinate and indeterminate mode.
        holder.progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(preferences.getString("color_optimizer", "#ff009688"))));
        holder.progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(preferences.getString("color_optimizer", "#ff009688"))));
        holder.progressBar.setForegroundTintList(ColorStateList.valueOf(Color.parseColor(preferences.getString("color_optimizer", "#ff009688"))));

        applyButtonTint(preferences, "color_actionbar", "#ff303134", holder.optionsActionBar);
        applyButtonTint(preferences, "color_background", "#ff202124", holder.optionsBackground2);
        applyButtonTint(preferences, "color_accent", "#ff009688", holder.fabButton);
        // Only the switch backgrounds are tinted here: switch1 follows the accent key and switch2
        // follows "color_actionbar", with the teal value as its fallback.
        holder.switch1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(preferences.getString("color_accent", "#ff009688"))));
        holder.switch2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(preferences.getString("color_actionbar", "#ff009688"))));
        // Only the first of the three option checkboxes is tinted; checkBox2 and checkBox3 keep
        // their layout colours.
        applyCheckBoxTint(preferences, "color_accent", "#ff009688", holder.checkBox1);

    /**Background**/
    holder.appsLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(preferences.getString("color_background", "#ff202124"))));
    // A tint list recolours whatever background drawable each layout already has, keeping its
    // shape, rather than replacing it with a flat colour.
    holder.dialerLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(preferences.getString("color_background", "#ff202124"))));

    /**Action Bars**/

    applyButtonTint(preferences, "color_actionbar", "#ff303134", holder.actionBarButton);
    // The accent button is tinted with the action-bar key, not "color_accent", so it matches the
    // bar it sits on.
    applyButtonTint(preferences, "color_actionbar", "#ff303134",  holder.accentButton);
    applyButtonTint(preferences, "color_actionbar", "#ff303134",  holder.settingsTabButton);

    /**Settings**/
    applyCheckBoxTint(preferences, "color_tiles_settings", "#ff009688", holder.settingsIcon1CheckBox);
    // All seven settings icons share "color_tiles_settings"; the settings switch uses the separate
    // "color_settings" key.
    applyCheckBoxTint(preferences, "color_tiles_settings", "#ff009688", holder.settingsIcon2CheckBox);
    applyCheckBoxTint(preferences, "color_tiles_settings", "#ff009688", holder.settingsIcon3CheckBox);
    applyCheckBoxTint(preferences, "color_tiles_settings", "#ff009688", holder.settingsIcon4CheckBox);
    applyCheckBoxTint(preferences, "color_tiles_settings", "#ff009688", holder.settingsIcon5CheckBox);
    applyCheckBoxTint(preferences, "color_tiles_settings", "#ff009688", holder.settingsIcon6CheckBox);
    applyCheckBoxTint(preferences, "color_tiles_settings", "#ff009688", holder.settingsIcon7CheckBox);
    // Like the option switches, the settings switch is tinted only on its background.
    holder.settingsSwitch.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(preferences.getString("color_settings", "#ff009688"))));

    // The "dialer_text" key, white by default, colours both the settings labels and the titles
    // below, so one setting changes text across every section.
    applyTextColor(preferences, "dialer_text", "#ffffffff",holder.settingsText1);
    applyTextColor(preferences, "dialer_text", "#ffffffff",holder.settingsText2);
    applyTextColor(preferences, "dialer_text", "#ffffffff",holder.settingsText3);
    applyTextColor(preferences, "dialer_text", "#ffffffff",holder.settingsText4);
    applyTextColor(preferences, "dialer_text", "#ffffffff",holder.settingsText5);
    applyTextColor(preferences, "dialer_text", "#ffffffff",holder.settingsText6);
    applyTextColor(preferences, "dialer_text", "#ffffffff",holder.settingsText7);

    applyTextColor(preferences, "dialer_text", "#ffffffff",holder.textView);
    applyTextColor(preferences, "dialer_text", "#ffffffff",holder.textView2);
    // nameView and headerName are looked up with the same ID, so they refer to one view and
    // colouring this one colours both.
    applyTextColor(preferences, "dialer_text", "#ffffffff",holder.nameView);
    applyTextColor(preferences, "dialer_text", "#ffffffff",holder.dialerTitle);
    applyTextColor(preferences, "dialer_text", "#ffffffff",holder.csNameView);
    applyTextColor(preferences, "dialer_text", "#ffffffff",holder.optionsTitle);

        // Only the first entry of the list is used; with an empty list the else branch restores
        // the plain-colour look.
        if (!Fragment_Colors.backgroundImages.isEmpty()) {
            // try-with-resources closes the stream on success and failure. On an IOException,
            // including a missing file, the trace is printed and the background views keep
            // whatever this holder showed before.
            try (FileInputStream stream = new FileInputStream(Fragment_Colors.backgroundImages.get(0).path)) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                // The single decoded drawable is set as the background of four views.
                BitmapDrawable drawable = new BitmapDrawable(bitmap);

                holder.dialerMainBackground.setBackground(drawable);
                // Clearing the tint after setting the image stops a colour tint left from an
                // earlier binding from recolouring the picture; the same pairing follows for each
                // view.
                holder.dialerMainBackground.setBackgroundTintList(null);
                holder.settingsBgButton.setBackground(drawable);
                holder.settingsBgButton.setBackgroundTintList(null);
                holder.optionsBackground.setBackground(drawable);
                holder.optionsBackground.setBackgroundTintList(null);
                // The second options background and bg2Button are hidden so they do not cover the
                // image; the else branch makes them visible again, which a recycled holder needs.
                holder.optionsBackground2.setVisibility(View.GONE);
                holder.backgroundButton.setBackground(drawable);
                holder.backgroundButton.setBackgroundTintList(null);
                holder.bg2Button.setVisibility(View.GONE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // A plain colour in place of any image gives the colour tint a background to fill.
            holder.optionsBackground.setBackgroundColor(Color.WHITE);
            // Tinting after the white fill makes the final shade match "color_background", default
            // #ff202124.
            applyButtonTint(preferences, "color_background", "#ff202124",  holder.optionsBackground);
            // Restores the overlay that the image branch hides, so a holder that last showed an
            // image looks right again.
            holder.optionsBackground2.setVisibility(View.VISIBLE);
            holder.backgroundButton.setBackgroundColor(Color.WHITE);
            holder.dialerMainBackground.setBackgroundColor(Color.WHITE);
            holder.settingsBgButton.setBackgroundColor(Color.WHITE);
            holder.bg2Button.setVisibility(View.VISIBLE);
            // The tints are set again on each bind because the image branch sets them to null on
            // these same views.
            holder.dialerMainBackground.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(preferences.getString("color_background", "#ff202124"))));
            holder.settingsBgButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(preferences.getString("color_background", "#ff202124"))));
            applyButtonTint(preferences, "color_background", "#ff202124",  holder.bg2Button);
            holder.backgroundButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(preferences.getString("color_background", "#ff202124"))));
        }

    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the list practically endless; together with the modulo in
        // onBindViewHolder it repeats the five sections in a loop.
        return Integer.MAX_VALUE;
    }

    /**
     * Caches every view that onBindViewHolder touches, so binding does no lookups; fields are
     * public so the adapter reads them directly.
     */
    public static class ColorViewHolder extends RecyclerView.ViewHolder {

        public TextView prothemeText;
        //Option preview
        public Button dialerBackground;
        public Button dialerFab;
        public ImageButton dialerMainBackground;
        public Button dialerActionBar;
        public Button accentButton;
        public Button dialerBarButton;
        public Button qsBackground;
        /**
         * Ten checkboxes in one declaration: the dialer enabled box, three quick-settings tiles
         * and six optimizer tiles.
         */
        public CheckBox enabledCheckBox, quickSettings1CheckBox, quickSettings2CheckBox, quickSettings3CheckBox,optimizer0CheckBox,
                optimizer1CheckBox,optimizer2CheckBox, optimizer3CheckBox, optimizer4CheckBox , optimizer5CheckBox;
        /**
         * Twelve dialpad labels, 0 to 9 plus star and hash, all coloured alike in bind.
         */
        public TextView digit0View, digit1View, digit2View, digit3View, digit4View, digit5View, digit6View, digit7View, digit8View,
                digit9View, starView, hashView;
        public ProgressBar progressBar;
        //Buttons
        public ImageButton backgroundButton;
        public Button actionBarButton;
        public Button settingsTabButton;
        public ImageButton settingsBgButton;
        public Button optionsActionBar;
        public Button optionsBackground;
        public Button optionsBackground2;
        public Button bg2Button;
        //Layouts
        public ConstraintLayout appsLayout;
        public ConstraintLayout optimizerLayout;
        public ConstraintLayout dialerLayout;
        public ConstraintLayout systemUiLayout;
        public ConstraintLayout settingsLayout;
        //Atributos específicos
        public TextView textView;
        public TextView textView2;
        public TextView nameView;
        public TextView dialerTitle;
        public TextView csNameView;
        public TextView optionsTitle;
        //Settings
        public CheckBox settingsIcon1CheckBox, settingsIcon2CheckBox, settingsIcon3CheckBox, settingsIcon4CheckBox, settingsIcon5CheckBox,
                settingsIcon6CheckBox, settingsIcon7CheckBox;
        public Switch settingsSwitch;
        public TextView settingsText1,settingsText2,settingsText3,settingsText4, settingsText5, settingsText6, settingsText7;

        //Options
        public Button fabButton;
        public Switch switch1, switch2;
        public CheckBox checkBox1, checkBox2, checkBox3;

        public TextView headerName;

        public CardView cardView;
        /**
         * Each field is filled by findViewById on the inflated item; an ID missing from
         * item_custom leaves its field null, and bind would then fail on that view.
         */
        public ColorViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
            prothemeText = itemView.findViewById(R.id.cs_prothemeText);
            backgroundButton = itemView.findViewById(R.id.cs_bg);
            qsBackground = itemView.findViewById(R.id.qsbg);
            actionBarButton = itemView.findViewById(R.id.cs_ab);
            settingsBgButton = itemView.findViewById(R.id.cs_sett_bg);
            bg2Button = itemView.findViewById(R.id.cs_bg2);
            settingsTabButton = itemView.findViewById(R.id.cs_settab);
            optionsBackground = itemView.findViewById(R.id.cs_opt_bg);
            optionsBackground2 = itemView.findViewById(R.id.cs_opt_bg2);
            optionsActionBar = itemView.findViewById(R.id.cs_opt_ab);
            accentButton = itemView.findViewById(R.id.cs_ac);
            dialerBackground = itemView.findViewById(R.id.cs_dialer_bg);
            dialerFab = itemView.findViewById(R.id.cs_dialer_fab);
            dialerMainBackground = itemView.findViewById(R.id.cs_dialer_main_bg);
            dialerActionBar = itemView.findViewById(R.id.cs_dialer_ab);
            dialerBarButton = itemView.findViewById(R.id.cs_dialer_bab);
            //DigitsPreview
            enabledCheckBox = itemView.findViewById(R.id.cs_enabled);
            digit0View = itemView.findViewById(R.id.cs_digit_0);
            digit1View = itemView.findViewById(R.id.cs_digit_1);
            digit2View = itemView.findViewById(R.id.cs_digit_2);
            digit3View = itemView.findViewById(R.id.cs_digit_3);
            digit4View = itemView.findViewById(R.id.cs_digit_4);
            digit5View = itemView.findViewById(R.id.cs_digit_5);
            digit6View = itemView.findViewById(R.id.cs_digit_6);
            digit7View = itemView.findViewById(R.id.cs_digit_7);
            digit8View = itemView.findViewById(R.id.cs_digit_8);
            digit9View = itemView.findViewById(R.id.cs_digit_9);
            starView = itemView.findViewById(R.id.cs_digit_star);
            hashView = itemView.findViewById(R.id.cs_digit_hash);
            quickSettings1CheckBox = itemView.findViewById(R.id.cs_qs_1);
            quickSettings2CheckBox = itemView.findViewById(R.id.cs_qs_2);
            quickSettings3CheckBox = itemView.findViewById(R.id.cs_qs_3);
            optimizer0CheckBox = itemView.findViewById(R.id.cs_op_0);
            optimizer1CheckBox = itemView.findViewById(R.id.cs_op_1);
            optimizer2CheckBox = itemView.findViewById(R.id.cs_op_2);
            optimizer3CheckBox = itemView.findViewById(R.id.cs_op_3);
            optimizer4CheckBox = itemView.findViewById(R.id.cs_op_4);
            optimizer5CheckBox = itemView.findViewById(R.id.cs_op_5);

            //Options preview

            cardView = itemView.findViewById(R.id.cs_card);

            fabButton = itemView.findViewById(R.id.cs_fab);
            // This ID is also assigned to nameView further down, so both fields hold the same
            // TextView.
            headerName = itemView.findViewById(R.id.csName);
            switch1 = itemView.findViewById(R.id.cs_switch1);
            switch2 = itemView.findViewById(R.id.cs_switch2);
            checkBox1 = itemView.findViewById(R.id.cs_checkBox);
            checkBox2 = itemView.findViewById(R.id.cs_checkBox2);
            checkBox3 = itemView.findViewById(R.id.cs_checkBox3);

            appsLayout = itemView.findViewById(R.id.cs_apps);
            // The ID is spelled cs_optimzer in the layout resources and must stay matched to that
            // spelling.
            optimizerLayout = itemView.findViewById(R.id.cs_optimzer);
            systemUiLayout = itemView.findViewById(R.id.cs_systemui);
            dialerLayout = itemView.findViewById(R.id.cs_dialer);
            settingsLayout = itemView.findViewById(R.id.cs_settings);

            /***Settings***/

            settingsIcon1CheckBox = itemView.findViewById(R.id.ic_sett_1);
            settingsIcon2CheckBox = itemView.findViewById(R.id.ic_sett_2);
            settingsIcon3CheckBox = itemView.findViewById(R.id.ic_sett_3);
            settingsIcon4CheckBox = itemView.findViewById(R.id.ic_sett_4);
            settingsIcon5CheckBox = itemView.findViewById(R.id.ic_sett_5);
            settingsIcon6CheckBox = itemView.findViewById(R.id.ic_sett_6);
            settingsIcon7CheckBox = itemView.findViewById(R.id.ic_sett_7);

            settingsSwitch = itemView.findViewById(R.id.cs_settswitch1);

            settingsText1 = itemView.findViewById(R.id.txt_settings1);
            settingsText2 = itemView.findViewById(R.id.txt_settings2);
            settingsText3 = itemView.findViewById(R.id.txt_settings3);
            settingsText4 = itemView.findViewById(R.id.txt_settings4);
            settingsText5 = itemView.findViewById(R.id.txt_settings5);
            settingsText6 = itemView.findViewById(R.id.txt_settings6);
            settingsText7 = itemView.findViewById(R.id.txt_settings7);

            /***Texts***/

            textView = itemView.findViewById(R.id.cs_textView);
            textView2 = itemView.findViewById(R.id.cs_textView2);
            // Repeats the csName lookup already stored in headerName.
            nameView = itemView.findViewById(R.id.csName);
            dialerTitle = itemView.findViewById(R.id.cs_dialer_title);
            csNameView = itemView.findViewById(R.id.cs_Name);
            optionsTitle = itemView.findViewById(R.id.cs_opt_Name);

        }
    }
}
