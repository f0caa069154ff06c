/*
 * Maps each Language to its text-to-speech pronunciation variants, where each variant pairs a TTS
 * code with a flag drawable. A static block fills a fixed table once, when the class loads.
 * getPronunciations returns the table's shared object when the language is listed, and otherwise
 * builds a new object with one variant taken from the language's own code and flag.
 */
package com.draritia.onlinedictionary.results.tts;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dictionary.Language;

import java.util.Map;
import java.util.TreeMap;

public class PronunciationVariants {
	// languages with explicitly defined pronunciation variants
	private static final Map<Language, Pronunciations> mVariants = new TreeMap<Language, Pronunciations>(); 
	
	static {
		// The order of the add calls sets the variant indexes: for English, index 0 is en_gb and
		// index 1 is en_us, as read by getFlagId and getTTSLanguage.
		Pronunciations englishVariants = new Pronunciations(Language.ENGLISH);
		englishVariants.addPronunciationVariant("en_gb", R.drawable.flag_en);
		englishVariants.addPronunciationVariant("en_us", R.drawable.flag_us);
		mVariants.put(Language.ENGLISH, englishVariants);
		 
		Pronunciations portugueseVariants = new Pronunciations(Language.PORTUGESE);
		portugueseVariants.addPronunciationVariant("pt_pt", R.drawable.flag_pt);			
		portugueseVariants.addPronunciationVariant("pt_br", R.drawable.flag_br);
		mVariants.put(Language.PORTUGESE, portugueseVariants);
		
		
		Pronunciations frenchVariants = new Pronunciations(Language.FRENCH);
		frenchVariants.addPronunciationVariant("fr", R.drawable.flag_fr);			
		frenchVariants.addPronunciationVariant("fr_ca", R.drawable.flag_ca);
		mVariants.put(Language.FRENCH, frenchVariants);
		
		
		Pronunciations spanishVariants = new Pronunciations(Language.SPANISH);
		spanishVariants.addPronunciationVariant("es", R.drawable.flag_es);			
		spanishVariants.addPronunciationVariant("es_mx", R.drawable.flag_mx);
		mVariants.put(Language.SPANISH, spanishVariants);

		// Slovene and Latin are stored with no variants, so getCount gives 0 for them instead of
		// the single default variant that unlisted languages get.
		Pronunciations sloveneVariants = new Pronunciations(Language.SLOVENE);
		mVariants.put(Language.SLOVENE, sloveneVariants);

		Pronunciations latinVariants = new Pronunciations(Language.LATIN);
		mVariants.put(Language.LATIN, latinVariants);		
	}
	
	/**
	 * Static accessor method to retrieve a language's pronunciation variants; languages not
	 * defined in PronunciationVariants.mVariants get a single variant from their own code and flag
	 * @param lang
	 * @return
	 */
	public static Pronunciations getPronunciations(Language lang) {
		Pronunciations pronunciations;
		// An unlisted language gets a new one-variant object on every call, so its getCount is 1
		// and index 0 holds lang.getCode().
		if (PronunciationVariants.mVariants.containsKey(lang)) {
			pronunciations = PronunciationVariants.mVariants.get(lang);
		} else {
			pronunciations = new Pronunciations(lang);
			pronunciations.addPronunciationVariant(lang.getCode(), lang.getFlagResId());
		}
		return pronunciations;		
	}
	
}
