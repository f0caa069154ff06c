/*
 * Receives the text of a chosen proposal and changes to whether results are shown.
 */
package com.draritia.onlinedictionary.speechrecognition;

public interface SpeechRecognitionDialogListener {
    void onItemClick(String selectedProposal);

    void onShowSpeechRecognitionChanged(boolean isChecked);
}
