/*
 * Carries one colour preset as public fields: a display name, a background colour, three
 * action-bar colour variants, an accent colour and a pro flag. The colours are strings that
 * PresetAdapter passes to Color.parseColor, so each must be in a form that method accepts.
 */
package app.colors.adapter;

import java.io.Serializable;

public class Preset implements Serializable {
	public String name;
	public String background;
	public String actionBar1;
	public String actionBar2;
	public String actionBar3;
	public String accent;
	public boolean pro;

	public Preset() {
	}

	public Preset(String name, String background, String actionBar1, String actionBar2, String actionBar3, String accent, boolean pro) {
		this.name = name;
		this.background = background;
		this.actionBar1 = actionBar1;
		this.actionBar2 = actionBar2;
		this.actionBar3 = actionBar3;
		this.accent = accent;
		this.pro = pro;
	}

	@Override
	public String toString() {
		// Labels the fields with snake-case keys such as actionbar_1 and uses the Class_Presets
		// prefix rather than the class name.
		return "Class_Presets{" +
				"name='" + name + '\'' +
				", background='" + background + '\'' +
				", actionbar_1='" + actionBar1 + '\'' +
				", actionbar_2='" + actionBar2 + '\'' +
				", actionbar_3='" + actionBar3 + '\'' +
				", accent='" + accent + '\'' +
				", pro=" + pro +
				'}';
	}
}
