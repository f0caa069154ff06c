/*
 * Declares the serializable state model of the results list screen and its builder contract.
 * builder() presets search mode NONE, searching false and first visible item 0, so only the
 * nullable values need setting before build().
 */
package com.draritia.onlinedictionary.presenters.persistence;

import com.draritia.onlinedictionary.core.analytics.amplitude.AnalyticsData;
import com.draritia.onlinedictionary.domain.model.LanguagePair;
import com.draritia.onlinedictionary.presenters.ResultsListPresenter;

import java.io.Serializable;

import javax.annotation.Nullable;

public abstract class ResultsListPresenterModel implements Serializable {
    @Nullable
    public abstract String getSearchedPhrase();
    @Nullable
    public abstract AnalyticsData getAnalyticsData();
    @Nullable
    public abstract LanguagePair getLanguagePair();
    public abstract int getFirstVisibleListItemPosition();
    public abstract ResultsListPresenter.SearchMode getSearchMode();
    @Nullable
    public abstract String getAutocompletionEntryLanguage();
    public abstract boolean isSearching();

    /**
     * These defaults fill every property that the implementation's build() requires. A fresh
     * builder therefore builds successfully with no setter called, and its nullable fields stay
     * null.
     */
    public static Builder builder() {
        return new AutoValue_ResultsListPresenterModel.Builder()
                .setSearchMode(ResultsListPresenter.SearchMode.NONE)
                .setSearching(false)
                .setFirstVisibleListItemPosition(0);
    }

    /**
     * Gives a builder holding this instance's values, for deriving a changed copy without mutating
     * the original.
     */
    public abstract Builder toBuilder();

    /**
     * Each setter returns the builder so calls can be chained before a final build().
     */
    public abstract static class Builder {
        public abstract Builder setSearchedPhrase(String value);
        public abstract Builder setAnalyticsData(AnalyticsData value);
        public abstract Builder setLanguagePair(LanguagePair value);
        public abstract Builder setFirstVisibleListItemPosition(int firstVisibleListItemPosition);
        public abstract Builder setSearchMode(ResultsListPresenter.SearchMode searchMode);
        public abstract Builder setAutocompletionEntryLanguage(String autocompletionEntryLanguage);
        public abstract Builder setSearching(boolean searching);
        public abstract ResultsListPresenterModel build();
    }
}
