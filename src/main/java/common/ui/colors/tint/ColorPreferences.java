/*
 * Looks up a colour string in the preferences, using the default string when the key is missing.
 * It parses that string and applies it as a text colour, a background tint or a check box button
 * tint.
 */
package common.ui.colors.tint;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Applies the colour saved under a key, or the given default when none is saved, to a preview view.
 */
public class ColorPreferences {

    public static void applyTextColor(SharedPreferences preferences, String key, String defaultColor, TextView view) {
        view.setTextColor(color(preferences, key, defaultColor));
    }

    public static void applyButtonTint(SharedPreferences preferences, String key, String defaultColor, View view) {
        view.setBackgroundTintList(ColorStateList.valueOf(color(preferences, key, defaultColor)));
    }

    public static void applyCheckBoxTint(SharedPreferences preferences, String key, String defaultColor, CompoundButton view) {
        view.setButtonTintList(ColorStateList.valueOf(color(preferences, key, defaultColor)));
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read, so a bad saved
     * value or default reaches the caller as that exception.
     */
    private static int color(SharedPreferences preferences, String key, String defaultColor) {
        return Color.parseColor(preferences.getString(key, defaultColor));
    }
}
