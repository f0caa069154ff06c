/*
 * Tracks which offline dictionaries are available, owned (purchased or free bundle), downloaded
 * and ready to update, keeping all of that state in AppPreferences and reading it back on every
 * call. Query methods build OfflineDictionaryDisplayModel lists, sorted by first and then second
 * language name, and the is… checks search those lists for a language pair in either order.
 * Mutating methods read a stored set, change or rebuild it, and write it back. When the purchased
 * or free-bundle sets are replaced, the downloaded set is reconciled against them, so that
 * downloaded entries take the owned models' state or become EXPIRED.
 */
package com.draritia.onlinedictionary.offlinedictionaries;

import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel;
import com.draritia.onlinedictionary.domain.model.presentation.OfflineDictionaryDisplayModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;
import com.draritia.onlinedictionary.support.language.Dictionary;
import com.draritia.onlinedictionary.support.language.LanguageNameProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class OfflineDictionariesProviderImpl implements OfflineDictionariesProvider {
    /**
     * Used only to turn language codes into names for sorting.
     */
    private final LanguageNameProvider languageNameProvider;
    /**
     * The only storage this class reads and writes; no dictionary state is cached in fields.
     */
    private final AppPreferences preferences;
    /**
     * Passed to OfflineDictionaryModel.getWithUpdatedState when expiration states are recomputed.
     */
    private final DateTimeProvider dateTimeProvider;

    public OfflineDictionariesProviderImpl(
            LanguageNameProvider languageNameProvider,
            AppPreferences preferences,
            DateTimeProvider dateTimeProvider) {
        this.languageNameProvider = languageNameProvider;
        this.preferences = preferences;
        this.dateTimeProvider = dateTimeProvider;
    }

    @Override
    public List<OfflineDictionaryDisplayModel> getAvailableDictionaries() {
        // The catalogue codes are copied into a new HashSet, so removeAll below changes only this
        // local set. Example: catalogue {A, B, C}, purchased {A}, downloaded {C} leaves {B}.
        Set<String> availableDictionariesCodes = new HashSet<>(Dictionary.getOfflineDictionariesCodes());
        // Codes are compared by exact string equality here, while several other methods compare
        // codes ignoring case.
        availableDictionariesCodes.removeAll(getIsoCodesFromDictionarySet(preferences.getPurchasedOfflineDictionaries()));
        availableDictionariesCodes.removeAll(getIsoCodesFromDictionarySet(preferences.getFreeBundleOfflineDictionaries()));
        availableDictionariesCodes.removeAll(getIsoCodesFromDictionarySet(preferences.getDownloadedOfflineDictionaries()));
        return getDictionaryDisplayModelsFromIsoCodes(availableDictionariesCodes, OfflineDictionaryDisplayModel.State.AVAILABLE);
    }

    private Set<String> getIsoCodesFromDictionarySet(Set<OfflineDictionaryModel> dictionaries) {
        Set<String> isoCodes = new HashSet<>();
        // Duplicate codes collapse into one entry; an empty input gives an empty set.
        for (OfflineDictionaryModel dictionary : dictionaries) {
            isoCodes.add(dictionary.getCode());
        }
        return isoCodes;
    }

    @Override
    public List<OfflineDictionaryDisplayModel> getUserOwnedButNotDownloadedDictionaries() {
        // Union of purchased and free-bundle models, built in a new set so the stored sets are not
        // changed.
        Set<OfflineDictionaryModel> userOwnedButNotDownloadedDictionaries = new HashSet<>(preferences.getPurchasedOfflineDictionaries());
        userOwnedButNotDownloadedDictionaries.addAll(preferences.getFreeBundleOfflineDictionaries());

        // Removal uses OfflineDictionaryModel equality rather than code comparison, so only a
        // downloaded model equal to an owned one takes it out of this result.
        userOwnedButNotDownloadedDictionaries.removeAll(preferences.getDownloadedOfflineDictionaries());

        return getDictionaryDisplayModels(userOwnedButNotDownloadedDictionaries, OfflineDictionaryDisplayModel.State.OWNED_BY_USER);
    }

    @Override
    public List<OfflineDictionaryDisplayModel> getDownloadedDictionariesReadyToUpdate() {
        Set<OfflineDictionaryModel> downloadedDictionariesReadyToUpdate = new HashSet<>();
        Set<OfflineDictionaryModel> downloadedDictionaries = new HashSet<>(preferences.getDownloadedOfflineDictionaries());

        for (OfflineDictionaryModel dictionary : downloadedDictionaries) {
            // A dictionary qualifies only if its code is in the stored ready-to-update set and its
            // own state is not EXPIRED; isUpdateAvailableForDictionary reads that set from
            // preferences again for each dictionary.
            boolean readyToUpdateAndDictionaryNotExpired = isUpdateAvailableForDictionary(dictionary) && !isDictionaryExpired(dictionary);
            if (readyToUpdateAndDictionaryNotExpired) {
                downloadedDictionariesReadyToUpdate.add(dictionary);
            }
        }
        return getDictionaryDisplayModels(downloadedDictionariesReadyToUpdate, OfflineDictionaryDisplayModel.State.READY_TO_UPDATE);
    }

    private boolean isDictionaryExpired(OfflineDictionaryModel dictionary) {
        return dictionary.getState() == OfflineDictionaryModel.State.EXPIRED;
    }

    @Override
    public List<OfflineDictionaryDisplayModel> getDownloadedDictionaries() {
        return getDictionaryDisplayModels(preferences.getDownloadedOfflineDictionaries(), OfflineDictionaryDisplayModel.State.DOWNLOADED);
    }

    private List<OfflineDictionaryDisplayModel> getDictionaryDisplayModelsFromIsoCodes(Set<String> codes,
                                                                                       OfflineDictionaryDisplayModel.State displayModelState) {
        // Unlike getDictionaryDisplayModels, no code is skipped here, and every model gets
        // isFreeBundlePart false and a null end date, since only catalogue codes are known.
        List<OfflineDictionaryDisplayModel> dictionaries = new ArrayList<>();
        for (String code : codes) {
            Dictionary dictionary = Dictionary.fromCode(code);
            OfflineDictionaryDisplayModel model = dictionary.getDisplayModel(displayModelState, false, null);
            dictionaries.add(model);
        }
        sortOfflineDictionariesByLanguageNames(dictionaries);
        return dictionaries;
    }

    private List<OfflineDictionaryDisplayModel> getDictionaryDisplayModels(Set<OfflineDictionaryModel> dictionaries,
                                                                           OfflineDictionaryDisplayModel.State state) {
        List<OfflineDictionaryDisplayModel> result = new ArrayList<>();
        for (OfflineDictionaryModel model : dictionaries) {
            // A code that Dictionary.fromCode resolves to UNEXPECTED is dropped, so the result can
            // be shorter than the input set.
            Dictionary dictionary = Dictionary.fromCode(model.getCode());
            if (dictionary == Dictionary.UNEXPECTED) {
                continue;
            }
            OfflineDictionaryDisplayModel dictDisplayModel = dictionary
                    .getDisplayModel(state, model.isFreeBundlePart(), model.getEndDate());
            result.add(dictDisplayModel);
        }
        sortOfflineDictionariesByLanguageNames(result);
        return result;
    }

    private boolean isUpdateAvailableForDictionary(OfflineDictionaryModel dictionary) {
        Set<String> readyToUpdateDictionariesCodes = preferences.getDictionariesCodesReadyToUpdate();
        return readyToUpdateDictionariesCodes.contains(dictionary.getCode());
    }

    private void sortOfflineDictionariesByLanguageNames(List<OfflineDictionaryDisplayModel> dictionaries) {
        // Sorts in place by the display name of the first language, and uses the second language
        // name only to break a tie. Example: an en/fr entry comes before an en/it entry when both
        // first names are equal and the French name sorts before the Italian one.
        Collections.sort(dictionaries, (lhs, rhs) -> {
                    int comparison = languageNameProvider.getLanguageName(lhs.getFirstLanguageCode())
                            .compareTo(languageNameProvider.getLanguageName(rhs.getFirstLanguageCode()));
                    if (comparison == 0) {
                        comparison = languageNameProvider.getLanguageName(lhs.getSecondLanguageCode())
                                .compareTo(languageNameProvider.getLanguageName(rhs.getSecondLanguageCode()));
                    }
                    return comparison;
                }
        );
    }

    @Override
    public void addDownloadedDictionary(OfflineDictionaryModel dictionary) {
        Set<OfflineDictionaryModel> downloadedDictionaries = preferences.getDownloadedOfflineDictionaries();
        // When the stored set is empty it is replaced by a new HashSet, so the add goes into a set
        // this method created. A non-empty stored set is added to in place and then written back.
        if (downloadedDictionaries.isEmpty()) {
            downloadedDictionaries = new HashSet<>();
        }
        downloadedDictionaries.add(dictionary);
        preferences.setDownloadedOfflineDictionaries(downloadedDictionaries);
    }

    @Override
    public void removeDictionaryFromReadyToUpdateIfPresent(OfflineDictionaryModel dictionary) {
        Set<String> dictionariesReadyToUpdate = preferences.getDictionariesCodesReadyToUpdate();
        // Removing an absent code leaves the set unchanged, but the set is still written back.
        dictionariesReadyToUpdate.remove(dictionary.getCode());
        preferences.setDictionariesCodesReadyToUpdate(dictionariesReadyToUpdate);
    }

    @Override
    public void removeDownloadedDictionary(String dictionaryCode) {
        // Matches the code ignoring case and delegates for the first match only, so the
        // model-based overload removes exactly the stored model that was found.
        for (OfflineDictionaryModel downloadedDict : preferences.getDownloadedOfflineDictionaries()) {
            if (downloadedDict.getCode().equalsIgnoreCase(dictionaryCode)) {
                removeDownloadedDictionary(downloadedDict);
                break;
            }
        }
    }

    @Override
    public void removeDownloadedDictionary(OfflineDictionaryModel dictionary) {
        // A new set is built by filtering on equals and then stored, so the stored set itself is
        // not changed.
        Set<OfflineDictionaryModel> updatedDownloadedDicts = preferences.getDownloadedOfflineDictionaries()
                .stream()
                .filter(dict -> !dict.equals(dictionary))
                .collect(Collectors.toSet());
        preferences.setDownloadedOfflineDictionaries(updatedDownloadedDicts);
        // Once the downloaded copy is gone, any purchased or free-bundle entry with the same code
        // is also dropped if it is not ACTIVE, while ACTIVE ownership is kept.
        removeCorrespondingPurchasedDictionaryIfInactive(dictionary);
        removeCorrespondingFreeBundleDictionaryIfInactive(dictionary);
    }

    private void removeCorrespondingPurchasedDictionaryIfInactive(OfflineDictionaryModel dictionary) {
        // Every entry with a matching code is checked, not only the first one.
        for (OfflineDictionaryModel purchasedDictionary : preferences.getPurchasedOfflineDictionaries()) {
            if (purchasedDictionary.getCode().equalsIgnoreCase(dictionary.getCode())) {
                boolean dictIsNotActive = purchasedDictionary.getState() != OfflineDictionaryModel.State.ACTIVE;
                if (dictIsNotActive) {
                    removePurchasedDictionary(purchasedDictionary);
                }
            }
        }
    }

    private void removeCorrespondingFreeBundleDictionaryIfInactive(OfflineDictionaryModel dictionary) {
        for (OfflineDictionaryModel freeBundleDictionary : preferences.getFreeBundleOfflineDictionaries()) {
            if (freeBundleDictionary.getCode().equalsIgnoreCase(dictionary.getCode())) {
                boolean dictIsNotActive = freeBundleDictionary.getState() != OfflineDictionaryModel.State.ACTIVE;
                if (dictIsNotActive) {
                    removeFreeBundleDictionary(freeBundleDictionary);
                }
            }
        }
    }

    @Override
    public void addPurchasedDictionary(OfflineDictionaryModel dictionary) {
        Set<OfflineDictionaryModel> purchasedDictionaries = preferences.getPurchasedOfflineDictionaries();
        // An empty stored set is swapped for a new HashSet before adding, the same way as in
        // addDownloadedDictionary.
        if (purchasedDictionaries.isEmpty()) {
            purchasedDictionaries = new HashSet<>();
        }
        purchasedDictionaries.add(dictionary);
        preferences.setPurchasedOfflineDictionaries(purchasedDictionaries);
    }

    private void removePurchasedDictionary(OfflineDictionaryModel dictionary) {
        Set<OfflineDictionaryModel> updatedPurchasedDicts = preferences.getPurchasedOfflineDictionaries()
                .stream()
                .filter(dict -> !dict.equals(dictionary))
                .collect(Collectors.toSet());
        preferences.setPurchasedOfflineDictionaries(updatedPurchasedDicts);
    }

    private void removeFreeBundleDictionary(OfflineDictionaryModel dictionary) {
        Set<OfflineDictionaryModel> updatedFreeDicts = preferences.getFreeBundleOfflineDictionaries()
                .stream()
                .filter(dict -> !dict.equals(dictionary))
                .collect(Collectors.toSet());
        preferences.setFreeBundleOfflineDictionaries(updatedFreeDicts);
    }

    @Override
    public void removeAllUserOwnedDictionaries() {
        // Only the ownership sets are cleared. Downloaded entries and ready-to-update codes are
        // left as stored.
        removePurchasedDictionaries();
        removeFreeBundleDictionaries();
    }

    private void removePurchasedDictionaries() {
        preferences.setPurchasedOfflineDictionaries(Collections.<OfflineDictionaryModel>emptySet());
    }

    private void removeFreeBundleDictionaries() {
        preferences.setFreeBundleOfflineDictionaries(Collections.<OfflineDictionaryModel>emptySet());
    }

    private OfflineDictionaryModel getExpiredDictionary(OfflineDictionaryModel dictionary) {
        // Returns a copy built from this model with only its state changed to EXPIRED; the
        // argument is not modified.
        return dictionary.toBuilder()
                .setState(OfflineDictionaryModel.State.EXPIRED)
                .build();
    }

    @Override
    public void updateDictionariesExpirationState() {
        Set<OfflineDictionaryModel> downloadedDictionaries = preferences.getDownloadedOfflineDictionaries();
        Set<OfflineDictionaryModel> purchasedDictionaries = preferences.getPurchasedOfflineDictionaries();
        Set<OfflineDictionaryModel> freeBundleDictionaries = preferences.getFreeBundleOfflineDictionaries();

        // All three sets are recomputed before any is written back, and each one is rebuilt into a
        // new HashSet, so models that become equal after the update collapse into one.
        Set<OfflineDictionaryModel> updatedDownloaded = getDictionariesWithUpdatedState(downloadedDictionaries);
        Set<OfflineDictionaryModel> updatedPurchased = getDictionariesWithUpdatedState(purchasedDictionaries);
        Set<OfflineDictionaryModel> updatedFreeBundle = getDictionariesWithUpdatedState(freeBundleDictionaries);

        preferences.setDownloadedOfflineDictionaries(updatedDownloaded);
        preferences.setPurchasedOfflineDictionaries(updatedPurchased);
        preferences.setFreeBundleOfflineDictionaries(updatedFreeBundle);
    }

    private Set<OfflineDictionaryModel> getDictionariesWithUpdatedState(Set<OfflineDictionaryModel> dictionaries) {
        Set<OfflineDictionaryModel> updatedDictionaries = new HashSet<>();
        for (OfflineDictionaryModel dictionary : dictionaries) {
            // The new state is decided by the model's own getWithUpdatedState using the injected
            // time source.
            OfflineDictionaryModel updatedDictionary = dictionary.getWithUpdatedState(dateTimeProvider);
            updatedDictionaries.add(updatedDictionary);
        }
        return updatedDictionaries;
    }

    @Override
    public void updatePurchasedDictionariesState(List<OfflineDictionaryModel> dictionaries) {
        // Clearing before adding makes the given list replace the stored purchases instead of
        // merging with them. updateDownloadedDictionariesState must run after the new owned sets
        // are stored, because it reads them from preferences.
        removePurchasedDictionaries();
        addPurchasedDictionaries(dictionaries);
        updateDownloadedDictionariesState();
    }

    @Override
    public void updateFreeBundleDictionariesState(List<OfflineDictionaryModel> dictionaries) {
        removeFreeBundleDictionaries();
        // The list is copied into a HashSet, so duplicate models in the list are stored once.
        preferences.setFreeBundleOfflineDictionaries(new HashSet<>(dictionaries));
        updateDownloadedDictionariesState();
    }

    private void addPurchasedDictionaries(List<OfflineDictionaryModel> dictionaries) {
        for (OfflineDictionaryModel dictionary : dictionaries) {
            addPurchasedDictionary(dictionary);
        }
    }

    private void updateDownloadedDictionariesState() {
        Set<OfflineDictionaryModel> userOwnedDictionaries = new HashSet<>();
        userOwnedDictionaries.addAll(preferences.getPurchasedOfflineDictionaries());
        userOwnedDictionaries.addAll(preferences.getFreeBundleOfflineDictionaries());

        Set<OfflineDictionaryModel> downloadedDictionaries = preferences.getDownloadedOfflineDictionaries();
        Set<OfflineDictionaryModel> updatedDownloadedDictionaries = new HashSet<>();
        for (OfflineDictionaryModel dictionary : downloadedDictionaries) {
            // Each downloaded entry is replaced by the owned model with the same code, or by an
            // expired copy of itself when nothing owned matches.
            OfflineDictionaryModel updatedDictionary = getUpdatedDownloadedDictionary(dictionary, userOwnedDictionaries);
            updatedDownloadedDictionaries.add(updatedDictionary);
        }
        preferences.setDownloadedOfflineDictionaries(updatedDownloadedDictionaries);
    }

    private OfflineDictionaryModel getUpdatedDownloadedDictionary(OfflineDictionaryModel downloadedDictionary,
                                                                  Set<OfflineDictionaryModel> userOwnedDictionaries) {
        // Codes are matched ignoring case. If a code is both purchased and in the free bundle,
        // which one is returned depends on HashSet iteration order.
        for (OfflineDictionaryModel dictionary : userOwnedDictionaries) {
            if (dictionary.getCode().equalsIgnoreCase(downloadedDictionary.getCode())) {
                return dictionary;
            }
        }
        // Example: downloaded {en-de}, owned {EN-DE (ACTIVE)} gives the owned ACTIVE model, while
        // a downloaded fr-it with no owned match is stored as an EXPIRED copy.
        return getExpiredDictionary(downloadedDictionary);
    }

    @Override
    public boolean isDictionaryOwned(String firstLanguageCode, String secondLanguageCode) {
        // Builds the full sorted display list on every call and then scans it linearly.
        List<OfflineDictionaryDisplayModel> ownedDictionaries = getAllUserOwnedDictionaries();
        return isDictionaryInList(firstLanguageCode, secondLanguageCode, ownedDictionaries);
    }

    @Override
    public boolean isDictionaryDownloaded(String firstLanguageCode, String secondLanguageCode) {
        List<OfflineDictionaryDisplayModel> downloadedDictionaries = getDownloadedDictionaries();
        return isDictionaryInList(firstLanguageCode, secondLanguageCode, downloadedDictionaries);
    }

    @Override
    public boolean isDictionaryAvailable(String firstLanguageCode, String secondLanguageCode) {
        List<OfflineDictionaryDisplayModel> availableDictionaries = getAvailableDictionaries();
        return isDictionaryInList(firstLanguageCode, secondLanguageCode, availableDictionaries);
    }

    private boolean isDictionaryInList(String firstLanguageCode, String secondLanguageCode,
                                       List<OfflineDictionaryDisplayModel> listOfDictionaries) {
        for (OfflineDictionaryDisplayModel dictionary : listOfDictionaries) {
            // Codes are compared ignoring case and in either order. Example: the pair ("EN", "de")
            // matches a dictionary stored as de/en.
            boolean languagesInOriginalOrder = dictionary.getFirstLanguageCode().equalsIgnoreCase(firstLanguageCode)
                    && dictionary.getSecondLanguageCode().equalsIgnoreCase(secondLanguageCode);
            boolean languagesSwapped = dictionary.getFirstLanguageCode().equalsIgnoreCase(secondLanguageCode)
                    && dictionary.getSecondLanguageCode().equalsIgnoreCase(firstLanguageCode);
            if (languagesInOriginalOrder || languagesSwapped) {
                return true;
            }
        }
        return false;
    }

    private List<OfflineDictionaryDisplayModel> getAllUserOwnedDictionaries() {
        // The union of purchased and free-bundle models, with codes resolving to UNEXPECTED
        // dropped by getDictionaryDisplayModels.
        Set<OfflineDictionaryModel> ownedDictionaries = new HashSet<>();
        ownedDictionaries.addAll(preferences.getPurchasedOfflineDictionaries());
        ownedDictionaries.addAll(preferences.getFreeBundleOfflineDictionaries());
        return getDictionaryDisplayModels(ownedDictionaries, OfflineDictionaryDisplayModel.State.OWNED_BY_USER);
    }

    @Override
    public void expireAllDownloadedDictionaries() {
        Set<OfflineDictionaryModel> expiredDictionaries = new HashSet<>();
        Set<OfflineDictionaryModel> downloadedDictionaries = preferences.getDownloadedOfflineDictionaries();
        // Every downloaded entry is replaced by an EXPIRED copy, and the ownership sets are left
        // unchanged.
        for (OfflineDictionaryModel dictionary : downloadedDictionaries) {
            OfflineDictionaryModel expiredDictionary = getExpiredDictionary(dictionary);
            expiredDictionaries.add(expiredDictionary);
        }
        preferences.setDownloadedOfflineDictionaries(expiredDictionaries);
    }

    @Override
    public void onDictionarySubscriptionRenewed(OfflineDictionaryModel renewedDictionary) {
        // The renewal flag is stored before the code is added to the ready-to-update set.
        preferences.setIsSubscriptionRenewed(true);
        setDictionaryAsReadyToUpdate(renewedDictionary);
    }

    @Override
    public void setDictionaryAsReadyToUpdate(OfflineDictionaryModel renewedDictionary) {
        // The stored set is added to in place and then written back; adding a code that is already
        // present changes nothing.
        Set<String> readyToUpdateDictionariesCodes = preferences.getDictionariesCodesReadyToUpdate();
        readyToUpdateDictionariesCodes.add(renewedDictionary.getCode());
        preferences.setDictionariesCodesReadyToUpdate(readyToUpdateDictionariesCodes);
    }

    @Override
    public List<OfflineDictionaryDisplayModel> getReadyToUseDictionaries() {
        Set<OfflineDictionaryModel> downloadedDictionaries = preferences.getDownloadedOfflineDictionaries();
        Set<OfflineDictionaryModel> readyToUseDictionaries = new HashSet<>();
        for (OfflineDictionaryModel dictionary : downloadedDictionaries) {
            // Only ACTIVE or REFRESHING downloads count as usable; any other state, including
            // EXPIRED, excludes the dictionary.
            boolean dictionaryReady = dictionary.getState() == OfflineDictionaryModel.State.ACTIVE
                    || dictionary.getState() == OfflineDictionaryModel.State.REFRESHING;
            if (dictionaryReady) {
                readyToUseDictionaries.add(dictionary);
            }
        }
        return getDictionaryDisplayModels(readyToUseDictionaries, OfflineDictionaryDisplayModel.State.DOWNLOADED);
    }

    @Override
    public boolean isDictionaryReadyToUse(String firstLanguageCode, String secondLanguageCode) {
        List<OfflineDictionaryDisplayModel> readyDictionaries = getReadyToUseDictionaries();
        return isDictionaryInList(firstLanguageCode, secondLanguageCode, readyDictionaries);
    }

    @Override
    public boolean isDictionaryForCurrentLanguagesReadyToUse() {
        // If either stored search language is empty, the && short-circuits and returns false
        // without building the ready list.
        boolean currentLanguagesAreNotEmpty = !preferences.getSourceSearchLanguage().isEmpty()
                && !preferences.getTargetSearchLanguage().isEmpty();
        return currentLanguagesAreNotEmpty && isDictionaryReadyToUse(preferences.getSourceSearchLanguage(),
                preferences.getTargetSearchLanguage());
    }

    @Override
    public boolean isThereOfflineDictionaryForCurrentLanguages() {
        boolean currentLanguagesAreNotEmpty = !preferences.getSourceSearchLanguage().isEmpty()
                && !preferences.getTargetSearchLanguage().isEmpty();

        // Checks the whole offline catalogue, regardless of whether the user owns or has
        // downloaded that dictionary.
        return currentLanguagesAreNotEmpty && isOfflineDictionary(preferences.getSourceSearchLanguage(),
                preferences.getTargetSearchLanguage());
    }

    private boolean isOfflineDictionary(String firstLanguageCode, String secondLanguageCode) {
        List<OfflineDictionaryDisplayModel> offlineDictionaries = getOfflineDictionaries();
        return isDictionaryInList(firstLanguageCode, secondLanguageCode, offlineDictionaries);
    }

    private List<OfflineDictionaryDisplayModel> getOfflineDictionaries() {
        // Covers every catalogue code, with none of the owned or downloaded removals that
        // getAvailableDictionaries applies.
        Set<String> offlineDictionariesCodes = new HashSet<>(Dictionary.getOfflineDictionariesCodes());
        return getDictionaryDisplayModelsFromIsoCodes(offlineDictionariesCodes, OfflineDictionaryDisplayModel.State.AVAILABLE);
    }

    @Override
    public boolean hasReadyToUseDictionaries() {
        // Builds the whole sorted ready-to-use list just to test whether it is empty.
        return !getReadyToUseDictionaries().isEmpty();
    }
}
