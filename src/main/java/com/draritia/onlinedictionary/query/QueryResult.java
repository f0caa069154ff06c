/*
 * Top of the parsed query tree: one QueryResult per language, each owning QueryHit objects that
 * point back to it. buildList parses the whole JSON response text. flattenResults walks the tree
 * depth-first into a single list of mixed node objects. Results whose "lang" code makes
 * Language.fromCode throw LanguageException are dropped silently.
 */
package com.draritia.onlinedictionary.query;

import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.dictionary.LanguageException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryResult {
	
	protected Language mLanguage;
	protected List<QueryHit> mTranslationHits;
	
	public QueryResult(Language language, List<QueryHit> hits) {
		mLanguage = language;
		mTranslationHits = hits;
		
		setItselfAsParentOf(mTranslationHits);
	}
	
	/**
	 * Unlike the child classes' versions, this one tolerates a null list.
	 */
	protected void setItselfAsParentOf(List<QueryHit> hits) {
		if (hits!=null) {
			for (QueryHit hit : hits) {
				hit.setParent(this);
			}
		}
	}
	
	public Language getLanguage() {
		return mLanguage;
	}
	
	public List<QueryHit> getTranslationHits() {
		return mTranslationHits;
	}
	
	public int getHitsCount() {
		int count = 0;
		if (mTranslationHits!=null) {
			count = mTranslationHits.size();
		}
		
		return count;
	}
	
	public static List<QueryResult> buildList(String json) throws JSONException {
		JSONArray array = null;

		// Malformed text throws JSONException here. Because the loop catches only
		// LanguageException, a missing key in any result also aborts the whole build.
		array = new JSONArray(json);
		
        Language language;
        List<QueryResult> queryResults = new ArrayList<QueryResult>();
        QueryResult queryResult;
        
        for (int j=0; j<array.length(); j++) {
        	try {
            	JSONObject translationResultJSON = array.getJSONObject(j);
            	String languageCode = translationResultJSON.getString("lang");
				// The language is resolved before the hits are parsed, so an unknown code drops
				// only that result. For codes en, xx, es with xx unknown, two results are
				// returned.
				language = Language.fromCode(languageCode);
				
	            JSONArray hitsJSON = translationResultJSON.getJSONArray("hits");
	            
	            List<QueryHit> hits = QueryHit.buildList(hitsJSON);
	            
	            queryResult = new QueryResult(language, hits);
	            queryResults.add(queryResult);
			} catch (LanguageException e) { }
		}
        
        return queryResults;
		
	}
	
	/**
	 * Produces tree order. A result appears only when there are several results. For ENTRY hits
	 * come each rom, then each arab with a non-empty header, then that arab's non-empty
	 * translations. A TRANSLATION hit contributes its single translation. Callers must tell the
	 * elements apart by type. An empty input gives an empty list.
	 */
	public static List<Object> flattenResults(List<QueryResult> results) {
		List<Object> flatResults = new LinkedList<Object>();
		List<QueryHit> hits;
		QueryTranslation translation;
		
		if (results.size()!=0) {
			// add each result to the list, then add all children
			
			for (QueryResult result : results) {
				// With a single language, no QueryResult element is added. With two languages,
				// each group starts with its QueryResult.
				if (results.size()>1) {
					flatResults.add(result);
				}
				hits = result.getTranslationHits();

				for (QueryHit hit : hits) {
					
					if (hit.getType()==QueryHit.Type.ENTRY) {
						for (QueryRom rom : hit.getRoms()) {
							flatResults.add(rom);
							
							for (QueryArab arab : rom.getArabs()) {
								// An arab with an empty header is omitted, but its translations
								// are still added, so they follow the rom directly.
								if(arab.getHeader().length()>0) {
									flatResults.add(arab);
								}
								
								for (QueryTranslation currtranslation : arab.getTranslations()) {
									
									if (!currtranslation.isEmpty()) {
										translation = currtranslation;
										flatResults.add(translation);
									}
								}	
							}
						}
						
					} else if (hit.getType()==QueryHit.Type.TRANSLATION) {
						translation = hit.getTranslation();
						flatResults.add(translation);
					}
				}
			}
		}
		
		return flatResults;
	}
}
