package com.draritia.onlinedictionary.data.model.offlinedictionaries;

import com.google.gson.annotations.SerializedName;

/**
 * Headword row of an offline dictionary: the word ("W") and its associated forms ("A"), a
 * space-separated list such as inflected forms that lead back to the headword.
 */
public class DbHeadwordResult {

    @SerializedName("W")
    private String word;

    @SerializedName("A")
    private String associated;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getAssociated() {
        return associated;
    }

    public void setAssociated(String associated) {
        this.associated = associated;
    }
}
