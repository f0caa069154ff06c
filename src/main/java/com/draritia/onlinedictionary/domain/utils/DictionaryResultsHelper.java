/*
 * Turns dictionary lookup results into one flat, display-ready list for a results screen.
 * getDisplayableModelsFromResults drives the chain. dictionaryResultsFlattenToList tidies the
 * dictionary name headers, stamps language codes, and walks each language's hits or translations
 * depth-first into logic models. It then drops non-displayable models and appends usage examples.
 * convertBusinessModelsToDisplayable maps each model to its display model, and addBannerModel
 * inserts banners. The helper keeps no state; lists are filled by side effects inside RxJava
 * chains whose inner sources here complete synchronously, which keeps output in input order.
 */
package com.draritia.onlinedictionary.domain.utils;

import com.draritia.onlinedictionary.domain.exception.NoDictionaryResultsFoundException;
import com.draritia.onlinedictionary.domain.model.logic.BaseLogicModel;
import com.draritia.onlinedictionary.domain.model.logic.CustomDictionaryNameLogicModel;
import com.draritia.onlinedictionary.domain.model.logic.DictionaryNameLogicModel;
import com.draritia.onlinedictionary.domain.model.logic.HitModel;
import com.draritia.onlinedictionary.domain.model.logic.LanguageTranslationModel;
import com.draritia.onlinedictionary.domain.model.logic.PrimaryEntryModel;
import com.draritia.onlinedictionary.domain.model.logic.RomanSectionModel;
import com.draritia.onlinedictionary.domain.model.logic.SecondaryEntryModel;
import com.draritia.onlinedictionary.domain.model.logic.TranslationModel;
import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.CellType;
import com.draritia.onlinedictionary.domain.model.presentation.CustomSectionType;
import com.draritia.onlinedictionary.domain.model.presentation.banner.BannerDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.banner.BannerType;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DictionaryResultsHelper {

    // Translations in a row before a banner, once the first banner has been placed
    private static final int EIGHTH_TRANSLATION = 8;
    // Translations in a row before a banner in any case
    private static final int NINTH_TRANSLATION = 9;

    /**
     * Fails with NoDictionaryResultsFoundException when the source completes without emitting;
     * examples are appended after the displayability filter, so they are not subject to it.
     */
    public Single<List<BaseDisplayableModel>> getDisplayableModelsFromResults(
            Observable<List<LanguageTranslationModel>> languageTranslations,
            List<TranslationModel> translations, String source, String target) {
        return convertBusinessModelsToDisplayable(
                dictionaryResultsFlattenToList(languageTranslations, translations, source, target));
    }

    private Single<List<BaseLogicModel>> dictionaryResultsFlattenToList(
            Observable<List<LanguageTranslationModel>> languageTranslations,
            List<TranslationModel> translations,
            String sourceLanguageCode, String targetLanguageCode) {
        // Only an Observable that completes with no list becomes an error; an emitted empty list
        // passes through and can end up empty or hold only examples.
        return languageTranslations
                .switchIfEmpty(Observable.error(new NoDictionaryResultsFoundException()))
                .map(this::removeUnnecessaryDictionarySections)
                .flatMap(Observable::fromIterable)
                .map(languageTranslation -> addSourceLanguageToLanguageTranslationModel(
                        languageTranslation, sourceLanguageCode, targetLanguageCode))
                .doOnNext(LanguageTranslationModel::passLanguageCodesToChildren)
                .flatMap(this::flattenDictionaryResultsForLanguage)
                .flatMap(Observable::fromIterable)
                .filter(BaseLogicModel::isDisplayable)
                .toList()
                .map(flattened -> addExamples(flattened, translations, sourceLanguageCode, targetLanguageCode));
    }

    /**
     * Mutates and returns the same list. Dedupe must run first: for names [A, A] it gives [A,
     * null], and only then is the single remaining name found and cleared, so no header shows.
     */
    private List<LanguageTranslationModel> removeUnnecessaryDictionarySections(
            List<LanguageTranslationModel> languageTranslationModels) {
        removeDuplicatedDictionarySections(languageTranslationModels);
        removeDictionarySectionIfThereIsOnlyOneDictionary(languageTranslationModels);

        return languageTranslationModels;
    }

    /**
     * Keeps a dictionary name only on its first occurrence and rebuilds later duplicates with a
     * null name, so each name heads one section; null entries are skipped and left in place.
     */
    private void removeDuplicatedDictionarySections(List<LanguageTranslationModel> languageTranslationModels) {
        Set<String> dictionaryNamesOccurred = new HashSet<>();

        for (int i = 0; i < languageTranslationModels.size(); i++) {
            if (languageTranslationModels.get(i) == null) {
                continue;
            }

            if (dictionaryNamesOccurred.contains(languageTranslationModels.get(i).getDictionaryName())) {
                languageTranslationModels.set(i, languageTranslationModels.get(i).toBuilder()
                        .setDictionaryName(null)
                        .build());
            } else {
                dictionaryNamesOccurred.add(languageTranslationModels.get(i).getDictionaryName());
            }
        }
    }

    /**
     * Counts entries that still carry a name; when exactly one does, that entry is rebuilt without
     * it. Example: [A, null, B] keeps both names, while [null, A] clears A.
     */
    private void removeDictionarySectionIfThereIsOnlyOneDictionary(List<LanguageTranslationModel> languageTranslationModels) {
        int dictionaryNamesCount = 0;
        int dictionaryNameLastOccurredPosition = 0;

        for (int i = 0; i < languageTranslationModels.size(); i++) {
            if (languageTranslationModels.get(i) == null || languageTranslationModels.get(i).getDictionaryName() == null) {
                continue;
            }
            dictionaryNamesCount++;
            dictionaryNameLastOccurredPosition = i;
        }

        if (dictionaryNamesCount == 1) {
            languageTranslationModels.set(dictionaryNameLastOccurredPosition, languageTranslationModels.get(dictionaryNameLastOccurredPosition).toBuilder()
                    .setDictionaryName(null).build());
        }
    }

    /**
     * Hits take precedence over plain translations; a model with neither contributes nothing, not
     * even its name header or itself.
     */
    private Observable<List<BaseLogicModel>> flattenDictionaryResultsForLanguage(LanguageTranslationModel languageTranslationModel) {
        if (languageTranslationModel.hasHits()) {
            return getFlattenModelsFromHits(languageTranslationModel);
        } else if (languageTranslationModel.hasTranslations()) {
            return getFlattenModelsFromTranslations(languageTranslationModel);
        }

        return Observable.empty();
    }

    /**
     * Emits the optional name header, then the language model, then every hit's flattened models
     * in hit order; the toList result is only copied into flattenedModels, which is what gets
     * emitted.
     */
    private Observable<List<BaseLogicModel>> getFlattenModelsFromHits(LanguageTranslationModel languageTranslationModel) {
        List<BaseLogicModel> flattenedModels = new ArrayList<>();
        addDictionaryName(flattenedModels, languageTranslationModel);
        flattenedModels.add(languageTranslationModel);

        return Observable.fromIterable(languageTranslationModel.getHitsModelsList())
                .flatMapSingle(this::getFlattenModelsFromHit)
                .flatMap(Observable::fromIterable)
                .toList()
                .toObservable()
                .doOnNext(flattenedModels::addAll)
                .map(flattened -> flattenedModels);
    }

    /**
     * Any hit type other than the two handled yields an empty list rather than an error.
     */
    private Single<List<BaseLogicModel>> getFlattenModelsFromHit(HitModel model) {
        switch (model.getType()) {
            case ENTRY:
                return getFlattenModelsFromRomanSection(model.getRomanSectionModelsList());
            case ENTRY_WITH_SECONDARY_ENTRIES:
                return getFlattenModelsFromEntryWithSecondaryEntries(model);
            default:
                return Single.just(new ArrayList<>());
        }
    }

    /**
     * Single.merge subscribes to the primary result first and both complete synchronously, so the
     * primary entry and its sections come before the secondary entries.
     */
    private Single<List<BaseLogicModel>> getFlattenModelsFromEntryWithSecondaryEntries(HitModel model) {
        return Single.merge(getFlattenModelsFromPrimaryEntry(model.getPrimaryEntry()),
                getFlattenModelsFromSecondaryEntries(model.getSecondaryEntries()))
                .flatMap(Flowable::fromIterable)
                .toList();
    }

    /**
     * Puts the primary entry model ahead of its roman section models.
     */
    private Single<List<BaseLogicModel>> getFlattenModelsFromPrimaryEntry(PrimaryEntryModel primaryEntryModel) {
        List<BaseLogicModel> primaryEntryFlattenModels = new ArrayList<>();
        primaryEntryFlattenModels.add(primaryEntryModel);
        return getFlattenModelsFromRomanSection(primaryEntryModel.getRomanSections())
                .map(modelsFromRomanSection -> {
                    primaryEntryFlattenModels.addAll(modelsFromRomanSection);
                    return primaryEntryFlattenModels;
                });
    }

    /**
     * Each entry is added to the shared list as it passes, while its section models collect in the
     * toList buffer and are appended only at the end; for entries S1, S2 the result is S1, S2,
     * S1's sections, S2's sections.
     */
    private Single<List<BaseLogicModel>> getFlattenModelsFromSecondaryEntries(List<SecondaryEntryModel> secondaryEntryModels) {
        List<BaseLogicModel> secondaryEntriesFlattenModels = new ArrayList<>();

        return Observable.fromIterable(secondaryEntryModels)
                .doOnNext(secondaryEntriesFlattenModels::add)
                .flatMapSingle(secondaryEntry -> getFlattenModelsFromRomanSection(secondaryEntry.getRomanSections()))
                .flatMap(Observable::fromIterable)
                .toList()
                .map(modelsFromRomanSections -> {
                    secondaryEntriesFlattenModels.addAll(modelsFromRomanSections);
                    return secondaryEntriesFlattenModels;
                });
    }

    /**
     * Builds a depth-first list through doOnNext side effects, e.g. R1, A1, T1, T2, A2, R2.
     * Sections whose child list is null stay in the list but add no children. The toList result
     * holds only translations and is replaced by flattenedModels.
     */
    private Single<List<BaseLogicModel>> getFlattenModelsFromRomanSection(List<RomanSectionModel> romanSectionModels) {
        List<BaseLogicModel> flattenedModels = new ArrayList<>();

        return Observable.fromIterable(romanSectionModels)
                .doOnNext(flattenedModels::add)
                .filter(romanSectionModel -> romanSectionModel.getArabicSectionModelsList() != null)
                .flatMap(romanSectionModel -> Observable.fromIterable(romanSectionModel.getArabicSectionModelsList()))
                .doOnNext(flattenedModels::add)
                .filter(arabicSectionModel -> arabicSectionModel.getTranslationsList() != null)
                .flatMap(arabicSectionModel -> Observable.fromIterable(arabicSectionModel.getTranslationsList()))
                .doOnNext(flattenedModels::add)
                .toList()
                .map(flattened -> flattenedModels);
    }

    /**
     * Same shape as the hit path: optional name header, the language model, then its translation
     * models in order.
     */
    private Observable<List<BaseLogicModel>> getFlattenModelsFromTranslations(LanguageTranslationModel languageTranslationModel) {
        List<BaseLogicModel> flattenedModels = new ArrayList<>();
        addDictionaryName(flattenedModels, languageTranslationModel);
        flattenedModels.add(languageTranslationModel);

        return Observable.fromIterable(languageTranslationModel.getTranslationModelsList())
                .toList()
                .toObservable()
                .doOnNext(flattenedModels::addAll)
                .map(flattened -> flattenedModels);
    }

    /**
     * When examples exist, adds an EXAMPLES header, then repeats the first
     * LanguageTranslationModel found (the same instance, if any). Each example is then stamped
     * with the source and target codes and a null headword before it is appended. Null or empty
     * examples leave the list untouched.
     */
    private List<BaseLogicModel> addExamples(List<BaseLogicModel> flattenedModels, List<TranslationModel> examples, String source, String target) {
        if (examples != null && !examples.isEmpty()) {
            flattenedModels.add(new CustomDictionaryNameLogicModel(CustomSectionType.EXAMPLES));
            flattenedModels.stream().filter(model -> model instanceof LanguageTranslationModel)
                    .findFirst().ifPresent(flattenedModels::add);
            for (TranslationModel translationModel : examples) {
                translationModel.saveLanguageCodesAndHeadword(source, target, null);
                flattenedModels.add(translationModel);
            }
        }
        return flattenedModels;
    }

    /**
     * A null name, as set by the dedupe steps, means no header row for this section.
     */
    private void addDictionaryName(List<BaseLogicModel> flattenedModels, LanguageTranslationModel languageTranslationModel) {
        if (languageTranslationModel.getDictionaryName() != null) {
            flattenedModels.add(new DictionaryNameLogicModel(languageTranslationModel.getDictionaryName()));
        }
    }

    /**
     * When the model reports its pair as reversed relative to the target code, the source and
     * target codes are swapped; otherwise they are used as given.
     */
    private LanguageTranslationModel addSourceLanguageToLanguageTranslationModel(
            LanguageTranslationModel languageTranslationModel, String sourceLanguageCode, String targetLanguageCode) {
        LanguageTranslationModel.Builder builder = languageTranslationModel.toBuilder();

        if (languageTranslationModel.isReversedLanguagePair(targetLanguageCode)) {
            builder.setSourceTranslationsLanguage(targetLanguageCode);
            builder.setTargetTranslationsLanguage(sourceLanguageCode);
        } else {
            builder.setSourceTranslationsLanguage(sourceLanguageCode);
            builder.setTargetTranslationsLanguage(targetLanguageCode);
        }

        return builder.build();
    }

    private Single<List<BaseDisplayableModel>> convertBusinessModelsToDisplayable(Single<List<BaseLogicModel>> flatModels) {
        return flatModels.flatMapObservable(Observable::fromIterable)
                .map(BaseLogicModel::createCorrespondingDisplayModel)
                .toList()
                .map(this::addBannerModel);
    }

    /**
     * An empty list gets no banners, not even the top one. Middle positions are computed on the
     * list without banners and inserted first, so the top banner at index 0 cannot shift them. A
     * final LIST_BANNER item is dropped; the size check keeps a lone item.
     */
    private List<BaseDisplayableModel> addBannerModel(List<BaseDisplayableModel> flatModels) {
        if (flatModels.isEmpty()) {
            return flatModels;
        }
        ArrayList<Integer> placesToAddBanners = new ArrayList<>();
        addBannerAfterEveryEightTranslations(flatModels, placesToAddBanners);
        placeBannersInSelectedPositions(flatModels, placesToAddBanners);
        flatModels.add(0, new BannerDisplayModel(BannerType.TOP_DICTIONARY_RESULTS));
        if (isLastItemBanner(flatModels)) {
            flatModels.remove(flatModels.size() - 1);
        }

        return flatModels;
    }

    private boolean isLastItemBanner(List<BaseDisplayableModel> flatModels) {
        return flatModels.size() > 1 && flatModels.get(flatModels.size() - 1).getCellType() == CellType.LIST_BANNER;
    }

    /**
     * The counter resets only when a banner is placed; other cell types neither count nor reset
     * it. For 25 consecutive translations at indices 0 to 24, banners follow the 9th, 17th and
     * 25th, giving positions 9, 17 and 25.
     */
    private void addBannerAfterEveryEightTranslations(List<BaseDisplayableModel> flatModels, List<Integer> placesToAddBanners) {
        int translationsInARow = 0;
        boolean videoBannerExists = false;
        for (int i = 0; i < flatModels.size(); i++) {
            if (flatModels.get(i).getCellType() == CellType.TRANSLATION) {
                translationsInARow++;
                if (isPlaceForBanner(translationsInARow, videoBannerExists)) {
                    placesToAddBanners.add(i + 1);
                    videoBannerExists = true;
                    translationsInARow = 0;
                }
            }
        }
    }

    /**
     * Inserts from the last position backward so earlier indices stay valid. The first position
     * gets the video banner and all others the standard one; with 9, 17, 25, standard banners go
     * in at 25 and 17, then the video banner at 9.
     */
    private void placeBannersInSelectedPositions(List<BaseDisplayableModel> flatModels, List<Integer> placesToAddBanners) {
        for (int i = placesToAddBanners.size() - 1; i >= 0; i--) {
            int position = placesToAddBanners.get(i);
            BannerType bannerType = i == 0 ? BannerType.MIDDLE_VIDEO : BannerType.MIDDLE_STANDARD;
            flatModels.add(position, new BannerDisplayModel(bannerType));
        }
    }

    /**
     * With no banner yet only 9 matches; after one, the counter resets at 8 and never reaches 9.
     */
    private boolean isPlaceForBanner(int translationsInARow, boolean videoBannerExists) {
        return translationsInARow == EIGHTH_TRANSLATION && videoBannerExists || translationsInARow == NINTH_TRANSLATION;
    }
}
