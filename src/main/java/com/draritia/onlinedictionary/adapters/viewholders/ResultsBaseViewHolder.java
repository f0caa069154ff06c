package com.draritia.onlinedictionary.adapters.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;

public abstract class ResultsBaseViewHolder<T extends BaseDisplayableModel> extends RecyclerView.ViewHolder {

    /**
     * Null until setButtonsCallback is called. Subclasses calling getButtonsCallback must either
     * check for null or have the callback set before any click.
     */
    private TranslationItemButtonsListener buttonsCallback;

    public ResultsBaseViewHolder(@NonNull final View itemView) {
        super(itemView);
    }

    /**
     * Listener callback used for when the particular items from the list is clicked
     *
     * @param buttonsCallback callback notified about item button clicks
     **/
    public void setButtonsCallback(@NonNull TranslationItemButtonsListener buttonsCallback) {
        this.buttonsCallback = buttonsCallback;
    }

    public TranslationItemButtonsListener getButtonsCallback() {
        return buttonsCallback;
    }

    /**
     * UI bind method. Sets the implementation specific views with the model's data
     *
     * @param displayModel Base model containing the item info
     **/
    public abstract void bind(@NonNull T displayModel);

}
