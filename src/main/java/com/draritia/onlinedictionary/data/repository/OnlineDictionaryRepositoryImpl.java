package com.draritia.onlinedictionary.data.repository;

import com.draritia.onlinedictionary.data.api.ApiService;
import com.draritia.onlinedictionary.data.mapper.ApiAutoCompletionToModelMapper;
import com.draritia.onlinedictionary.data.mapper.ApiTextTranslationToModelMapper;
import com.draritia.onlinedictionary.data.mapper.ApiUniversalSearchResponseToModelMapper;
import com.draritia.onlinedictionary.data.model.ApiTextTranslationBody;
import com.draritia.onlinedictionary.data.model.ApiTextTranslationForConversation;
import com.draritia.onlinedictionary.data.model.ApiTextTranslationForConversationBody;
import com.draritia.onlinedictionary.domain.model.LanguagePair;
import com.draritia.onlinedictionary.domain.model.logic.AutoCompletionModel;
import com.draritia.onlinedictionary.domain.model.logic.TextTranslationTargetModel;
import com.draritia.onlinedictionary.domain.model.logic.UniversalSearchResultModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.DictionaryProvider;
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Remote dictionary calls over ApiService; responses are turned into domain models by the api
 * mappers. Nothing is requested until the returned stream is subscribed.
 */
public class OnlineDictionaryRepositoryImpl implements OnlineDictionaryRepository {

    private final ApiService apiService;
    private final DictionaryProvider dictionaryProvider;
    private final AppPreferences appPreferences;

    public OnlineDictionaryRepositoryImpl(ApiService apiService,
                                          DictionaryProvider dictionaryProvider,
                                          AppPreferences appPreferences) {
        this.apiService = apiService;
        this.dictionaryProvider = dictionaryProvider;
        this.appPreferences = appPreferences;
    }

    @Override
    public Observable<List<AutoCompletionModel>> getAutoCompletionHints(String term, String languages) {
        return apiService.getAutoCompletionHints(term, languages)
                .map(ApiAutoCompletionToModelMapper::map);
    }

    /**
     * The search runs in the dictionary serving the pair, so en→de is looked up in "deen" with
     * "en" as the language of the term.
     */
    @Override
    public Observable<UniversalSearchResultModel> getDictionarySearchResults(String term, LanguagePair languagePair) {
        return apiService.getDictionarySearchResults(term, getDictionaryCode(languagePair),
                languagePair.getSourceIsoCode())
                .map(ApiUniversalSearchResponseToModelMapper.INSTANCE::map);
    }

    /**
     * A pair without a dictionary keeps its own codes; the server then answers with the machine
     * translation only.
     */
    private String getDictionaryCode(LanguagePair languagePair) {
        LanguagePair dictionaryPair = dictionaryProvider.findDictionaryForPair(languagePair);
        return dictionaryPair != null ? dictionaryPair.getFullPair() : languagePair.getFullPair();
    }

    @Override
    public Observable<TextTranslationTargetModel> getTextTranslation(String textInSourceLanguage,
                                                                     LanguagePair languagePair) {
        // No service is named, so the server picks its default translation service.
        ApiTextTranslationBody body = new ApiTextTranslationBody(languagePair.getSourceIsoCode(),
                languagePair.getTargetIsoCode(), textInSourceLanguage, null);
        return apiService.getTextTranslation(body)
                .map(ApiTextTranslationToModelMapper::map);
    }

    /**
     * The pronunciation player subscribes from the main thread without a use case, so the request
     * runs on the io scheduler and the URL is handed back on the main thread.
     */
    @Override
    public Single<String> getTextToSpeechUrl(String text, String language) {
        return apiService.getTextToSpeechUrl(text, language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the translation of the current text is returned; the echoed history is dropped.
     */
    @Override
    public Single<String> getTextTranslationForConversation(String textInSourceLanguage,
                                                            String sourceLanguage,
                                                            String targetLanguage,
                                                            List<String> contextHistory) {
        ApiTextTranslationForConversationBody body = new ApiTextTranslationForConversationBody(
                sourceLanguage, targetLanguage, textInSourceLanguage, contextHistory);
        return apiService.getTextTranslationForConversation(body)
                .map(ApiTextTranslationForConversation::getTranslatedText);
    }
}
