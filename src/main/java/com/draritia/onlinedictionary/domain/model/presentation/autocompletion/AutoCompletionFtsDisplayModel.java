/*
 * Autocompletion row for a full-text search hit, holding the source text, its translation, an id,
 * the query that found it and a mutable display state. It is built either from an
 * OfflineFtsResult, copying its source text, target text, ancestor id and searched query, or from
 * the same values passed directly. getType always reports FTS. Source, translation, query and
 * state can change after construction, while the id cannot.
 */
package com.draritia.onlinedictionary.domain.model.presentation.autocompletion;

import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineFtsResult;

public class AutoCompletionFtsDisplayModel implements AutoCompletionDisplayModel {

    private String source;
    private String translation;
    private String id;
    private AutocompletionModelState state;
    /**
     * Query text that produced this hit; setSearchQuery can replace it later.
     */
    private String searchQuery;

    public AutoCompletionFtsDisplayModel(OfflineFtsResult offlineFtsResult, AutocompletionModelState state) {
        this.source = offlineFtsResult.getSourceText();
        this.translation = offlineFtsResult.getTargetText();
        // The row id comes from getAncestorId, so getId returns that ancestor id.
        this.id = offlineFtsResult.getAncestorId();
        this.state = state;
        this.searchQuery = offlineFtsResult.getSearchedQuery();
    }

    public AutoCompletionFtsDisplayModel(String source, String translation,
                                         String id, AutocompletionModelState state,
                                         String searchQuery) {
        this.source = source;
        this.translation = translation;
        this.id = id;
        this.state = state;
        this.searchQuery = searchQuery;
    }

    @Override
    public AutocompletionModelType getType() {
        return AutocompletionModelType.FTS;
    }

    @Override
    public AutocompletionModelState getState() {
        return state;
    }

    @Override
    public void setState(AutocompletionModelState state) {
        this.state = state;
    }

    public String getSource() {
        return source;
    }

    public String getTranslation() {
        return translation;
    }

    public String getId() {
        return id;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
