/*
 * Ordered pronunciation variants for one language, stored as two parallel lists: a given position
 * holds a variant's TTS code in one and its display-name resource in the other.
 */
package com.draritia.onlinedictionary.legacy.tts;

import com.draritia.onlinedictionary.support.language.Language;

import java.util.ArrayList;
import java.util.List;

public class Pronunciations {
    
    private Language language;
    
    private List<String> ttsCodes;
    
    private List<Integer> fullNameResIds;
    
    public Pronunciations(Language language) {
        this.language = language;
        this.ttsCodes = new ArrayList<String>();
        this.fullNameResIds = new ArrayList<Integer>();
    }
    
    /**
     * Appends to both lists together, which keeps their positions aligned. Duplicate codes are
     * kept.
     */
    public void addPronunciationVariant(String ttsCode, int fullNameResId) {
        this.ttsCodes.add(ttsCode);
        this.fullNameResIds.add(fullNameResId);
    }
    
    public Language getLanguage() {
        return language;
    }
    
    /**
     * Valid positions run from 0 to getCount() - 1; any other position makes the list throw
     * IndexOutOfBoundsException.
     */
    public String getTTSLanguage(int position) {
        return ttsCodes.get(position);
    }
    
    public int getCount() {
        return ttsCodes.size();
    }
    
    public int getFullNameResId(int position) {
        return fullNameResIds.get(position);
    }
    
    /**
     * Returns the internal list itself, not a copy.
     */
    public List<String> getTtsLanguages() {
        return ttsCodes;
    }
}
