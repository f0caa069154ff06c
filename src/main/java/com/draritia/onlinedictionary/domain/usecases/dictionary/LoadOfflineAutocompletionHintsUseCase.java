/*
 * Streams offline autocompletion sections for a typed word, turning each section's data into
 * display models. buildUseCase copies the parameters into instance fields, checks them, and then
 * maps every OfflineAutoCompletionSectionData the repository emits through
 * getDisplayModelFromAutocompletionResult and getDataDisplayModels. A repository error is turned
 * into one EMPTY section, so subscribers see a final empty section instead of onError. Rejected
 * input produces a stream that completes without emitting anything.
 */
package com.draritia.onlinedictionary.domain.usecases.dictionary;

import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineAutoCompletionData;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineAutoCompletionSection;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineAutoCompletionSectionData;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.OfflineAutoCompletionSectionDataDisplayModel;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.base.ObservableUseCase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoadOfflineAutocompletionHintsUseCase extends ObservableUseCase<LoadOfflineAutocompletionHintsUseCase.Params, OfflineAutoCompletionSectionDataDisplayModel> {
    /**
     * Set on every buildUseCase call and read by inputWillReturnError, so the fields hold the
     * latest call's input.
     */
    private String typedWord;
    private String languagePairIsoCode;

    private final OfflineDictionaryRepository offlineRepository;

    public LoadOfflineAutocompletionHintsUseCase(BackgroundSchedulerProvider backgroundScheduler, UISchedulerProvider uiScheduler, OfflineDictionaryRepository offlineRepository) {
        super(backgroundScheduler, uiScheduler);
        this.offlineRepository = offlineRepository;
    }

    @Override
    public Observable<OfflineAutoCompletionSectionDataDisplayModel> buildUseCase(Params params) {
        typedWord = params.typedWord;
        languagePairIsoCode = params.languagePairIsoCode;

        // Unlike the online hint use case, rejected input gives an Observable that completes with
        // no items, not an empty list.
        if (inputWillReturnError()) {
            return Observable.empty();
        }

        // The pair code is cut to its first 4 characters, which the check above guarantees exist.
        // On error, one empty section is emitted and the stream completes, so sections emitted
        // before the error stay delivered.
        return offlineRepository.getAutoCompletionHints(typedWord, languagePairIsoCode.substring(0, 4))
                .onErrorReturnItem(createEmptySectionData())
                .map(data -> getDisplayModelFromAutocompletionResult(data));
    }

    /**
     * An EMPTY section with an empty data list, used as the single item emitted after a repository
     * error.
     */
    private OfflineAutoCompletionSectionData createEmptySectionData() {
        return OfflineAutoCompletionSectionData.builder()
                .setSection(OfflineAutoCompletionSection.EMPTY)
                .setData(Collections.emptyList()).build();
    }

    /**
     * Copies the section type as is and converts only its data list.
     */
    private OfflineAutoCompletionSectionDataDisplayModel getDisplayModelFromAutocompletionResult(OfflineAutoCompletionSectionData data) {
        return OfflineAutoCompletionSectionDataDisplayModel.builder()
                .setSection(data.getSection())
                .setData(getDataDisplayModels(data.getData(), data.getSection()))
                .build();
    }

    /**
     * A null or empty list gives an empty list. For the four headword and full-text sections, each
     * item contributes its own display model in input order. For any other section, EMPTY
     * included, no case matches, so the result is an empty list.
     */
    private List<AutoCompletionDisplayModel> getDataDisplayModels(List<OfflineAutoCompletionData> list, OfflineAutoCompletionSection section) {
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }

        List<AutoCompletionDisplayModel> displayModels = new ArrayList<>();
        for (OfflineAutoCompletionData data : list) {
            switch (section) {
                case HEADWORD_SOURCE:
                case HEADWORD_TARGET:
                    displayModels.add(data.createDisplayModel());
                    break;
                case FTS_SOURCE:
                case FTS_TARGET:
                    displayModels.add(data.createDisplayModel());
                    break;
            }
        }
        return displayModels;
    }

    /**
     * Rejects a null or empty word, a one-character word, and a pair code that is null, empty or
     * shorter than 4 characters, reading the fields set in buildUseCase.
     */
    private boolean inputWillReturnError() {
        return DomainUtils.isNullOrEmpty(typedWord) || typedWord.length() == 1 || DomainUtils.isNullOrEmpty(languagePairIsoCode) || languagePairIsoCode.length() < 4;
    }

    public static class Params {
        private String typedWord;
        private String languagePairIsoCode;

        public Params(String searchedPhrase, String languagePairIsoCode) {
            this.typedWord = searchedPhrase;
            this.languagePairIsoCode = languagePairIsoCode;
        }
    }
}
