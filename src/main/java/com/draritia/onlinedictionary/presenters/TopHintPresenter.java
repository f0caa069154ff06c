/*
 * Controls a dismissible top hint: close and show only forward to the view. closeAndDontShowAgain
 * also turns off the machine translation hint preference. Every method calls getView() without
 * checking isViewAttached.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.views.UserHintView;

import javax.inject.Inject;

public class TopHintPresenter extends BasePresenter<UserHintView> {

    private AppPreferences appPreferences;

    @Inject
    public TopHintPresenter(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

    public void close() {
        getView().onCloseHint();
    }

    public void show() {
        getView().onShow();
    }

    public void closeAndDontShowAgain() {
        getView().onCloseHint();
        // Persisting false here stops this hint from being shown after it is dismissed this way.
        appPreferences.setShouldShowMachineTranslationHint(false);
    }

    @Override
    public void attach() {

    }

    @Override
    public void detach() {

    }
}
