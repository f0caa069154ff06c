package com.draritia.onlinedictionary.results.tts;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dictionary.Language;

import java.util.Map;
import java.util.TreeMap;

/**
 * Static table of languages whose pronunciation variants differ from a single default; each
 * variant pairs a TTS code with a flag drawable.
 */
public class PronunciationVariants {
	// languages with explicitly defined pronunciation variants
	private static final Map<Language, Pronunciations> mVariants = new TreeMap<Language, Pronunciations>(); 
	
	static {
		// The order of addPronunciationVariant calls fixes the variant index, so "en_gb" is index
		// 0 and "en_us" index 1.
		Pronunciations covEN = new Pronunciations(Language.ENGLISH);
		covEN.addPronunciationVariant("en_gb", R.drawable.flag_en);
		covEN.addPronunciationVariant("en_us", R.drawable.flag_us);
		mVariants.put(Language.ENGLISH, covEN);
		 
		Pronunciations covPT = new Pronunciations(Language.PORTUGESE);
		covPT.addPronunciationVariant("pt_pt", R.drawable.flag_pt);			
		covPT.addPronunciationVariant("pt_br", R.drawable.flag_br);
		mVariants.put(Language.PORTUGESE, covPT);
		
		
		Pronunciations covFR = new Pronunciations(Language.FRENCH);
		covFR.addPronunciationVariant("fr", R.drawable.flag_fr);			
		covFR.addPronunciationVariant("fr_ca", R.drawable.flag_ca);
		mVariants.put(Language.FRENCH, covFR);
		
		
		Pronunciations covES = new Pronunciations(Language.SPANISH);
		covES.addPronunciationVariant("es", R.drawable.flag_es);			
		covES.addPronunciationVariant("es_mx", R.drawable.flag_mx);
		mVariants.put(Language.SPANISH, covES);

		// Slovene and Latin are stored with no variants, so getCount is 0 for them instead of
		// falling back to their own code.
		Pronunciations coSL = new Pronunciations(Language.SLOVENE);
		mVariants.put(Language.SLOVENE, coSL);

		Pronunciations covLA = new Pronunciations(Language.LATIN);
		mVariants.put(Language.LATIN, covLA);		
	}
	
	/**
	 * Static accessor method to retrieve a language's pronunciation variants; languages not
	 * defined in PronunciationVariants.mVariants get a single variant from their own code and flag
	 * @param lang
	 * @return
	 */
	public static Pronunciations getPronunciations(Language lang) {
		Pronunciations pronunciatinos;
		// Keys use TreeMap natural ordering, so Language must be comparable.
		if (PronunciationVariants.mVariants.containsKey(lang)) {
			// This is the shared static instance; adding variants to it changes the result for
			// every caller.
			pronunciatinos = PronunciationVariants.mVariants.get(lang);
		} else {
			// A new one-variant object is built on every call for unlisted languages.
			pronunciatinos = new Pronunciations(lang);
			pronunciatinos.addPronunciationVariant(lang.getCode(), lang.getFlagResId());
		}
		return pronunciatinos;		
	}
	
}
