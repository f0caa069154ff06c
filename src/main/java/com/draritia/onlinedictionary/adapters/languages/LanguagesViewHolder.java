/*
 * Shows one language row: it binds its views on construction, then on each bind sets the icon, the
 * name and the selection mark from the model.
 */
package com.draritia.onlinedictionary.adapters.languages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.draritia.onlinedictionary.domain.model.presentation.LanguageDisplayModel;

public class LanguagesViewHolder extends RecyclerView.ViewHolder {

    ImageView languageIcon;

    TextView languageName;

    ImageView chosenImage;

    LanguagesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(LanguageDisplayModel languageDisplayModel) {
        languageIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), languageDisplayModel.getIconId()));
        languageName.setText(languageDisplayModel.getName());
        // Both branches set visibility, so a reused holder never keeps the check mark of its
        // previous row.
        if (languageDisplayModel.isSelected()) {
            chosenImage.setVisibility(View.VISIBLE);
        } else {
            chosenImage.setVisibility(View.GONE);
        }
    }

}
