/*
 * Renders one offline dictionary row and forwards its button taps. bind fills the language names
 * and icons, writes the expiration line and stops any running blink. It then shows or hides the
 * buttons by the model's state and hooks all three buttons to the shared listener with the current
 * model. Because holders are reused, each bind resets what it depends on, and the state step runs
 * after the expiration step so it can replace that text.
 */
package com.draritia.onlinedictionary.adapters.dictionaries;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.presentation.OfflineDictionaryDisplayModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DictionariesViewHolder extends RecyclerView.ViewHolder {

    /**
     * Two-digit day and month and a four-digit year, separated by dots.
     */
    private static final String DATE_FORMAT = "dd.MM.yyyy";

    /**
     * The blink fades the download button from full opacity to 0.2 over 2000 ms and then back, so
     * one full pulse takes 4000 ms.
     */
    private static final float START_ALPHA = 1.0f;
    private static final float END_ALPHA = 0.2f;
    private static final int BLINK_DURATION_IN_MILLISECONDS = 2000;

    ImageView firstLanguageIcon;

    ImageView secondLanguageIcon;

    TextView firstLanguageName;

    TextView secondLanguageName;

    ImageView removeDictionaryButton;

    ImageView downloadDictionaryButton;

    ImageView buyDictionaryButton;

    TextView expirationInfoTextView;

    /**
     * Text colors read from the layout before any bind, used to undo the red set for expired
     * dictionaries when the holder shows another row.
     */
    private ColorStateList originalExpirationTextViewColors;
    private DictionariesButtonsListener dictionariesButtonsListener;

    public DictionariesViewHolder(View itemView, DictionariesButtonsListener dictionariesButtonsListener) {
        super(itemView);
        // Views must be bound first; reading the expiration view's colors earlier would find the
        // field still null.
        ButterKnife.bind(this, itemView);
        originalExpirationTextViewColors = expirationInfoTextView.getTextColors();
        this.dictionariesButtonsListener = dictionariesButtonsListener;
    }

    public void bind(OfflineDictionaryDisplayModel offlineDictionaryDisplayModel) {
        firstLanguageName.setText(offlineDictionaryDisplayModel.getFirstLanguageNameId());
        secondLanguageName.setText(offlineDictionaryDisplayModel.getSecondLanguageNameId());
        firstLanguageIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), offlineDictionaryDisplayModel.getFirstIconId()));
        secondLanguageIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), offlineDictionaryDisplayModel.getSecondIconId()));

        setExpirationDateInfo(offlineDictionaryDisplayModel);
        // Stops a blink left from the row this holder showed before; only the owned and
        // ready-to-update states start one again.
        clearIconsAnimations();
        // Every case sets the visibility of all three buttons and the expiration text, so none of
        // these carries over from a previously bound row.
        switch (offlineDictionaryDisplayModel.getState()) {
            case AVAILABLE:
                setViewsVisibilityForAvailableState();
                break;
            case OWNED_BY_USER:
                setViewsVisibilityForOwnedState(offlineDictionaryDisplayModel);
                break;
            case DOWNLOADED:
                setViewsVisibilityForDownloadedState(offlineDictionaryDisplayModel);
                break;
            case READY_TO_UPDATE:
                setViewsVisibilityForReadyToUpdateState();
                break;
        }
        setButtonsListeners(offlineDictionaryDisplayModel);
    }

    private void setButtonsListeners(OfflineDictionaryDisplayModel offlineDictionaryDisplayModel)
    {
        // Each lambda captures the model passed to this bind, so a tap reports the dictionary
        // currently shown.
        RxView.clicks(buyDictionaryButton).subscribe(aVoid -> dictionariesButtonsListener.onBuyDictionaryClicked(offlineDictionaryDisplayModel));
        RxView.clicks(removeDictionaryButton).subscribe(aVoid -> dictionariesButtonsListener.onRemoveDictionaryClicked(offlineDictionaryDisplayModel));
        RxView.clicks(downloadDictionaryButton).subscribe(aVoid -> dictionariesButtonsListener.onDownloadDictionaryClicked(offlineDictionaryDisplayModel));
    }

    private void setExpirationDateInfo(OfflineDictionaryDisplayModel offlineDictionaryDisplayModel) {
        // Expiry takes precedence over a date: an expired dictionary shows the
        // inactive-subscription text in red whatever its date. Otherwise a non-null date restores
        // the original colors and shows the formatted date, and with neither the text is blanked.
        if (offlineDictionaryDisplayModel.isDictionaryExpired()) {
            expirationInfoTextView.setTextColor(Color.RED);
            expirationInfoTextView.setText((itemView.getResources().getString(R.string.offline_dictionaries_subscription_inactive)));
        } else if (offlineDictionaryDisplayModel.getExpirationDate() != null) {
            expirationInfoTextView.setTextColor(originalExpirationTextViewColors);
            expirationInfoTextView.setText(getExpirationDateText(offlineDictionaryDisplayModel.getExpirationDate(), offlineDictionaryDisplayModel.isFreeBundlePart()));
        } else {
            expirationInfoTextView.setText("");
        }
    }

    private String getExpirationDateText(Date date, boolean isFreeDictionaryPart) {
        // Free bundle dictionaries use the expires-on wording, others the subscription-expiration
        // wording; the formatted date is passed as the format argument.
        int expiresStringResourceId = isFreeDictionaryPart ? R.string.expires_on : R.string.offline_dictionaries_subscription_expiration;
        String dateString = new SimpleDateFormat(DATE_FORMAT).format(date);
        return itemView.getResources().getString(expiresStringResourceId, dateString);
    }

    /**
     * Available rows show only the buy button; the expiration text is hidden, not cleared.
     */
    private void setViewsVisibilityForAvailableState() {
        buyDictionaryButton.setVisibility(View.VISIBLE);
        downloadDictionaryButton.setVisibility(View.GONE);
        removeDictionaryButton.setVisibility(View.GONE);
        expirationInfoTextView.setVisibility(View.GONE);
    }

    private void setViewsVisibilityForReadyToUpdateState() {
        buyDictionaryButton.setVisibility(View.GONE);
        downloadDictionaryButton.setVisibility(View.VISIBLE);
        downloadDictionaryButton.setAnimation(getInfiniteBlinkAnimation());
        removeDictionaryButton.setVisibility(View.GONE);
        expirationInfoTextView.setVisibility(View.VISIBLE);
        // Overrides whatever setExpirationDateInfo wrote, including the red color of an expired
        // dictionary.
        expirationInfoTextView.setTextColor(originalExpirationTextViewColors);
        expirationInfoTextView.setText(R.string.update_available);
    }

    private void setViewsVisibilityForOwnedState(OfflineDictionaryDisplayModel offlineDictionaryDisplayModel) {
        boolean isFreedDictionaryPart = offlineDictionaryDisplayModel.isFreeBundlePart();
        // The buy button shows only for dictionaries outside the free bundle.
        buyDictionaryButton.setVisibility(isFreedDictionaryPart ? View.GONE : View.VISIBLE);
        downloadDictionaryButton.setVisibility(View.VISIBLE);
        downloadDictionaryButton.setAnimation(getInfiniteBlinkAnimation());
        removeDictionaryButton.setVisibility(View.GONE);
        expirationInfoTextView.setVisibility(View.VISIBLE);
        // Only a free, unexpired dictionary swaps the expiration text for the free-download label;
        // otherwise the text from setExpirationDateInfo stays.
        if (offlineDictionaryDisplayModel.isFreeBundlePart() && !offlineDictionaryDisplayModel.isDictionaryExpired())
        {
            expirationInfoTextView.setText(R.string.free_download);
        }
    }

    /**
     * Downloaded rows offer remove instead of download and keep the expiration text written
     * earlier in bind.
     */
    private void setViewsVisibilityForDownloadedState(OfflineDictionaryDisplayModel offlineDictionaryDisplayModel) {
        boolean isFreedDictionaryPart = offlineDictionaryDisplayModel.isFreeBundlePart();
        buyDictionaryButton.setVisibility(isFreedDictionaryPart ? View.GONE : View.VISIBLE);
        downloadDictionaryButton.setVisibility(View.GONE);
        removeDictionaryButton.setVisibility(View.VISIBLE);
        expirationInfoTextView.setVisibility(View.VISIBLE);
    }

    private void clearIconsAnimations() {
        downloadDictionaryButton.clearAnimation();
    }

    /**
     * Builds a fresh animation each call; REVERSE mode with infinite repeats swings alpha from 1.0
     * to 0.2 and back until clearAnimation runs on the next bind.
     */
    private AlphaAnimation getInfiniteBlinkAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(START_ALPHA, END_ALPHA);
        alphaAnimation.setDuration(BLINK_DURATION_IN_MILLISECONDS);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        return alphaAnimation;
    }
}
