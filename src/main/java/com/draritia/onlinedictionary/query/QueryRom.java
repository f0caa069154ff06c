/*
 * One headword with its word class and its list of QueryArab sense groups, owned by a QueryHit.
 * build reads "arabs", prefers "headword_full" over "headword", and treats "wordclass" as
 * optional, defaulting to an empty string. Both the constructor and setArabs reject a null arab
 * list and re-parent the arabs.
 */
package com.draritia.onlinedictionary.query;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryRom {
	
	protected String mHeadword;
	protected String mWordClass;
	protected List<QueryArab> mArabs;
	/**
	 * Null when the rom was the only one in its JSON array. hasNumber distinguishes the two cases.
	 */
	private final Integer mNumber;
	
	protected QueryHit mParent;
	
	public QueryRom(Integer number, String headword, String wordClass, List<QueryArab> arabs) {
		validateArabs(arabs);
		
		mHeadword = headword;
		mWordClass = wordClass;
		mArabs = arabs;
		mNumber = number;
		mParent = null;
		
		setItselfAsParentOf(mArabs);
	}
	
	public String getHeadword() {
		return mHeadword;
	}
	
	public void setHeadword(String headword) {
		mHeadword = headword;
	}
	
	public String getWordClass() {
		return mWordClass;
	}
	
	public void setWordClass(String wordClass) {
		mWordClass = wordClass;
	}
	
	public List<QueryArab> getArabs() {
		return mArabs;
	}
	
	public void setArabs(List<QueryArab> arabs) {
		validateArabs(arabs);
		mArabs = arabs;
		setItselfAsParentOf(mArabs);
	}
	
	public int getArabsCount() {
		int count = 0;
		if (mArabs!=null) {
			count = mArabs.size();
		}
		
		return count;
	}
	
	public Integer getNumber() {
		return mNumber;
	}
	
	public boolean hasNumber() {
		return mNumber != null;
	}
		
	public void setParent(QueryHit parent) { mParent = parent; }
	
	public QueryHit getParent() { return mParent; }
	
	protected void setItselfAsParentOf(List<QueryArab> arabs) {
		for (QueryArab arab : arabs) {
			arab.setParent(this);
		}
	}
	
	protected void validateArabs(List<QueryArab> arabs) {
		if (arabs == null) 
			throw new IllegalArgumentException("NULL argument");
	}
	
	public static List<QueryRom> buildList(JSONArray romsJSONArray) throws JSONException {
		int size = romsJSONArray.length();
		
		JSONObject romJSONObject;
		List<QueryRom> roms = new ArrayList<QueryRom>(size);
		
		for (int i=0; i<size; i++) {
			romJSONObject = romsJSONArray.getJSONObject(i);
			
			// A lone rom gets null, while three roms get 1, 2 and 3.
			QueryRom rom = build(romJSONObject, size>1?i+1:null);
			roms.add(rom);
		}
		
		return roms;
	}
	
	public static QueryRom build(JSONObject romJSONObject, Integer number) throws JSONException {
		JSONArray arabsJSONArray = romJSONObject.getJSONArray("arabs");
		// The arabs are built first so that the constructor can give them their parent link.
		List<QueryArab> arabs = QueryArab.buildList(arabsJSONArray);

		
		String headword;
		// The full headword wins when both keys are present.
		if (romJSONObject.has("headword_full")) {
			headword = romJSONObject.getString("headword_full");
		} else {
			headword = romJSONObject.getString("headword");
		}
		Assert.assertNotNull(headword);
		
		String wordClass ="";
		if (romJSONObject.has("wordclass")) {
			wordClass = romJSONObject.getString("wordclass");
			
		}
		
		QueryRom rom = new QueryRom(number, headword, wordClass, arabs);
		
		return rom;
	}
	
}
