/*
 * Controls a user hint overlay whose only handled mode is NO_RESULTS. show displays the no-hits
 * text only when the stored preference allows it and a network is available; otherwise it closes
 * the hint. closeAndDontShowAgain closes the hint and clears that preference, so later show calls
 * for NO_RESULTS close the hint instead of showing it. attach and detach hold no state.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.utils.Utils;
import com.draritia.onlinedictionary.views.UserHintView;
import com.draritia.onlinedictionary.views.UserOverlayHintViewLayout;

import javax.inject.Inject;

public class UserOverlayHintPresenter extends BasePresenter<UserHintView> {

    private AppPreferences appPreferences;

    @Inject
    public UserOverlayHintPresenter(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

    @Override
    public void attach() {

    }

    @Override
    public void detach() {

    }

    /**
     * Any other mode falls through the switch and leaves both the view and the preference
     * unchanged.
     */
    public void closeAndDontShowAgain(UserOverlayHintViewLayout.Mode mode) {
        switch (mode) {
            case NO_RESULTS:
                getView().onCloseHint();
                appPreferences.setShouldShowNoResultsHint(false);
                break;
        }
    }

    public void show(UserOverlayHintViewLayout.Mode mode) {
        if (isViewAttached()) {
            switch (mode) {
                case NO_RESULTS:
                    if (appPreferences.shouldShowNoResultsHint() && Utils.isNetworkAvailable(getView().getContext())) {
                        getView().onSetHintText(getView().getString(R.string.no_hits));
                        getView().onShow();
                    } else {
                        getView().onCloseHint();
                    }
                    break;
            }
        }
    }

    public void close() {
        getView().onCloseHint();
    }
}
