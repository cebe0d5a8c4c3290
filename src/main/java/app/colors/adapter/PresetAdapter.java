/*
 * Shows a list of Preset objects in a RecyclerView, each row a small mock-up of themed screens
 * coloured from that preset. onCreateViewHolder inflates item_preset, and PresetViewHolder looks
 * up its views once. onBindViewHolder then reads two keys from the "colors" SharedPreferences: one
 * picks which mock-up block is visible, the other picks which of the three action-bar colours to
 * use. It then paints the row's views with Color.parseColor on the preset's strings. getItemCount
 * reports three rows when the list is null or empty, and binding leaves those rows unpainted.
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

public class PresetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Held by reference, not copied, and may be null; both getItemCount and onBindViewHolder check
	 * for that. After changing its contents the caller must notify the adapter so RecyclerView
	 * rebinds.
	 */
	public List<Preset> presets;
	/**
	 * Used only to open the "colors" preferences during each bind.
	 */
	public Context context;

	public PresetAdapter(List<Preset> presets, Context context) {
		this.presets = presets;
		this.context = context;


	}

	/**
	 * This adapter does not override getItemViewType, so viewType is always the default and every
	 * row uses the same item_preset layout. attachToRoot is false because RecyclerView adds the
	 * view to parent itself.
	 */
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_preset, parent, false);

		return new PresetViewHolder(view);
	}

	/**
	 * The cast sits outside the try, so a holder not made by onCreateViewHolder would throw a
	 * ClassCastException that is not swallowed.
	 */
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		PresetViewHolder presetHolder = (PresetViewHolder) holder;
		// Any exception from here on is swallowed. A null or unparseable colour string, or an
		// out-of-range position leaves the row with whatever the recycled view last showed.
		try {
			// A null list skips all painting, which is how the three placeholder rows from
			// getItemCount stay blank. An empty list instead fails at presets.get and is caught
			// below.
			if (this.presets != null) {
				Preset preset = presets.get(position);

				// Preferences are re-read on every bind, so all rows share one choice. A changed
				// choice shows only on rows bound afterwards or after the adapter is notified.
				SharedPreferences sp = context.getSharedPreferences("colors", Context.MODE_PRIVATE);
				String ab = null;

				// An absent key counts as the first choice, "apps". Any value other than these three
				// leaves all three blocks at their previous visibility.
				if (sp.getString("app_name","apps").equals("apps")) {
					presetHolder.dialerLayout.setVisibility(View.GONE);
					presetHolder.systemUiLayout.setVisibility(View.GONE);
					presetHolder.appsLayout.setVisibility(View.VISIBLE);
				} else if (sp.getString("app_name","apps").equals("systemui")) {
					presetHolder.appsLayout.setVisibility(View.GONE);
					presetHolder.systemUiLayout.setVisibility(View.VISIBLE);
					presetHolder.dialerLayout.setVisibility(View.GONE);
				} else if (sp.getString("app_name","apps").equals("dialer")) {
					presetHolder.dialerLayout.setVisibility(View.VISIBLE);
					presetHolder.systemUiLayout.setVisibility(View.GONE);
					presetHolder.appsLayout.setVisibility(View.GONE);
				}



				// Picks one of the three action-bar colours, "01" when the key is absent. With any
				// other value, ab stays null and the parseColor(ab) calls below throw, so the rest
				// of the row is skipped.
				if (sp.getString("actinbar","01").equals("01")) {ab = preset.actionBar1;}
				else if (sp.getString("actinbar","01").equals("02")) ab = preset.actionBar2;
				else if (sp.getString("actinbar","01").equals("03")) ab = preset.actionBar3;

				// Painting runs in a fixed order and stops at the first bad colour. A bad
				// background, for example, leaves every view below it showing its previous state,
				// including the name text and the pro badge.
				presetHolder.presetBgButton.setBackgroundColor(Color.parseColor(preset.background));
				presetHolder.presetAbButton.setBackgroundColor(Color.parseColor(ab));
				presetHolder.presetAcButton.setBackgroundColor(Color.parseColor(ab));

				presetHolder.qs1CheckBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor(preset.accent)));
				presetHolder.qs2CheckBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor(preset.accent)));
				presetHolder.qs3CheckBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor(preset.accent)));

				// The card and all five dialer buttons always use actionBar1, whatever "actinbar"
				// selects. Only the two preset buttons above and switch2 follow the selection.
				presetHolder.cardView.setCardBackgroundColor(Color.parseColor(preset.actionBar1));

				presetHolder.dialerBgButton.setBackgroundColor(Color.parseColor(preset.actionBar1));
				presetHolder.dialerAbButton.setBackgroundColor(Color.parseColor(preset.actionBar1));
				presetHolder.dialerMainBgButton.setBackgroundColor(Color.parseColor(preset.background));
				presetHolder.dialerFabButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(preset.accent)));
				presetHolder.dialerBabButton.setBackgroundColor(Color.parseColor(preset.actionBar1));


				presetHolder.enabledCheckBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor(preset.accent)));
				presetHolder.fabButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(preset.accent)));

				presetHolder.switch1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(preset.accent)));

				presetHolder.switch2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(ab)));

				presetHolder.checkBox1.setButtonTintList(ColorStateList.valueOf(Color.parseColor(preset.accent)));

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
				// The star and hash keys are fixed white rather than the accent used for the ten
				// digits.
				presetHolder.digitStarText.setTextColor(Color.WHITE);
				presetHolder.digitHashText.setTextColor(Color.WHITE);
				presetHolder.presetNameText.setText(preset.name);



				// INVISIBLE hides the badge but keeps its space, so rows with and without it keep
				// the same layout.
				if (!preset.pro) {
					presetHolder.proBadge.setVisibility(View.INVISIBLE);
				} else {
					presetHolder.proBadge.setVisibility(View.VISIBLE);
				}

			}
		} catch (Exception e) {
		}
	}


	@Override
	public int getItemCount() {
		// Returning 3 for a missing or empty list shows three rows that onBindViewHolder leaves
		// unpainted. For example, a null list gives three binds that each stop at the null check.
		if (presets == null || presets.size() == 0) {
			return 3;
		} else {
			return presets.size();
		}
	}



	/**
	 * Caches each view of item_preset that onBindViewHolder paints. The views are found once per
	 * inflated row, so rebinding a recycled row does no lookups.
	 */
	public static class PresetViewHolder extends RecyclerView.ViewHolder {
		public ConstraintLayout appsLayout; public ConstraintLayout dialerLayout; public ConstraintLayout systemUiLayout;
		//PRESETS
		//bg
		public Button presetBgButton;
		//ab
		public Button presetAbButton;
		//ac
		public Button presetAcButton;

		public Button dialerBgButton;
		public Button dialerMainBgButton;
		public Button dialerFabButton;
		public Button dialerAbButton;
		public Button dialerBabButton;
		//enabled
		public CheckBox enabledCheckBox;
		//digits 0-9 and # and *
		public TextView digit0Text;public TextView digit1Text;public TextView digit2Text;public TextView digit3Text;public TextView digit4Text;
		public TextView digit5Text;public TextView digit6Text;public TextView digit7Text;public TextView digit8Text;public TextView digit9Text;
		public TextView digitHashText;public TextView digitStarText;

		//qs 1-3
		public CheckBox qs1CheckBox; public CheckBox qs2CheckBox; public CheckBox qs3CheckBox;
		//card
		public CardView cardView;
		//fab
		public Button fabButton;
		//presetName
		public TextView presetNameText;
		public Switch switch1;
		public Switch switch2;
		public CheckBox checkBox1;
		public CheckBox checkBox2;
		public CheckBox checkBox3;
		public ImageView proBadge;

		/**
		 * checkBox2 and checkBox3 are looked up here but onBindViewHolder never touches them.
		 */
		public PresetViewHolder(@NonNull View view) {
			super(view);
			// findViewById returns null for an id absent from this layout. The first use of such a
			// field during bind throws inside the try, and every view painted after it is left as
			// it was.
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
