/*
 * Describes a dialog with one button: the context that shows it, message and button-label resource
 * ids, an optional title, whether it can be cancelled, and the click callback. AutoValue provides
 * the implementing value class and builder. builder() presets cancelable, title and callback, so
 * callers only need to supply context, message and buttonText before build().
 */
package com.draritia.onlinedictionary.dialog;

import android.content.Context;

import androidx.annotation.StringRes;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SingleActionDialogParameters {

    public abstract Context context();

    /**
     * A string resource id; DialogDelegate turns it into text with Context.getString.
     */
    @StringRes
    public abstract int message();

    public abstract String title();

    @StringRes
    public abstract int buttonText();

    public abstract boolean cancelable();

    public abstract SingleActionDialogCallback callback();

    public interface SingleActionDialogCallback {
        void onButtonClicked();
    }

    /**
     * The defaults are: not cancelable, an empty title and a no-op callback. For example,
     * builder().context(c).message(m).buttonText(b).build() succeeds, while leaving out buttonText
     * makes build() throw an IllegalStateException that names buttonText.
     */
    public static Builder builder() {
        return new AutoValue_SingleActionDialogParameters.Builder()
                .cancelable(false)
                .title("")
                .callback(() -> {
                    // do nothing
                });
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract SingleActionDialogParameters.Builder context(Context context);

        public abstract SingleActionDialogParameters.Builder message(@StringRes int message);

        public abstract SingleActionDialogParameters.Builder title(String title);

        public abstract SingleActionDialogParameters.Builder buttonText(@StringRes int buttonText);

        public abstract SingleActionDialogParameters.Builder cancelable(boolean cancelable);

        public abstract SingleActionDialogParameters.Builder callback(SingleActionDialogCallback callback);

        public abstract SingleActionDialogParameters build();
    }
}
