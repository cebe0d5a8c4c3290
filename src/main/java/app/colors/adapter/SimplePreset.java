/*
 * Carries a colour preset with a single action-bar colour as public fields. SimplePresetAdapter
 * reads it and parses each colour string with Color.parseColor.
 */
package app.colors.adapter;

import java.io.Serializable;

public class SimplePreset implements Serializable {
	public String name;
	public String background;
	public String actionBar1;
	public String accent;
	public boolean pro;

	//general purpose preset class for presets with only ONE actionbar

	public SimplePreset() {
	}

	public SimplePreset(String name, String background, String actionBar1, String accent, boolean pro) {
		this.name = name;
		this.background = background;
		this.actionBar1 = actionBar1;
		this.accent = accent;
		this.pro = pro;

	}

	@Override
	public String toString() {
		// Uses the same Class_Presets prefix as Preset, so printed output does not say which of
		// the two classes it came from.
		return "Class_Presets{" +
				"name='" + name + '\'' +
				", background='" + background + '\'' +
				", actionbar_1='" + actionBar1 + '\'' +
				", accent='" + accent + '\'' +
				", pro=" + pro +
				'}';
	}
}
