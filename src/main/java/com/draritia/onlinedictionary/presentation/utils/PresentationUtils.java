/*
 * Static Android view helpers that show and hide the soft keyboard through the InputMethodManager
 * service, estimate whether the keyboard is open, detach a view from its parent and fetch a
 * LayoutInflater. No state is kept, and each call works only on the view, activity or context
 * passed in.
 */
package com.draritia.onlinedictionary.presentation.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

public final class PresentationUtils {

    /**
     * Threshold in whole percent that isKeyboardVisible compares against: the part of the root
     * view not covered by the visible window frame must exceed this share of the root's height.
     */
    private static final int PERCENT_OF_SCREEN_TAKEN = 18;

    private PresentationUtils() {
    }

    public static void hideKeyboard(View view) {
        getInputMethodManager(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showKeyboard(View view) {
        getInputMethodManager(view.getContext()).showSoftInput(view, 0);
    }

    public static boolean isKeyboardVisible(Activity activity) {
        final View activityRootView = activity.findViewById(android.R.id.content).getRootView();
        int activityViewHeight = activityRootView.getHeight();
        Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
        int percentDiff = (heightDiff * 100);
        try {
            // Scaling by 100 before the integer division gives a whole percent. For a root of 2000
            // px and a visible frame of 1200 px, this is 800*100/2000 = 40, which is above 18, so
            // the result is true. A zero root height throws ArithmeticException, which is caught
            // and reported as not visible.
            if (percentDiff / activityViewHeight > PERCENT_OF_SCREEN_TAKEN) {
                return true;
            }
        } catch (ArithmeticException e) {
            return false;
        }
        return false;

    }

    public static boolean isKeyboardHidden(Activity activity) {
        return !isKeyboardVisible(activity);
    }

    public static boolean removeFromParent(View view) {

        // A null view, or one without a parent, is left alone and yields false. Otherwise the
        // parent is cast to ViewGroup, which assumes the parent is one.
        if ((view != null) && (view.getParent() != null)) {
            ((ViewGroup) view.getParent()).removeView(view);
            return true;
        }

        return false;
    }

    public static LayoutInflater getLayoutInflater(Context context) {
        return (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

}
