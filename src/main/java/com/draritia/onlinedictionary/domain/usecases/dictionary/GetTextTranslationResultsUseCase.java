/*
 * Translates free text online and wraps the result in source and target display models between top
 * and bottom text-translation banners. buildUseCase stores the parameters in a field, and the
 * pipeline's helper methods then read that field and the detected language pair.
 * setupDetectedLanguagePair must run for each emission before the two map steps, because both read
 * detectedLanguagePair. Since this state lives on the instance, overlapping executions of one
 * instance share it.
 */
package com.draritia.onlinedictionary.domain.usecases.dictionary;

import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.exception.IncorrectParametersException;
import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.model.LanguagePair;
import com.draritia.onlinedictionary.domain.model.logic.BaseLogicModel;
import com.draritia.onlinedictionary.domain.model.logic.TextTranslationSourceModel;
import com.draritia.onlinedictionary.domain.model.logic.TextTranslationTargetModel;
import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.banner.BannerDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.banner.BannerType;
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.base.SingleUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class GetTextTranslationResultsUseCase extends SingleUseCase<GetTextTranslationResultsUseCase.Params, List<BaseDisplayableModel>> {
    private final OnlineDictionaryRepository onlineRepository;

    private Params params;
    private LanguagePair detectedLanguagePair;

    public GetTextTranslationResultsUseCase(BackgroundSchedulerProvider backgroundScheduler, UISchedulerProvider uiScheduler, OnlineDictionaryRepository onlineRepository) {
        super(backgroundScheduler, uiScheduler);
        this.onlineRepository = onlineRepository;
    }

    @Override
    protected Single<List<BaseDisplayableModel>> buildUseCase(Params params) {
        // Stored before validation, so the helper methods in the pipeline can read the parameters.
        this.params = params;
        if (params == null || params.isInvalid()) {
            return Single.error(new IncorrectParametersException());
        }

        return onlineRepository.getTextTranslation(params.getTextToTranslate(), params.getLanguagePair())
                .doOnNext(this::setupDetectedLanguagePair)
                .map(this::normalizeTranslationLineBreaks)
                .map(this::addOriginalTextToTranslation)
                .flatMap(Observable::fromIterable)
                .filter(BaseLogicModel::isDisplayable)
                .map(BaseLogicModel::createCorrespondingDisplayModel)
                .toList()
                .map(this::addBannerModel);
    }

    /**
     * Compares the response language with the pair's two-letter target code. Example: for a pair
     * with target en, a response in en keeps the pair as given, while any other language reverses
     * it, so the text is treated as written in the target language.
     */
    private void setupDetectedLanguagePair(TextTranslationTargetModel model) {
        if (model.getLanguage().equals(params.getLanguagePair().getTargetTwoLetterIsoCode())) {
            detectedLanguagePair = params.getLanguagePair();
        } else {
            detectedLanguagePair = params.getLanguagePair().reverse();
        }
    }

    /**
     * Replaces <br>, <br/>, <br /> and <BR> variants with a newline, matching case-insensitively.
     * The model is rebuilt with the detected pair's full target ISO code in place of the
     * two-letter code from the response. A model with a null translation is returned unchanged.
     */
    private TextTranslationTargetModel normalizeTranslationLineBreaks(TextTranslationTargetModel model) {
        if (model == null || model.getTranslation() == null) {
            return model;
        }

        String normalizedTranslation = model.getTranslation().replaceAll("(?i)<br\\s*/?>", "\n");
        return TextTranslationTargetModel.builder()
                .setTranslation(normalizedTranslation)
                .setLanguage(detectedLanguagePair.getTargetIsoCode())
                .build();
    }

    /**
     * Always two entries: the original text tagged with the detected source code, followed by the
     * translated model. The filter that follows can still drop either one if it is not
     * displayable.
     */
    private List<BaseLogicModel> addOriginalTextToTranslation(TextTranslationTargetModel model) {
        List<BaseLogicModel> list = new ArrayList<>(2);

        list.add(TextTranslationSourceModel.builder()
                .setTranslation(params.getTextToTranslate())
                .setLanguage(detectedLanguagePair.getSourceIsoCode())
                .build());
        list.add(model);

        return list;
    }

    /**
     * Mutates the list collected by toList: the top banner goes to index 0 and the bottom banner
     * goes last, so an empty list becomes just the two banners.
     */
    private List<BaseDisplayableModel> addBannerModel(List<BaseDisplayableModel> list) {
        list.add(0, new BannerDisplayModel(BannerType.TOP_TEXT_TRANSLATION));
        list.add(new BannerDisplayModel(BannerType.BOTTOM_TEXT_TRANSLATION));
        return list;
    }

    public static class Params {
        private final String textToTranslate;
        private final LanguagePair languagePair;

        public Params(String searchedPhrase, LanguagePair languagePair) {
            this.textToTranslate = searchedPhrase;
            this.languagePair = languagePair;
        }

        public String getTextToTranslate() {
            return textToTranslate;
        }

        public LanguagePair getLanguagePair() {
            return languagePair;
        }

        /**
         * Invalid when the text is null or empty, or when the language pair reports itself
         * invalid.
         */
        public boolean isInvalid() {
            return DomainUtils.isNullOrEmpty(textToTranslate) || !languagePair.isValid();
        }
    }
}
