/*
 * Fetches a combined online search result and builds one display list from its dictionary part and
 * its optional text translation. buildUseCase validates the parameters and picks a timeout
 * according to whether an offline dictionary for the pair is ready to use. It then requires the
 * repository to emit exactly one UniversalSearchResultModel. getDisplayableModelsFromResult turns
 * that model into two lists, dictionary entries and text translation entries, and buildResultsList
 * merges them, adding banners and a suggestions header depending on which of the two lists are
 * empty.
 */
package com.draritia.onlinedictionary.domain.usecases.dictionary;

import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.exception.IncorrectParametersException;
import com.draritia.onlinedictionary.domain.exception.NoDictionaryResultsFoundException;
import com.draritia.onlinedictionary.domain.exception.OnlineDictionaryTimeoutException;
import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.model.LanguagePair;
import com.draritia.onlinedictionary.domain.model.logic.TextTranslationSourceModel;
import com.draritia.onlinedictionary.domain.model.logic.TextTranslationTargetModel;
import com.draritia.onlinedictionary.domain.model.logic.UniversalSearchResultModel;
import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.CellType;
import com.draritia.onlinedictionary.domain.model.presentation.DictionarySuggestionsSectionDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.banner.BannerDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.banner.BannerType;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.base.SingleUseCase;
import com.draritia.onlinedictionary.domain.utils.DictionaryResultsHelper;

import io.reactivex.Observable;
import io.reactivex.Single;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GetOnlineDictionarySearchResultsUseCase extends SingleUseCase<GetOnlineDictionarySearchResultsUseCase.Params, List<BaseDisplayableModel>> {
    /**
     * Timeouts are in seconds: the long one applies when no offline dictionary is ready, the short
     * one when it is.
     */
    private static final long TIMEOUT_LONG = 15;
    private static final long TIMEOUT_SHORT = 5;

    private final OnlineDictionaryRepository onlineRepository;
    private final OfflineDictionariesProvider offlineDictionariesProvider;
    private final DictionaryResultsHelper dictionaryResultsHelper;

    public GetOnlineDictionarySearchResultsUseCase(BackgroundSchedulerProvider backgroundScheduler, UISchedulerProvider uiScheduler, OnlineDictionaryRepository onlineRepository, OfflineDictionariesProvider offlineDictionariesProvider) {
        super(backgroundScheduler, uiScheduler);
        this.onlineRepository = onlineRepository;
        this.offlineDictionariesProvider = offlineDictionariesProvider;
        this.dictionaryResultsHelper = new DictionaryResultsHelper();
    }

    @Override
    protected Single<List<BaseDisplayableModel>> buildUseCase(Params params) {

        if (params == null || params.isInvalid()) {
            return Single.error(new IncorrectParametersException());
        }

        boolean dictionaryReadyToUse = offlineDictionariesProvider.isDictionaryReadyToUse(params.getSourceLanguage(), params.getTargetLanguage());
        // With an offline dictionary ready the online request is given up after 5 seconds instead
        // of 15.
        long timeout = dictionaryReadyToUse ? TIMEOUT_SHORT : TIMEOUT_LONG;

        // If nothing arrives within the timeout, the stream switches to an
        // OnlineDictionaryTimeoutException. singleOrError then turns a stream that completes
        // empty, or that emits more than one item, into an error, so only a single result reaches
        // flatMap.
        return onlineRepository.getDictionarySearchResults(params.getSearchedPhrase(), params.getLanguagePair())
                .cache()
                .timeout(timeout, TimeUnit.SECONDS, Observable.error(new OnlineDictionaryTimeoutException()))
                .singleOrError()
                .flatMap(model -> getDisplayableModelsFromResult(model, params));
    }

    /**
     * A NoDictionaryResultsFoundException from the dictionary part becomes an empty list, so a
     * text translation can still be shown; any other error fails the whole Single. Both lists are
     * then zipped and merged by buildResultsList.
     */
    private Single<List<BaseDisplayableModel>> getDisplayableModelsFromResult(UniversalSearchResultModel model, Params params) {
        return getDictionaryDisplayModels(model, params)
                .onErrorResumeNext(e -> {
                    if (e instanceof NoDictionaryResultsFoundException) {
                        return Single.just(Collections.emptyList());
                    }
                    return Single.error(e);
                })
                .zipWith(getTextTranslationDisplayModels(model, params), (dictionaryModels, textTranslationModels) -> this.buildResultsList(dictionaryModels, textTranslationModels));
    }

    /**
     * Traced cases: dictionary non-empty and text empty returns the dictionary list unchanged.
     * Both empty returns an empty list. Dictionary empty and text non-empty gives
     * [TOP_TEXT_TRANSLATION banner, text models, BOTTOM_TEXT_TRANSLATION banner]. Both non-empty
     * gives [TOP_DICTIONARY_RESULTS banner, text models, suggestions section, dictionary models
     * without TOP_BANNER cells].
     */
    private List<BaseDisplayableModel> buildResultsList(List<BaseDisplayableModel> dictionaryModels, List<BaseDisplayableModel> textTranslationModels) {
        if (!dictionaryModels.isEmpty() && textTranslationModels.isEmpty()) {
            return dictionaryModels;
        }

        ArrayList<BaseDisplayableModel> resultsList = new ArrayList<>();

        if (!textTranslationModels.isEmpty()) {
            BannerType bannerType = dictionaryModels.isEmpty() ? BannerType.TOP_TEXT_TRANSLATION : BannerType.TOP_DICTIONARY_RESULTS;
            resultsList.add(new BannerDisplayModel(bannerType));
            resultsList.addAll(textTranslationModels);
        }

        // This branch reads the dictionary list as a whole: with both lists non-empty the
        // else-branch runs, and with both empty neither branch adds anything.
        if (dictionaryModels.isEmpty() && !textTranslationModels.isEmpty()) {
            resultsList.add(new BannerDisplayModel(BannerType.BOTTOM_TEXT_TRANSLATION));
        } else if (!dictionaryModels.isEmpty()) {
            resultsList.add(new DictionarySuggestionsSectionDisplayModel());
            resultsList.addAll(excludeTopBanner(dictionaryModels));
        }

        return resultsList;
    }

    /**
     * Returns a new list holding every model except those whose cell type is TOP_BANNER, keeping
     * their order; the input list is not modified.
     */
    private List<BaseDisplayableModel> excludeTopBanner(List<BaseDisplayableModel> dictionaryModels) {
        return Collection$_EL.stream(dictionaryModels)
                .filter(displayModel -> displayModel.getCellType() != CellType.TOP_BANNER)
                .collect(Collectors.toList());
    }

    private Single<List<BaseDisplayableModel>> getDictionaryDisplayModels(UniversalSearchResultModel model, Params params) {
        // The language translations are wrapped in a one-item Observable, because the helper takes
        // a stream, as in the offline use case.
        return dictionaryResultsHelper.getDisplayableModelsFromResults(Observable.just(model.getLanguageTranslations()), model.getExamples(), params.getSourceLanguage(), params.getTargetLanguage());
    }

    /**
     * Without a text translation this returns an empty list. Otherwise it returns two models:
     * first the searched phrase labelled with the source language, then the translation's own
     * display model.
     */
    private Single<List<BaseDisplayableModel>> getTextTranslationDisplayModels(UniversalSearchResultModel model, Params params) {
        TextTranslationTargetModel textTranslation = model.getTextTranslation();

        if (textTranslation == null) {
            return Single.just(Collections.emptyList());
        }

        ArrayList<BaseDisplayableModel> list = new ArrayList<>();
        list.add(TextTranslationSourceModel.builder()
                .setLanguage(params.getSourceLanguage())
                .setTranslation(params.searchedPhrase)
                .build()
                .createCorrespondingDisplayModel());
        list.add(textTranslation.createCorrespondingDisplayModel());

        return Single.just(list);
    }

    public static class Params {
        private final String searchedPhrase;
        private final LanguagePair languagePair;

        public Params(String searchedPhrase, LanguagePair languagePair) {
            this.searchedPhrase = searchedPhrase;
            this.languagePair = languagePair;
        }

        public String getSearchedPhrase() {
            return searchedPhrase;
        }

        public String getSourceLanguage() {
            return languagePair.getSourceIsoCode();
        }

        public String getTargetLanguage() {
            return languagePair.getTargetIsoCode();
        }

        public boolean isInvalid() {
            // Invalid when the phrase is null or empty, or when the language pair reports itself
            // invalid.
            return DomainUtils.isNullOrEmpty(searchedPhrase) || !languagePair.isValid();
        }

        public LanguagePair getLanguagePair() {
            return languagePair;
        }
    }
}
