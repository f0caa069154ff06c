/*
 * A list row for a QueryRom result: an optional sense number, written as a bold gray Roman
 * numeral, followed by the headword, whose tagged markup is turned into spans by
 * TextClassFormatter. setRom rebuilds the whole text on every call, so a row recycled through
 * createItem shows nothing from its previous result.
 */
package com.draritia.onlinedictionary.results.listitems;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.query.QueryRom;
import com.draritia.onlinedictionary.results.classes.TextClassFormatter;
import com.draritia.onlinedictionary.utils.Utils;

public class ListItemResultsRom extends LinearLayout {
	private TextView mText;
	ListItemResultsRom(Context context, AttributeSet attrs) {
		super(context, attrs);		
	}
	public ListItemResultsRom(Context context,
			QueryRom rom) {
		super(context);
		inflateView();
		setRom(rom);
	}
	public void setRom(QueryRom rom) {
		SpannableStringBuilder ssb = new SpannableStringBuilder();
		if (rom.hasNumber()) {
			// start and end mark only the numeral and its period, so both spans cover exactly that
			// range and not the space or headword added later.
			int start = ssb.length();
			ssb.append(String.format("%s.", Utils.Roman.toRoman(rom.getNumber().intValue())));
			int end = ssb.length();
			// EXCLUSIVE_EXCLUSIVE keeps text appended at the span's end, such as the space and
			// headword, from taking on the bold and gray styling.
			ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new ForegroundColorSpan(Color.GRAY), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			 // This separator lies outside the styled range, so it stays unstyled; without a
			 // number the headword starts at index 0.
			 ssb.append(" ");
		}
		ssb.append(TextClassFormatter.formatTaggedText(rom.getHeadword()));
		
		mText.setText(ssb);
	}
	
	private void inflateView() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.list_item_results_rom, this);
		mText = (TextView) findViewById(R.id.list_item_results_rom_text);
		
		mText.setTypeface(Utils.getSansFont(getContext()));
	}
	public static View createItem(Context context, QueryRom queryRom,
			View convertView) {
		ListItemResultsRom vi = null;
		// A null or unrelated convertView fails instanceof and gets a fresh row.
		if (convertView instanceof ListItemResultsRom) {
			vi = (ListItemResultsRom) convertView;
			vi.setRom(queryRom);
		} else {
			vi = new ListItemResultsRom(context, queryRom);
		}
		return vi;
	}
}
