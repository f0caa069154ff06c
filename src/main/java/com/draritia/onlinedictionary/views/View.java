/*
 * Base contract the other view interfaces extend, giving presenters a context, string lookup and
 * two forms of toast.
 */
package com.draritia.onlinedictionary.views;

import android.content.Context;

public interface View {

    Context getContext();

    void showToast(int stringRes);

    void showToast(String toast);

    String getString(int stringId);

}
