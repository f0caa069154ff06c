/*
 * Drives a language picker for either the source or the target search language. attach(boolean,
 * boolean) records the side and whether conversation mode is on, then sends the view both the
 * valid languages and the recent ones, with the current language marked. setLanguage writes the
 * choice into AppPreferences and resolves a clash with the other side by swapping or by resetting
 * the target to English. It then moves the code to the front of a recent list capped at six, and
 * posts language-changed, analytics and close-screen, in that order.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.domain.model.presentation.LanguageDisplayModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.support.language.Language;
import com.draritia.onlinedictionary.views.OnlineLanguagesView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import static java.util.stream.Collectors.toList;

public class OnlineLanguagesPresenter extends BasePresenter<OnlineLanguagesView> {

    /**
     * Upper bound on stored recent codes; once it is reached, the oldest code at the end is
     * dropped for each new one.
     */
    private static final int MAX_RECENT_LANGUAGES_SIZE = 6;

    private final AppPreferences     preferences;
    private final EventBusManager    eventBusManager;
    private final Analytics          analytics;
    /**
     * Set only through attach(boolean, boolean). Calling the no-arg attach alone keeps the
     * previous values, which default to false (target side, not conversation mode).
     */
    private       boolean            isSourceLanguage;
    private       boolean            isConversationMode;
    /**
     * Read at load time and compared ignoring case in buildDisplayModel to mark the selected row.
     */
    private       String             currentLanguageCode;

    @Inject
    public OnlineLanguagesPresenter(final AppPreferences preferences, final EventBusManager eventBusManager, final Analytics analytics) {
        this.preferences     = preferences;
        this.eventBusManager = eventBusManager;
        this.analytics       = analytics;
    }

    public void attach(boolean isSourceLanguage, boolean isConversationMode) {
        this.isSourceLanguage = isSourceLanguage;
        this.isConversationMode = isConversationMode;
        attach();
    }

    /**
     * Nothing is registered in attach, so there is nothing to undo here.
     */
    @Override
    public void detach() { }

    @Override
    public void attach() {
        loadLanguages();
    }

    private void loadLanguages() {
        // Set before the lists are built because buildDisplayModel reads it for every row in both
        // lists.
        currentLanguageCode = getCurrentLanguageCode();
        getView().onShowLanguages(getAllLanguages(), getRecentLanguages());
    }

    private String getCurrentLanguageCode() {
        return isSourceLanguage
               ? preferences.getSourceSearchLanguage()
               : preferences.getTargetSearchLanguage();
    }

    public void setLanguage(final LanguageDisplayModel model) {
        if (isSourceLanguage) {
            handleSourceLanguageChange(model);
        } else {
            handleTargetLanguageChange(model);
        }

        // The preferences are already updated before the events are posted, so listeners of
        // language-changed read the new pair.
        updateRecentLanguages(model.getCode());
        eventBusManager.postLanguagesChanged();
        analytics.sendLanguageSelectedEvent(model.getCode());
        eventBusManager.postCloseScreen();
    }

    private void handleSourceLanguageChange(final LanguageDisplayModel model) {
        // Three cases. If the pick is valid for the current target and differs from it, only the
        // source changes. If it equals the target, the pair swaps; for example, target "de" and
        // picking "de" as source makes the old source the target. Otherwise the direction is
        // unsupported, so the source is set and the target falls back to English.
        final boolean isSelectedLanguageEqualToTargetLanguage = model.getCode().equals(preferences.getTargetSearchLanguage());
        if (isValidSourceForCurrentTarget(model.getCode()) && !isSelectedLanguageEqualToTargetLanguage) {
            preferences.setSourceSearchLanguage(model.getCode());
        } else if (isSelectedLanguageEqualToTargetLanguage) {
            swapLanguages();
        } else {
            preferences.setSourceSearchLanguage(model.getCode());
            preferences.setTargetSearchLanguage(Language.ENGLISH.getIsoCode());
        }
    }

    private boolean isValidSourceForCurrentTarget(String code) {
        return Language.isDirectionSupported(Language.getLanguageFromCode(code), getTargetSearchLanguage());
    }

    private void handleTargetLanguageChange(final LanguageDisplayModel model) {
        // No direction check is made here; target lists come from getAllValidTargetForSource and
        // are already limited to the current source.
        if (model.getCode().equals(preferences.getSourceSearchLanguage())) {
            swapLanguages();
        } else {
            preferences.setTargetSearchLanguage(model.getCode());
        }
    }

    private void swapLanguages() {
        // The old target becomes the source. The old source becomes the target unless it
        // isSingleDirection(). In that case the target is German, or English when the new source
        // is German, so source and target never end up both German.
        final String swapLanguage = preferences.getSourceSearchLanguage();
        final String newSourceLanguage = preferences.getTargetSearchLanguage();
        String newTargetLanguage = swapLanguage;
        if (Language.getLanguageFromCode(swapLanguage).isSingleDirection()) {
            if (newSourceLanguage.equals(Language.GERMAN.getIsoCode())) {
                newTargetLanguage = Language.ENGLISH.getIsoCode();
            } else {
                newTargetLanguage = Language.GERMAN.getIsoCode();
            }
        }
        preferences.setSourceSearchLanguage(newSourceLanguage);
        preferences.setTargetSearchLanguage(newTargetLanguage);
    }

    private List<LanguageDisplayModel> getAllLanguages() {
        final List<Language> allLanguages = getValidLanguages();
        final List<LanguageDisplayModel> allLanguageDisplayModels = new ArrayList<>();
        for (Language language : allLanguages) {
            allLanguageDisplayModels.add(buildDisplayModel(language));
        }

        return allLanguageDisplayModels;
    }

    private LanguageDisplayModel buildDisplayModel(final Language language) {
        return LanguageDisplayModel.builder()
                .setCode(language.getIsoCode())
                .setName(language.getFullName(getView().getContext()))
                .setIconId(language.getFlagIconResId())
                .setSelected(currentLanguageCode.equalsIgnoreCase(language.getIsoCode()))
                .build();
    }

    private List<Language> getValidLanguages() {
        // Conversation mode takes precedence over the side flag, and both pickers then show the
        // same list.
        if (isConversationMode) {
            return Language.getAllValidConversationModeLanguages(getView().getContext());
        } else if (isSourceLanguage) {
            return Language.getAllValidSortedSource(getView().getContext());
        } else {
            return getAllValidTargetForSource(getSourceSearchLanguage());
        }
    }

    private List<Language> getAllValidTargetForSource(final Language sourceLanguage) {
        return Language.getAllValidSortedTarget(getView().getContext(), sourceLanguage);
    }

    private List<LanguageDisplayModel> getRecentLanguages() {
        // An empty stored list is filled with English and German and saved, so a first-time picker
        // still shows recents.
        final List<String> recentLanguagesCodes = preferences.getRecentLanguagesCodes();
        if (recentLanguagesCodes.isEmpty()) {
            prefillRecentLanguages(recentLanguagesCodes);
        }
        final List<Language> recentLanguages = getValidLanguages();
        final List<Language> filteredRecentLanguages = recentLanguages
                .stream()
                .filter(recent -> !recent.isSingleDirection() || isSourceLanguage)
                .collect(toList());
        // Only stored codes whose language is also in the current valid list survive. The result
        // is sorted by display name ignoring case, so recency order is not what the view sees.
        return recentLanguagesCodes
                .stream()
                .map(Language::getLanguageFromCode)
                .filter(filteredRecentLanguages::contains)
                .map(this::buildDisplayModel)
                .sorted((first, second) -> first.getName().compareToIgnoreCase(second.getName()))
                .collect(toList());
    }

    private void prefillRecentLanguages(final List<String> recentLanguagesCodes) {
        // Adds to the caller's list in place, so getRecentLanguages continues with the two codes
        // without reading preferences again.
        recentLanguagesCodes.add(Language.ENGLISH.getIsoCode());
        recentLanguagesCodes.add(Language.GERMAN.getIsoCode());
        preferences.setRecentLanguagesCodes(recentLanguagesCodes);
    }

    private Language getSourceSearchLanguage() {
        return Language.getLanguageFromCode(preferences.getSourceSearchLanguage());
    }

    private Language getTargetSearchLanguage() {
        return Language.getLanguageFromCode(preferences.getTargetSearchLanguage());
    }

    private void updateRecentLanguages(final String selectedLanguageCode) {
        final List<String> recentLanguagesCodes = preferences.getRecentLanguagesCodes();
        // remove(String) picks the Object overload and removes the first match. For example, [fr,
        // de, en] with "de" chosen becomes [de, fr, en]. With six codes stored and a new one
        // chosen, the last code is dropped and the new one goes to the front, keeping six.
        if (recentLanguagesCodes.contains(selectedLanguageCode)) {
            recentLanguagesCodes.remove(selectedLanguageCode);
            recentLanguagesCodes.add(0, selectedLanguageCode);
        } else if (recentLanguagesCodes.size() < MAX_RECENT_LANGUAGES_SIZE) {
            recentLanguagesCodes.add(0, selectedLanguageCode);
        } else {
            recentLanguagesCodes.remove(recentLanguagesCodes.size() - 1);
            recentLanguagesCodes.add(0, selectedLanguageCode);
        }

        preferences.setRecentLanguagesCodes(recentLanguagesCodes);
    }

}
