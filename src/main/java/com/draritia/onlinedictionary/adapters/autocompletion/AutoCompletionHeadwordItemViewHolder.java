/*
 * Shows one headword suggestion. The label is passed through AccessibilityUtils.setLocale with the
 * item's language ISO code, and the same code is used to look up a Language that decides whether a
 * flag icon is shown. The fields are bound in the constructor before any bind call.
 */
package com.draritia.onlinedictionary.adapters.autocompletion;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.draritia.onlinedictionary.core.utils.AccessibilityUtils;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionHeadwordDisplayModel;
import com.draritia.onlinedictionary.support.language.Language;

class AutoCompletionHeadwordItemViewHolder extends RecyclerView.ViewHolder {

    TextView labelTextView;
    ImageView flagImageView;

    public AutoCompletionHeadwordItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(AutoCompletionHeadwordDisplayModel item) {
        Spannable headwordSpannable = AccessibilityUtils.setLocale(item.getLabel(), item.getLanguageIsoCode());
        labelTextView.setText(headwordSpannable);

        // The same ISO code drives both the label locale and the flag choice, so the two always
        // describe one language.
        Language language = Language.getLanguageFromCode(item.getLanguageIsoCode());
        if (language.isFlagIconAvailable()) {
            flagImageView.setVisibility(View.VISIBLE);
            flagImageView.setImageDrawable(language.getFlagIcon(flagImageView.getContext()));
        } else {
            // Visibility is set on both branches because holders are reused. GONE removes the
            // flag's space instead of leaving a blank gap.
            flagImageView.setVisibility(View.GONE);
        }
    }

}
