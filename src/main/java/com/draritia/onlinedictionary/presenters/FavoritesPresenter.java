/*
 * Drives the favorites screen. It loads the saved favorites for the language pair stored in
 * AppPreferences and shows or hides the list on the bound FavoritesView. It turns item actions
 * into results searches, clipboard copies, shares, zoom screens, trainer exports, speaker dialogs
 * and deletions. attach and detach register it on the event bus, where a saved favorite or a
 * language change triggers a reload. Actions taking a FavoriteModel convert it through one shared
 * mapping to TranslationDisplayModel, and every view call is guarded by isViewAttached.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.core.analytics.amplitude.AnalyticsData;
import com.draritia.onlinedictionary.core.analytics.amplitude.TextSource;
import com.draritia.onlinedictionary.core.analytics.amplitude.TranslationMethod;
import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel;
import com.draritia.onlinedictionary.domain.model.presentation.CellType;
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.usecases.EmptyCompletableObserver;
import com.draritia.onlinedictionary.domain.usecases.EmptySingleObserver;
import com.draritia.onlinedictionary.domain.usecases.favorites.DeleteFavoriteWithModelUseCase;
import com.draritia.onlinedictionary.domain.usecases.favorites.GetFavoritesForLanguagePairUseCase;
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.eventbus.LanguagesChangedEvent;
import com.draritia.onlinedictionary.eventbus.SaveToFavoritesEvent;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.support.language.Language;
import com.draritia.onlinedictionary.views.FavoritesView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class FavoritesPresenter extends BasePresenter<FavoritesView> {

    private GetFavoritesForLanguagePairUseCase getFavoritesForLanguagePairUseCase;
    private DeleteFavoriteWithModelUseCase deleteFavoriteWithModelUseCase;
    private AppPreferences appPreferences;
    private Navigator navigator;
    private final AppModeManager appModeManager;
    private final EventBusManager eventBusManager;

    private OfflineDictionaryExpirationHelper offlineDictionaryExpirationHelper;

    @Inject
    public FavoritesPresenter(GetFavoritesForLanguagePairUseCase getFavoritesForLanguagePairUseCase,
                              DeleteFavoriteWithModelUseCase deleteFavoriteWithModelUseCase,
                              AppPreferences appPreferences, Navigator navigator, AppModeManager appModeManager,
                              EventBusManager eventBusManager, OfflineDictionaryExpirationHelper offlineDictionaryExpirationHelper) {

        this.getFavoritesForLanguagePairUseCase = getFavoritesForLanguagePairUseCase;
        this.deleteFavoriteWithModelUseCase = deleteFavoriteWithModelUseCase;
        this.appPreferences = appPreferences;
        this.navigator = navigator;
        this.appModeManager = appModeManager;
        this.eventBusManager = eventBusManager;
        this.offlineDictionaryExpirationHelper = offlineDictionaryExpirationHelper;

    }

    public void getFavoritesList() {

        // The language pair is read from preferences at call time, so a reload triggered by a
        // languages event uses the new pair.
        getFavoritesForLanguagePairUseCase
                .create(new GetFavoritesForLanguagePairUseCase.Params(appPreferences.getSourceSearchLanguage(), appPreferences.getTargetSearchLanguage()))
                .subscribe(new EmptySingleObserver<List<FavoriteModel>>() {

                    @Override
                    public void onSuccess(List<FavoriteModel> favoriteModels) {

                        // An empty result hides the list instead of refreshing it with nothing. In
                        // both cases the view is touched only if it is still bound when the Single
                        // succeeds.
                        if (favoriteModels.size() > 0) {

                            if (isViewAttached()) {
                                getView().showFavoritesList();
                                getView().refreshList(favoriteModels);
                            }

                        } else {

                            if (isViewAttached()) {
                                getView().hideFavoritesList();
                            }

                        }

                    }
                });

    }

    public void removeItemWithSourceAndTarget(FavoriteModel favoriteModel) {

        // Fire-and-forget: completion and errors go to an EmptyCompletableObserver, and this
        // method does not reload the list itself.
        deleteFavoriteWithModelUseCase.create(new DeleteFavoriteWithModelUseCase.Params(favoriteModel))
                .subscribe(new EmptyCompletableObserver());

    }

    @Override
    public void attach() {
        eventBusManager.register(this);
    }

    @Override
    public void detach() {
        eventBusManager.unregister(this);
    }

    @Subscribe
    public void onNewFavoriteSaved(SaveToFavoritesEvent event) {
        // Any saved favorite triggers a full reload, whatever the event carries.
        getFavoritesList();
    }

    @Subscribe
    public void onLanguagesChanged(LanguagesChangedEvent event) {
        getFavoritesList();
    }

    public void onItemClicked(String selectedText) {
        // An expired active dictionary blocks opening the result. Otherwise a results search
        // starts, tagged as coming from favourites via text input.
        if (offlineDictionaryExpirationHelper.isActiveDictionaryExpired()) {
            eventBusManager.postOfflineDictionaryExpired();
        } else {
            AnalyticsData analyticsData = new AnalyticsData(TextSource.FAVOURITE, TranslationMethod.TEXT, null);
            appModeManager.startResultsMode(selectedText, analyticsData);
        }
    }

    public void copyToClipBoard(String selectedText) {
        if (isViewAttached()) {
            // The text passes through DomainUtils.getPlainText before it reaches the clipboard,
            // and shareTranslation does the same before sharing.
            getView().copyIntoClipboard(DomainUtils.getPlainText(selectedText));
        }
    }

    public void zoomItem(FavoriteModel favoriteModel) {
        // There is no view check here, because the zoom screen is opened through Navigator rather
        // than the bound view.
        navigator.launchZoomScreen(getTranslationDisplayModelFromFavoritesModel(favoriteModel));
    }

    public void exportItemToTrainer(FavoriteModel favoriteModel) {
        eventBusManager.postExportToTrainer(getTranslationDisplayModelFromFavoritesModel(favoriteModel));
    }

    public void shareTranslation(String plainText) {
        if (isViewAttached()) {
            getView().shareTranslation(DomainUtils.getPlainText(plainText));
        }
    }

    /**
     * @param favoriteModel model for which SpeakerDialog will be created
     */
    public void showSpeakerDialog(FavoriteModel favoriteModel) {
        if (isViewAttached()) {
            // The current offline flag is passed along with the mapped model.
            getView().showSpeakerDialog(getTranslationDisplayModelFromFavoritesModel(favoriteModel), appPreferences.isInOfflineMode());
        }
    }

    public void disableOptions(FavoriteModel favoriteModel) {

        if (!isViewAttached()) {
            return;
        }

        // The checks are independent. A favorite without a translation id loses the speaker
        // option, an unsupported language pair disables export, and offline mode also hides
        // export, so both export calls can happen for one item.
        if (favoriteModel.getTranslationId() == null) {
            getView().disableSpeakerOption();
        }

        if (!isExportSupported(favoriteModel)) {
            getView().disableExportOption();
        }

        if (appPreferences.isInOfflineMode()) {
            getView().hideExportOption();
        }

    }

    private boolean isExportSupported(FavoriteModel favoriteModel) {

        final Language sourceLanguage = Language.getLanguageFromCode(favoriteModel.getSourceLanguageIsoCode());
        final Language targetLanguage = Language.getLanguageFromCode(favoriteModel.getTargetLanguageIsoCode());

        // Export needs trainer support for both languages, so one unsupported side is enough to
        // refuse it.
        return Language.isExportToTrainerSupported(sourceLanguage) && Language.isExportToTrainerSupported(targetLanguage);

    }

    private TranslationDisplayModel getTranslationDisplayModelFromFavoritesModel(FavoriteModel favoriteModel) {
        // The headword is the originally searched text, and the cell type is always TRANSLATION.
        // The id may be null, which disableOptions treats as having no speaker.
        return TranslationDisplayModel.builder()
                .setId(favoriteModel.getTranslationId())
                .setHeadword(favoriteModel.getOriginalSearchedText())
                .setSourceLanguageIsoCode(favoriteModel.getSourceLanguageIsoCode())
                .setTargetLanguageIsoCode(favoriteModel.getTargetLanguageIsoCode())
                .setSourceTranslation(favoriteModel.getSourceTranslation())
                .setTargetTranslation(favoriteModel.getTargetTranslation())
                .setCellType(CellType.TRANSLATION)
                .build();
    }
}
