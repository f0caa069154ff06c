/*
 * An edit text for search input that keeps the keyboard's action key available. It takes the input
 * connection and editor attributes its parent builds, then clears the flag that would suppress the
 * enter action, before the keyboard reads them.
 */
package com.draritia.onlinedictionary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.draritia.onlinedictionary.views.customfonts.CustomEditText;

public class DictionarySearchEditText extends CustomEditText {

    public DictionarySearchEditText(Context context) {
        super(context);
    }

    public DictionarySearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DictionarySearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // This must run after super, because super fills outAttrs and can set this flag. TextView
        // does so for multi-line input, and clearing it lets the keyboard offer its action key
        // instead of a plain newline.
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return inputConnection;
    }
}
