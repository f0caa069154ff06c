// Stand-in for Firebase ML's com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage (legacy
// firebase-ml-natural-language): only language identification.
package com.google.firebase.ml.naturallanguage;

import com.google.firebase.ml.naturallanguage.languageid.FirebaseLanguageIdentification;

public class FirebaseNaturalLanguage {

    private static final FirebaseNaturalLanguage INSTANCE = new FirebaseNaturalLanguage();
    private final FirebaseLanguageIdentification languageIdentification = new FirebaseLanguageIdentification();

    /**
     * This stub needs no default Firebase app; the real call throws without one.
     */
    public static FirebaseNaturalLanguage getInstance() {
        return INSTANCE;
    }

    public FirebaseLanguageIdentification getLanguageIdentification() {
        return languageIdentification;
    }
}
