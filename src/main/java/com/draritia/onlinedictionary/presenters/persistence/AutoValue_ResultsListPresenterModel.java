/*
 * Holds an immutable snapshot of the results list screen state. That state is the searched phrase,
 * analytics data, language pair, scroll position, search mode, autocompletion language and whether
 * a search is running. The constructor is private, so instances come only from the nested Builder.
 * build() checks that the three required properties are set before constructing. toBuilder()
 * copies every field back into a Builder, so a caller can change one value and build a new
 * snapshot. equals() and hashCode() cover all seven properties and treat two nulls as equal, so
 * snapshots compare by value.
 */
package com.draritia.onlinedictionary.presenters.persistence;

import com.draritia.onlinedictionary.core.analytics.amplitude.AnalyticsData;
import com.draritia.onlinedictionary.domain.model.LanguagePair;
import com.draritia.onlinedictionary.presenters.ResultsListPresenter;

import javax.annotation.Nullable;

final class AutoValue_ResultsListPresenterModel extends ResultsListPresenterModel {

  /**
   * searchedPhrase, analyticsData, languagePair and autocompletionEntryLanguage may be null.
   * searchMode is the only reference field guarded against null.
   */
  private final String searchedPhrase;
  private final AnalyticsData analyticsData;
  private final LanguagePair languagePair;
  private final int firstVisibleListItemPosition;
  private final ResultsListPresenter.SearchMode searchMode;
  private final String autocompletionEntryLanguage;
  private final boolean searching;

  private AutoValue_ResultsListPresenterModel(
      @Nullable String searchedPhrase,
      @Nullable AnalyticsData analyticsData,
      @Nullable LanguagePair languagePair,
      int firstVisibleListItemPosition,
      ResultsListPresenter.SearchMode searchMode,
      @Nullable String autocompletionEntryLanguage,
      boolean searching) {
    this.searchedPhrase = searchedPhrase;
    this.analyticsData = analyticsData;
    this.languagePair = languagePair;
    this.firstVisibleListItemPosition = firstVisibleListItemPosition;
    // searchMode must be rejected here because equals() and hashCode() call methods on it without
    // a null guard. Skipping this check would move the failure to the first comparison or hash
    // lookup.
    if (searchMode == null) {
      throw new NullPointerException("Null searchMode");
    }
    this.searchMode = searchMode;
    this.autocompletionEntryLanguage = autocompletionEntryLanguage;
    this.searching = searching;
  }

  @Nullable
  @Override
  public String getSearchedPhrase() {
    return searchedPhrase;
  }

  @Nullable
  @Override
  public AnalyticsData getAnalyticsData() {
    return analyticsData;
  }

  @Nullable
  @Override
  public LanguagePair getLanguagePair() {
    return languagePair;
  }

  @Override
  public int getFirstVisibleListItemPosition() {
    return firstVisibleListItemPosition;
  }

  @Override
  public ResultsListPresenter.SearchMode getSearchMode() {
    return searchMode;
  }

  @Nullable
  @Override
  public String getAutocompletionEntryLanguage() {
    return autocompletionEntryLanguage;
  }

  @Override
  public boolean isSearching() {
    return searching;
  }

  @Override
  public String toString() {
    // Null fields print as the text null; for example, an unset phrase shows as
    // searchedPhrase=null.
    return "ResultsListPresenterModel{"
        + "searchedPhrase=" + searchedPhrase + ", "
        + "analyticsData=" + analyticsData + ", "
        + "languagePair=" + languagePair + ", "
        + "firstVisibleListItemPosition=" + firstVisibleListItemPosition + ", "
        + "searchMode=" + searchMode + ", "
        + "autocompletionEntryLanguage=" + autocompletionEntryLanguage + ", "
        + "searching=" + searching
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ResultsListPresenterModel, not only this class, and reads the other side through
    // its getters. An instance of another subclass with the same values therefore compares equal.
    if (o instanceof ResultsListPresenterModel) {
      ResultsListPresenterModel that = (ResultsListPresenterModel) o;
      // A nullable field matches when both sides are null or when equals() holds. The int and
      // boolean fields are compared with ==.
      return ((this.searchedPhrase == null) ? (that.getSearchedPhrase() == null) : this.searchedPhrase.equals(that.getSearchedPhrase()))
           && ((this.analyticsData == null) ? (that.getAnalyticsData() == null) : this.analyticsData.equals(that.getAnalyticsData()))
           && ((this.languagePair == null) ? (that.getLanguagePair() == null) : this.languagePair.equals(that.getLanguagePair()))
           && (this.firstVisibleListItemPosition == that.getFirstVisibleListItemPosition())
           && (this.searchMode.equals(that.getSearchMode()))
           && ((this.autocompletionEntryLanguage == null) ? (that.getAutocompletionEntryLanguage() == null) : this.autocompletionEntryLanguage.equals(that.getAutocompletionEntryLanguage()))
           && (this.searching == that.isSearching());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in declaration order: multiply by 1000003, then XOR in the next field's
    // hash, using 0 for null and 1231 or 1237 for the boolean. For example, starting from 1, the
    // first multiply gives 1000003, and a null searchedPhrase XORs in 0 and leaves 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (searchedPhrase == null) ? 0 : this.searchedPhrase.hashCode();
    h$ *= 1000003;
    h$ ^= (analyticsData == null) ? 0 : this.analyticsData.hashCode();
    h$ *= 1000003;
    h$ ^= (languagePair == null) ? 0 : this.languagePair.hashCode();
    h$ *= 1000003;
    h$ ^= firstVisibleListItemPosition;
    h$ *= 1000003;
    h$ ^= searchMode.hashCode();
    h$ *= 1000003;
    h$ ^= (autocompletionEntryLanguage == null) ? 0 : this.autocompletionEntryLanguage.hashCode();
    h$ *= 1000003;
    h$ ^= searching ? 1231 : 1237;
    return h$;
  }

  @Override
  public ResultsListPresenterModel.Builder toBuilder() {
    // Returns a separate Builder preloaded with every field, so later setter calls on it never
    // alter this instance.
    return new AutoValue_ResultsListPresenterModel.Builder(this);
  }

  /**
   * The required values are held as boxed Integer and Boolean. This lets build() tell an unset
   * value (null) from a value explicitly set to 0 or false.
   */
  static final class Builder extends ResultsListPresenterModel.Builder {
    private String searchedPhrase;
    private AnalyticsData analyticsData;
    private LanguagePair languagePair;
    private Integer firstVisibleListItemPosition;
    private ResultsListPresenter.SearchMode searchMode;
    private String autocompletionEntryLanguage;
    private Boolean searching;
    Builder() {
    }
    /**
     * Copies all seven values, so a builder made this way passes build()'s checks even without any
     * further setter call.
     */
    Builder(ResultsListPresenterModel source) {
      this.searchedPhrase = source.getSearchedPhrase();
      this.analyticsData = source.getAnalyticsData();
      this.languagePair = source.getLanguagePair();
      this.firstVisibleListItemPosition = source.getFirstVisibleListItemPosition();
      this.searchMode = source.getSearchMode();
      this.autocompletionEntryLanguage = source.getAutocompletionEntryLanguage();
      this.searching = source.isSearching();
    }
    @Override
    public ResultsListPresenterModel.Builder setSearchedPhrase(@Nullable String searchedPhrase) {
      this.searchedPhrase = searchedPhrase;
      return this;
    }
    @Override
    public ResultsListPresenterModel.Builder setAnalyticsData(@Nullable AnalyticsData analyticsData) {
      this.analyticsData = analyticsData;
      return this;
    }
    @Override
    public ResultsListPresenterModel.Builder setLanguagePair(@Nullable LanguagePair languagePair) {
      this.languagePair = languagePair;
      return this;
    }
    @Override
    public ResultsListPresenterModel.Builder setFirstVisibleListItemPosition(int firstVisibleListItemPosition) {
      this.firstVisibleListItemPosition = firstVisibleListItemPosition;
      return this;
    }
    @Override
    public ResultsListPresenterModel.Builder setSearchMode(ResultsListPresenter.SearchMode searchMode) {
      this.searchMode = searchMode;
      return this;
    }
    @Override
    public ResultsListPresenterModel.Builder setAutocompletionEntryLanguage(@Nullable String autocompletionEntryLanguage) {
      this.autocompletionEntryLanguage = autocompletionEntryLanguage;
      return this;
    }
    @Override
    public ResultsListPresenterModel.Builder setSearching(boolean searching) {
      this.searching = searching;
      return this;
    }
    @Override
    public ResultsListPresenterModel build() {
      // Collects every unset required property before failing, so a single exception names them
      // all. For example, if both searchMode and searching are unset, the message reads "Missing
      // required properties: searchMode searching".
      String missing = "";
      if (this.firstVisibleListItemPosition == null) {
        missing += " firstVisibleListItemPosition";
      }
      if (this.searchMode == null) {
        missing += " searchMode";
      }
      if (this.searching == null) {
        missing += " searching";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The nullable properties are passed through unchecked; only the three values tested above
      // must be present.
      return new AutoValue_ResultsListPresenterModel(
          this.searchedPhrase,
          this.analyticsData,
          this.languagePair,
          this.firstVisibleListItemPosition,
          this.searchMode,
          this.autocompletionEntryLanguage,
          this.searching);
    }
  }

}
