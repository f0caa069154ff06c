/*
 * Row that offers loading more suggestions, carrying the item count given at construction; getType
 * always reports LOAD_MORE.
 */
package com.draritia.onlinedictionary.domain.model.presentation.autocompletion;

public class AutoCompletionLoadMoreDisplayModel implements AutoCompletionDisplayModel {

    private int amountOfItemsToLoad;

    public AutoCompletionLoadMoreDisplayModel(int amountOfItemsToLoad) {
        this.amountOfItemsToLoad = amountOfItemsToLoad;
    }

    @Override
    public AutocompletionModelType getType() {
        return AutocompletionModelType.LOAD_MORE;
    }

    @Override
    public AutocompletionModelState getState() {
        // Always SHOWING, and setState ignores its argument, so this row cannot be hidden through
        // the shared interface.
        return AutocompletionModelState.SHOWING;
    }

    @Override
    public void setState(AutocompletionModelState state) {
        //do-nothing, load more view is not hidden
    }

    public int getAmountOfItemsToLoad() {
        return amountOfItemsToLoad;
    }
}
