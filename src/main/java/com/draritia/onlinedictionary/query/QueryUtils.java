/*
 * Derives a translation's context by following the parent links up the query tree.
 */
package com.draritia.onlinedictionary.query;

import com.draritia.onlinedictionary.dictionary.Language;

public class QueryUtils {
	
	public static Language getTranslationLanguage(QueryTranslation translation) {
		// For an arab child the chain runs arab, rom, hit, result. For a hit child it runs hit,
		// result. Every link on the chain must already be set.
		return translation.isChildOfArab()?translation.getParentArab().getParent().getParent().getParent().getLanguage():
			   translation.isChildOfHit()?translation.getParentHit().getParent().getLanguage():
			   null;	
	}
	
	/**
	 * Standalone translation hits have no header and get an empty string.
	 */
	public static String getHeader(QueryTranslation translation) {
		return translation.isChildOfArab()?translation.getParentArab().getHeader():"";
	}
	
	public static String getHeadword(QueryTranslation translation) {
		return translation.isChildOfArab()?translation.getParentArab().getParent().getHeadword():"";
	}
}
