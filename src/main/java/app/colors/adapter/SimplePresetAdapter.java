/*
 * Shows a list of SimplePreset objects in a RecyclerView, using the same item_preset mock-up
 * layout as PresetAdapter. onCreateViewHolder inflates the row, and SimplePresetViewHolder finds
 * its views once. onBindViewHolder reads the "app_name" key from the "colors" SharedPreferences to
 * choose which block is visible. It then paints views from the preset's background, single
 * action-bar and accent strings. Views that PresetAdapter does not paint, such as checkBox2,
 * checkBox3, the dis boxes and the dialer title, get fixed colours here. getItemCount reports
 * three rows for a null or empty list.
 */
package app.colors.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import h7.hamzio.emuithemeotg.R;

import java.util.List;

public class SimplePresetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Held by reference, not copied. Unlike PresetAdapter, onBindViewHolder has no null check, so
	 * a null list fails at presets.get and the exception is caught.
	 */
	public List<SimplePreset> presets;
	/**
	 * Used only to open the "colors" preferences on each bind.
	 */
	public Context context;

	public SimplePresetAdapter(List<SimplePreset> presets, Context context) {
		this.presets = presets;
		this.context = context;


	}

	/**
	 * This adapter does not override getItemViewType, so every row inflates item_preset.
	 * attachToRoot is false because RecyclerView attaches the view itself.
	 */
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_preset, parent, false);

		return new SimplePresetViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The cast is outside the try, so a holder of any other type throws a ClassCastException
		// to the caller.
		SimplePresetViewHolder presetHolder = (SimplePresetViewHolder) holder;
		// Everything below, including presets.get, sits inside the try. A null or empty list or a
		// bad colour string ends the bind silently, and the later views keep their recycled state.
		try {
			// With a null or empty list, getItemCount still returns 3. Each of those three binds
			// then throws here, with a NullPointerException or an IndexOutOfBoundsException, and
			// the rows stay unpainted.
			SimplePreset preset = presets.get(position);



			// Re-read on every bind, so every row shows the same block, and a changed setting
			// appears only on rows bound later or after the adapter is notified.
			SharedPreferences sp = context.getSharedPreferences("colors", Context.MODE_PRIVATE);
			// A missing "app_name" key counts as the first choice, "apps". An unknown value leaves
			// the blocks' visibility unchanged.
			if (sp.getString("app_name","apps").equals("apps")) {
				presetHolder.dialerLayout.setVisibility(View.GONE);
				presetHolder.systemUiLayout.setVisibility(View.GONE);
				presetHolder.appsLayout.setVisibility(View.VISIBLE);
			} else if (sp.getString("app_name","apps").equals("systemui")) {
				presetHolder.dialerLayout.setVisibility(View.GONE);
				presetHolder.systemUiLayout.setVisibility(View.VISIBLE);
				presetHolder.appsLayout.setVisibility(View.GONE);
			} else if (sp.getString("app_name","apps").equals("dialer")) {
				presetHolder.dialerLayout.setVisibility(View.VISIBLE);
				presetHolder.systemUiLayout.setVisibility(View.GONE);
				presetHolder.appsLayout.setVisibility(View.GONE);
			}


			// There is no "actinbar" lookup here: the single action-bar colour feeds the preset
			// buttons, the card and the dialer views alike.
			String ab = preset.actionBar1;

			// Steps run in order and stop at the first unparseable colour. A bad background, for
			// instance, leaves all later views from the previous bind, including the name and the
			// pro badge.
			presetHolder.presetBgButton.setBackgroundColor(Color.parseColor(preset.background));
			presetHolder.presetAbButton.setBackgroundColor(Color.parseColor(ab));
			presetHolder.presetAcButton.setBackgroundColor(Color.parseColor(ab));

			presetHolder.qs1CheckBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor(preset.accent)));
			presetHolder.qs2CheckBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor(preset.accent)));
			presetHolder.qs3CheckBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor(preset.accent)));

			presetHolder.cardView.setCardBackgroundColor(Color.parseColor(preset.actionBar1));


			presetHolder.dialerBgButton.setBackgroundColor(Color.parseColor(preset.actionBar1));
			presetHolder.dialerAbButton.setBackgroundColor(Color.parseColor(preset.actionBar1));
			presetHolder.dialerMainBgButton.setBackgroundColor(Color.parseColor(preset.background));
			presetHolder.dialerFabButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(preset.accent)));
			presetHolder.dialerBabButton.setBackgroundColor(Color.parseColor(preset.actionBar1));

			presetHolder.enabledCheckBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor(preset.accent)));

			presetHolder.fabButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(preset.accent)));
			presetHolder.switch1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(preset.accent)));
			// switch2, checkBox2, checkBox3 and the dis boxes below get fixed literal colours that
			// do not depend on the preset. PresetAdapter instead gives switch2 the selected
			// action-bar colour.
			presetHolder.switch2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#10000000")));
			presetHolder.checkBox1.setButtonTintList(ColorStateList.valueOf(Color.parseColor(preset.accent)));

			presetHolder.checkBox2.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#80000000")));
			presetHolder.checkBox3.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#80000000")));

			presetHolder.digit0Text.setTextColor(Color.parseColor(preset.accent));
			presetHolder.digit1Text.setTextColor(Color.parseColor(preset.accent));
			presetHolder.digit2Text.setTextColor(Color.parseColor(preset.accent));
			presetHolder.digit3Text.setTextColor(Color.parseColor(preset.accent));
			presetHolder.digit4Text.setTextColor(Color.parseColor(preset.accent));
			presetHolder.digit5Text.setTextColor(Color.parseColor(preset.accent));
			presetHolder.digit6Text.setTextColor(Color.parseColor(preset.accent));
			presetHolder.digit7Text.setTextColor(Color.parseColor(preset.accent));
			presetHolder.digit8Text.setTextColor(Color.parseColor(preset.accent));
			presetHolder.digit9Text.setTextColor(Color.parseColor(preset.accent));
			// Star, hash, name and dialer-title text are set to black on every bind, so a recycled
			// row never keeps another preset's text colour.
			presetHolder.digitStarText.setTextColor(Color.BLACK);
			presetHolder.digitHashText.setTextColor(Color.BLACK);
			presetHolder.presetNameText.setText(preset.name);
			presetHolder.presetNameText.setTextColor(Color.BLACK);
			presetHolder.dialerTitleText.setTextColor(Color.BLACK);
			presetHolder.dis1CheckBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#33000000")));
			presetHolder.dis2CheckBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#33000000")));


			// INVISIBLE keeps the badge's space, so rows line up whether or not the preset is pro.
			if (!preset.pro) {
				presetHolder.proBadge.setVisibility(View.INVISIBLE);
			} else {
				presetHolder.proBadge.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
		}
	}


	@Override
	public int getItemCount() {
		// For example, a null list reports 3 rows, and all three binds throw at presets.get and
		// are caught, leaving the layout's own colours.
		if (presets == null || presets.size() == 0) {
			return 3;
		} else {
			return presets.size();
		}
	}



	/**
	 * Caches item_preset's views once per inflated row. Besides the fields PresetViewHolder has,
	 * it also holds dialerTitleText and the two dis boxes.
	 */
	public static class SimplePresetViewHolder extends RecyclerView.ViewHolder {
		public ConstraintLayout appsLayout; public ConstraintLayout dialerLayout; public ConstraintLayout systemUiLayout;

		public Button presetBgButton;
		public Button presetAbButton;
		public Button presetAcButton;
		public Button dialerBgButton; public Button dialerFabButton; public Button dialerMainBgButton; public Button dialerAbButton; public Button dialerBabButton;

		public CheckBox enabledCheckBox;
		public CheckBox dis1CheckBox; public CheckBox dis2CheckBox;
		public TextView digit0Text;public TextView digit1Text;public TextView digit2Text;public TextView digit3Text;public TextView digit4Text;
		public TextView digit5Text;public TextView digit6Text;public TextView digit7Text;public TextView digit8Text;public TextView digit9Text;
		public TextView digitHashText;public TextView digitStarText;public TextView dialerTitleText;
		public CheckBox qs1CheckBox; public CheckBox qs2CheckBox; public CheckBox qs3CheckBox;
		public CardView cardView;
		public Button fabButton;
		public TextView presetNameText;
		public Switch switch1;
		public Switch switch2;
		public CheckBox checkBox1;
		public CheckBox checkBox2;
		public CheckBox checkBox3;
		public ImageView proBadge;

		public SimplePresetViewHolder(@NonNull View view) {
			super(view);
			// A missing id gives a null field. Its first use during bind throws inside the try,
			// leaving that view and every view painted after it unchanged.
			proBadge = view.findViewById(R.id.isPro2);

			presetBgButton = view.findViewById(R.id.preset_bg);
			presetAbButton = view.findViewById(R.id.preset_ab);
			presetAcButton = view.findViewById(R.id.preset_ac);

			dialerBgButton = view.findViewById(R.id.preset_dialer_bg);
			dialerFabButton = view.findViewById(R.id.preset_dialer_fab);
			dialerMainBgButton = view.findViewById(R.id.preset_dialer_main_bg);
			dialerAbButton = view.findViewById(R.id.preset_dialer_ab);
			dialerBabButton = view.findViewById(R.id.preset_dialer_bab);

			enabledCheckBox = view.findViewById(R.id.enabled);
			dialerTitleText = view.findViewById(R.id.preset_dialer_title);
			dis1CheckBox = view.findViewById(R.id.dis_1);
			dis2CheckBox = view.findViewById(R.id.dis_2);

			digit0Text = view.findViewById(R.id.digit_0);
			digit1Text = view.findViewById(R.id.digit_1);
			digit2Text = view.findViewById(R.id.digit_2);
			digit3Text = view.findViewById(R.id.digit_3);
			digit4Text = view.findViewById(R.id.digit_4);
			digit5Text = view.findViewById(R.id.digit_5);
			digit6Text = view.findViewById(R.id.digit_6);
			digit7Text = view.findViewById(R.id.digit_7);
			digit8Text = view.findViewById(R.id.digit_8);
			digit9Text = view.findViewById(R.id.digit_9);
			digitStarText = view.findViewById(R.id.digit_star);
			digitHashText = view.findViewById(R.id.digit_hash);

			qs1CheckBox = view.findViewById(R.id.qs_1);
			qs2CheckBox = view.findViewById(R.id.qs_2);
			qs3CheckBox = view.findViewById(R.id.qs_3);

			cardView = view.findViewById(R.id.card);

			fabButton = view.findViewById(R.id.fab);

			presetNameText = view.findViewById(R.id.presetName);
			switch1 = view.findViewById(R.id.switch1);
			switch2 = view.findViewById(R.id.switch2);
			checkBox1 = view.findViewById(R.id.checkBox);
			checkBox2 = view.findViewById(R.id.checkBox2);
			checkBox3 = view.findViewById(R.id.checkBox3);
			appsLayout = view.findViewById(R.id.preset_apps);
			systemUiLayout = view.findViewById(R.id.preset_systemui);
			dialerLayout = view.findViewById(R.id.preset_dialer);

		}
	}

}
