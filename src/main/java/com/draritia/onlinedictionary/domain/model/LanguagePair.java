/*
 * Value type for a source and target language code pair, created through create(), which returns
 * the null-rejecting implementation. The other methods derive strings or a swapped pair from the
 * two codes.
 */
package com.draritia.onlinedictionary.domain.model;

import com.draritia.onlinedictionary.domain.DomainUtils;

import java.io.Serializable;

public abstract class LanguagePair implements Serializable {

    public abstract String getSourceIsoCode();

    public abstract String getTargetIsoCode();

    public static LanguagePair create(String sourceIsoCode, String targetIsoCode) {
        return new AutoValue_LanguagePair(sourceIsoCode, targetIsoCode);
    }

    public String getFullPair() {
        // Plain concatenation, e.g. "es" and "en" give "esen".
        return getSourceIsoCode() + getTargetIsoCode();
    }

    /**
     * Returns sample: eses
     */
    public String getTwoLetterIsoPair() {
        // Each code must have at least two characters, otherwise substring throws.
        return getSourceIsoCode().substring(0, 2) + getTargetIsoCode().substring(0, 2);
    }

    /**
     * Returns sample: es
     */
    public String getSourceTwoLetterIsoCode() {
        return getSourceIsoCode().substring(0, 2);
    }

    /**
     * Returns sample: en
     */
    public String getTargetTwoLetterIsoCode() {
        return getTargetIsoCode().substring(0, 2);
    }

    /**
     * Instances from create() never hold null, so for them this fails only when a code is empty.
     */
    public boolean isValid() {
        return DomainUtils.isNotNullOrEmpty(getSourceIsoCode()) && DomainUtils.isNotNullOrEmpty(getTargetIsoCode());
    }

    /**
     * Returns a new pair with the codes swapped; this instance is left unchanged.
     */
    public LanguagePair reverse() {
        return create(getTargetIsoCode(), getSourceIsoCode());
    }


}
