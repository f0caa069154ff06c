package com.draritia.onlinedictionary.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One language block of a dictionary section, filled by ApiLanguageTranslationDeserializer: either
 * hits or plain translations, never both. The dictionary name is not part of the JSON; the mapper
 * copies it from the enclosing section's label.
 */
public class ApiV1LanguageTranslation {

    private String lang;

    private List<ApiHit> hits = new ArrayList<>();

    private List<ApiTranslation> translations = new ArrayList<>();

    private String dictionaryName;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public List<ApiHit> getHits() {
        return hits;
    }

    public void setHits(List<ApiHit> hits) {
        this.hits = hits;
    }

    public List<ApiTranslation> getTranslations() {
        return translations;
    }

    public void setTranslations(List<ApiTranslation> translations) {
        this.translations = translations;
    }

    public String getDictionaryName() {
        return dictionaryName;
    }

    public void setDictionaryName(String dictionaryName) {
        this.dictionaryName = dictionaryName;
    }
}
