/*
 * Abstract full-text search hit exposing the ancestor id, the source and target texts and the
 * searched query. It is built through builder() and turned into a display model for
 * autocompletion.
 */
package com.draritia.onlinedictionary.domain.model.logic.offline;

import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionFtsDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutocompletionModelState;

public abstract class OfflineFtsResult implements OfflineAutoCompletionData {

  public abstract String getAncestorId();

  public abstract String getTargetText();

  public abstract String getSourceText();

  public abstract String getSearchedQuery();

  @Override
  public AutoCompletionFtsDisplayModel createDisplayModel() {
      return new AutoCompletionFtsDisplayModel(this, AutocompletionModelState.HIDDEN);
  }

  public static Builder builder() {
    return new AutoValue_OfflineFtsResult.Builder();
  }

  public abstract static class Builder {

    public abstract Builder setAncestorId(String ancestorId);

    public abstract Builder setTargetText(String targetText);

    public abstract Builder setSourceText(String sourceText);

    public abstract Builder setSearchedQuery(String searchedQuery);

    public abstract OfflineFtsResult build();
  }
}
