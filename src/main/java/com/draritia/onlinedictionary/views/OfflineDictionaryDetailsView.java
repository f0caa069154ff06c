/*
 * Contract for a screen describing one offline dictionary and its subscription. It receives size
 * and space figures and the monthly, quarterly and yearly prices as preformatted strings, plus the
 * dictionary's languages and the purchased variant to highlight. It opens buy, modify,
 * trainer-login and store subscription views. Progress, connection-error and close calls let the
 * presenter manage loading and exit.
 */
package com.draritia.onlinedictionary.views;

import com.draritia.onlinedictionary.offlinedictionaries.OfflineDictionarySubscriptionVariant;
import com.draritia.onlinedictionary.support.language.Dictionary;

public interface OfflineDictionaryDetailsView extends View {

    void showDictionarySizeInformation(String size, String remaining, String requiredSpace);

    void showDictionaryLanguagesInformation(Dictionary dictionary);

    void highlightPurchasedSubscription(OfflineDictionarySubscriptionVariant subscription);

    void showBuyDictionaryDialog(String dictionaryName);

    void showModifyDictionaryDialog(String price, String subscriptionDate);

    void showSubscriptionsPrices(String monthly, String quarterly, String yearly);

    void showTrainerLoginDialog(String dictionaryName);

    void showPlayStoreSubscriptionsView(String subscriptionId);

    void showSubscriptionChangedInfoAndClose();

    void showCanNotUpgradeToCurrentSubscriptionInfo();

    void showProgress();

    void hideProgress();

    void showInternetConnectionErrorDialog();

    void close();
}
