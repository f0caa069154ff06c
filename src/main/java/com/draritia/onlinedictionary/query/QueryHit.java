/*
 * Represents one search hit: either a dictionary entry made of QueryRom objects or a single
 * standalone translation, parsed from JSON by build according to its "type" string. "entry" gives
 * an ENTRY with roms, and "translation" gives a TRANSLATION holding one QueryTranslation.
 * "entry_with_secondary_entries" is merged into an ENTRY whose roms combine the primary and
 * secondary entries. Both constructors set this hit as the parent of its children, and the owning
 * QueryResult sets mParent afterwards.
 */
package com.draritia.onlinedictionary.query;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryHit {
	
	/**
	 * ENTRY_WITH_SECONDARIES serves only as a parse-time category. build turns such hits into
	 * ENTRY objects, and neither constructor assigns it.
	 */
	public static enum Type {
		ENTRY, TRANSLATION, ENTRY_WITH_SECONDARIES
	}
	
	public static final String TYPE_ENTRY = "entry";
	public static final String TYPE_TRANSLATION = "translation";
	public static final String TYPE_WITH_SECONDARY_ENTRIES = "entry_with_secondary_entries";
	
	protected Type mType;
	
	/**
	 * Copied from the JSON "opendict" flag. For merged entries, the primary entry's flag is used.
	 */
	protected boolean mOpendict;
	
	protected List<QueryRom> mRoms;
	
	protected QueryTranslation mTranslation;
	
	protected QueryResult mParent;
	
	/**
	 * Entry form. roms must not be null, since setItselfAsParentOf iterates it at once.
	 */
	public QueryHit(boolean opendict, List<QueryRom> roms) {
		mType = Type.ENTRY;
		
		mOpendict = opendict;
		mRoms = roms;
		
		mParent = null;
		mTranslation = null;
		
		setItselfAsParentOf(mRoms);
	}
	
	/**
	 * Translation form. mRoms stays null, so getRoms returns null and getRomsCount returns 0.
	 */
	public QueryHit(boolean opendict, String id, String source, String target) {
		mType = Type.TRANSLATION;
		
		mOpendict = opendict;
		mRoms = null;
		mTranslation = new QueryTranslation(id, source, target);
		
		mParent = null;
		
		setItselfAsParentOf(mTranslation);
	}
	
	public Type getType() {
		return mType;
	}

	public void setType(Type type) {
		mType = type;
	}

	public boolean isOpendict() {
		return mOpendict;
	}
	
	public void setOpendict(boolean opendict) { 
		mOpendict = opendict;
	}
	
	public List<QueryRom> getRoms() {
		return mRoms;
	}
	
	public void setRoms(List<QueryRom> roms) {
		mRoms = roms;
		setItselfAsParentOf(mRoms);
	}
	
	public int getRomsCount() {
		int count = 0;
		
		if (mRoms!=null) {
			count = mRoms.size(); 
		}
		
		return count;
	}
	
	public QueryTranslation getTranslation() {
		return mTranslation;
	}
	
	public void setParent(QueryResult parent) { mParent = parent; }
	
	public QueryResult getParent() { return mParent; }
	
	protected void setItselfAsParentOf(List<QueryRom> roms) {
		for (QueryRom rom : roms) {
			rom.setParent(this);
		}
	}
	
	protected void setItselfAsParentOf(QueryTranslation translation) {
		translation.setParentHit(this);
	}
	
	/**
	 * The comparison is exact and case-sensitive, so a value such as "Entry" throws
	 * IllegalArgumentException. A null type throws NullPointerException at type.equals.
	 */
	protected static void validateType(String type) {
		if (!type.equals(TYPE_ENTRY) && 
			!type.equals(TYPE_TRANSLATION) &&
			!type.equals(TYPE_WITH_SECONDARY_ENTRIES)) 
		{
			String msg = String.format("Type must be '%s','%s' or'%s' ", TYPE_ENTRY,TYPE_TRANSLATION,TYPE_WITH_SECONDARY_ENTRIES);
			throw new IllegalArgumentException(msg);
		}
	}
	
	public static List<QueryHit> buildList(JSONArray hitsJSONArray) throws JSONException {
		JSONObject hitJSONObject;
		List<QueryHit> translationHits = new ArrayList<QueryHit>();
		
		for(int i=0; i<hitsJSONArray.length(); i++) {
			hitJSONObject = hitsJSONArray.getJSONObject(i);
			
			QueryHit hit = build(hitJSONObject);
			translationHits.add(hit);
		}
		
		return translationHits;
	}
	
	public static QueryHit build(JSONObject hitJSONObject) throws JSONException {
		QueryHit hit;
		
		Type type = typeFromString(hitJSONObject.getString("type"));

		if (type==Type.ENTRY) {
			boolean opendict = hitJSONObject.getBoolean("opendict");
			JSONArray romsJSONArray = hitJSONObject.getJSONArray("roms");
			
			List<QueryRom> roms = QueryRom.buildList(romsJSONArray);
			hit = new QueryHit(opendict, roms);
		} 
		else if (type==Type.TRANSLATION)
		{
			boolean opendict = hitJSONObject.getBoolean("opendict");
			String id = hitJSONObject.getString("id");
			String source = hitJSONObject.getString("source");
			String target = hitJSONObject.getString("target");
			
			hit = new QueryHit(opendict, id, source, target);
		}
		else
		{
			// The primary entry is parsed recursively through build, so its own "type" decides how
			// it is read. Only its roms are kept afterwards.
			JSONObject primaryEntryJson = hitJSONObject.getJSONObject("primary_entry");
			QueryHit primaryEntry = build(primaryEntryJson);
			
			List<QueryRom> roms = primaryEntry.getRoms();
			
			JSONArray secondaryEntriesJSONArray = hitJSONObject.getJSONArray("secondary_entries");
			JSONObject entryJSONObject;
			JSONArray romsJSONArray;
			
			for (int i=0; i<secondaryEntriesJSONArray.length(); ++i) {
				entryJSONObject = secondaryEntriesJSONArray.getJSONObject(i);
				romsJSONArray = entryJSONObject.getJSONArray("roms");
				// Secondary roms are appended after the primary ones in order. QueryRom.buildList
				// numbers each array separately, so two entries of two roms each are numbered 1,
				// 2, 1, 2.
				roms.addAll(QueryRom.buildList(romsJSONArray));
			}
			
			// The new hit re-parents every merged rom to itself and leaves the temporary primary
			// hit unused. Its opendict value comes from the primary entry's JSON.
			hit = new QueryHit(primaryEntryJson.getBoolean("opendict"), roms);
		}
		
		return hit;
	}
	
	public static Type typeFromString(String type) {
		validateType(type);
		
		// validateType has already run, so the last branch can only be the secondary-entries
		// string.
		return type.equals(TYPE_ENTRY)?Type.ENTRY:
			   type.equals(TYPE_TRANSLATION)?Type.TRANSLATION:
			   Type.ENTRY_WITH_SECONDARIES;
	}
}
