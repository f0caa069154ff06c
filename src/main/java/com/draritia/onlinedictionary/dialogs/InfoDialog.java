/*
 * Shows an untitled dialog with a line of text and an OK button that closes it. showDialog puts
 * the string resource id in the arguments and passes the instance to GenericDialog.showDialog
 * under one fixed tag, so a new call replaces any InfoDialog already on screen. onCreateView reads
 * the id back and shows fixed placeholder text when the id is 0.
 */
package com.draritia.onlinedictionary.dialogs;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;

/**
 * Just tells the user a thing before proceeding.
 */
public class InfoDialog extends GenericDialog {
    private static final String TAG = InfoDialog.class.getSimpleName();
    
    private static final String ARGS_INFO_RES_ID = "info_res_id";
    /**
     * The fully qualified class name gives every InfoDialog the same tag, which is what limits the
     * screen to one at a time.
     */
    private static final String FRAGMENT_TAG = InfoDialog.class.getName();
    
    /**
     * If infoResId is 0 the dialog will display "placeholder text".
     * @param fm
     * @param infoResId String resource displayed by the dialog.
     */
    public static void showDialog(FragmentManager fm, int infoResId) {
        InfoDialog dialog = new InfoDialog();
        
        Bundle args = new Bundle();
        args.putInt(ARGS_INFO_RES_ID, infoResId);
        dialog.setArguments(args);
        
        showDialog(fm, dialog, FRAGMENT_TAG);
    }
    
    /**
     * Fail quietly if no dialog existing.
     * @param fm
     */
    protected static void dismissDialog(FragmentManager fm) {
        // Does nothing when no InfoDialog is currently registered.
        dismissDialog(fm, FRAGMENT_TAG);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title has to be turned off here, before the dialog's content is set from the view
        // that this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_info, container, false);
        
        Button ok = (Button) v.findViewById(R.id.dialog_info_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
        TextView tv = (TextView) v.findViewById(R.id.dialog_info_text);
        int res = getArguments().getInt(ARGS_INFO_RES_ID);
        // getInt returns 0 when the key is absent, and 0 is never a valid resource id, so a
        // missing id and an explicit 0 both fall through to the placeholder.
        if (res == 0) {
            tv.setText("Placeholder text. Placeholder text");
        } else {
            tv.setText(res);
        }
        
        return v;
    }
}
