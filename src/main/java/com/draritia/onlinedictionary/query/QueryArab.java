/*
 * Holds one numbered sense group of an entry: a header and its translations, with a back reference
 * to the owning QueryRom. buildList parses a JSON array of objects with "header" and
 * "translations" keys and numbers them from 1 in array order. Each new instance registers itself
 * as the parent arab of its translations. The QueryRom link is set later, by QueryRom's
 * constructor.
 */
package com.draritia.onlinedictionary.query;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryArab {
	/**
	 * 1-based position within the rom's list, assigned by buildList.
	 */
	protected int mNumber;
	protected String mHeader;
	protected List<QueryTranslation> mTranslations;
	
	protected QueryRom mParent;
	
	/**
	 * A null list is rejected because setItselfAsParentOf iterates it immediately.
	 */
	public QueryArab(int number, String header, List<QueryTranslation> translations) {
		if (translations==null) {
			throw new IllegalArgumentException("Translations list is null");
		}
		
		mHeader = header;
		mTranslations = translations;
		
		mNumber = number;
		mParent = null;
		
		setItselfAsParentOf(mTranslations);
	}
	
	public String getHeader() {
		return mHeader;
	}
	
	public void setHeader(String header) {
		mHeader = header;
	}

	public List<QueryTranslation> getTranslations() {
		return mTranslations;
	}
	
	/**
	 * Accepts null, which getTranslationsCount then reports as 0.
	 */
	public void setTranslations(List<QueryTranslation> translations) {
		mTranslations = translations;
	}
	
	public int getTranslationsCount() {
		return mTranslations==null?0:mTranslations.size();
	}
	
	public void setNumber(int number) {
		mNumber = number;
	}
	
	public int getNumber() {
		return mNumber;
	}

	public void setParent(QueryRom parent) { mParent = parent; }
	
	public QueryRom getParent() { return mParent; }
	
	protected void setItselfAsParentOf(List<QueryTranslation> translations) {
		for (QueryTranslation translation : translations) {
			translation.setParentArab(this);
		}
	}
	
	public static List<QueryArab> buildList(JSONArray arabsJSONArray) throws JSONException {
		int i, size = arabsJSONArray.length();
		
		JSONObject arabJSONObject;
		List<QueryArab> arabs = new ArrayList<QueryArab>(size);
		
		for (i=0; i<size; i++) {
			arabJSONObject = arabsJSONArray.getJSONObject(i);
			
			// i+1 makes the first array element number 1 and the third element number 3.
			QueryArab arab = build(arabJSONObject, i+1);
			arabs.add(arab);
		}
		
		return arabs;
	}
	
	private static QueryArab build(JSONObject arabJSONObject, int number) throws JSONException {
		String header = arabJSONObject.getString("header");
		JSONArray translationsJSONArray = arabJSONObject.getJSONArray("translations");
		// The translations are built before the arab so that the constructor can give them their
		// parent link.
		List<QueryTranslation> translations = QueryTranslation.buildList(translationsJSONArray);
		QueryArab arab = new QueryArab(number, header, translations);
		
		return arab;
	}
}
