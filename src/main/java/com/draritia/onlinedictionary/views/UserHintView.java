/*
 * Callbacks a hint presenter uses to show, hide and set the text of its view.
 */
package com.draritia.onlinedictionary.views;

public interface UserHintView extends View {

    void onShow();

    void onCloseHint();

    void onSetHintText(String text);
}
