/*
 * A translation pair with an id, forming a leaf of the query tree. It has one parent kind at a
 * time: a QueryArab inside an entry, or a QueryHit when it is a standalone translation hit. Each
 * setter clears the other link. Language, header and headword come from QueryUtils walking up from
 * that parent. Formatted text comes from TextClassFormatter applied to the raw tagged strings.
 */
package com.draritia.onlinedictionary.query;

import android.text.Spannable;

import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.results.classes.TextClassFormatter;
import com.draritia.onlinedictionary.legacy.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryTranslation {
	
	protected String mId;
	
	protected String mSource;
	protected String mTarget;
	
	// the most common case is that we have an "arab" as parent
	protected QueryArab mParentArab;
	
	// unless we have a single translation
	protected QueryHit mParentHit;
	
	public QueryTranslation(String id, String source, String target) {
		mId = id;
		mSource = source;
		mTarget = target;
		
		mParentArab = null;
		mParentHit = null;
	}
	
	public String getId() {
		return mId;
	}
	
	public boolean hasSource() {
		// Throws NullPointerException if the source is null. build always supplies strings from
		// getString.
		return mSource.length()>0;
	}
	
	public String getSource() {
		return mSource;
	}
	
	public Spannable getFormattedSource() {
		return TextClassFormatter.formatTaggedText(mSource);
	}
	
	public boolean hasTarget() {
		return mTarget.length()>0;
	}
	
	public String getTarget() {
		return mTarget;
	}
	
	public Spannable getFormattedTarget() {
		return TextClassFormatter.formatTaggedText(mTarget);
	}
	
	/**
	 * True only when both strings are empty. flattenResults skips such translations.
	 */
	public boolean isEmpty() {
		return !hasSource()&&!hasTarget();
	}
	
	/**
	 * Clearing the hit link keeps isChildOfArab and isChildOfHit mutually exclusive.
	 */
	public void setParentArab(QueryArab parent) {
		mParentArab = parent;
		mParentHit = null;
	}
	
	public QueryArab getParentArab() {
		return mParentArab;
	}
	
	public void setParentHit(QueryHit hit) {
		mParentArab = null;
		mParentHit = hit;
	}
	
	public QueryHit getParentHit() {
		return mParentHit;
	}
	
	/**
	 * Both checks return false until a parent is set. In that case QueryUtils yields a null
	 * language and an empty header and headword.
	 */
	public boolean isChildOfHit() {
		return mParentHit!=null && mParentArab==null;
	}
	
	public boolean isChildOfArab() {
		return mParentHit==null && mParentArab!=null;
	}
	
	/**
	 * The hash depends only on the source and target, so two translations with the same text but
	 * different ids share a hash.
	 */
	public String getTranslationHash() {
		return Utils.translationHash(mSource, mTarget);
	}
	
	public Language getSourceLanguage() {
		return QueryUtils.getTranslationLanguage(this);
	}
	
	public String getHeader() {
		return QueryUtils.getHeader(this);
	}
	
	public String getHeadword() {
		return QueryUtils.getHeadword(this);
	}
	
	public static List<QueryTranslation> buildList(JSONArray translationsJSONArray) throws JSONException {
		int i, size = translationsJSONArray.length();
		
		JSONObject translationJSONObject;
		List<QueryTranslation> translations = new ArrayList<QueryTranslation>(size);
		
		for (i=0; i<size; i++) {
			translationJSONObject = translationsJSONArray.getJSONObject(i);
			
			QueryTranslation translation = build(translationJSONObject);
			translations.add(translation);
		}
		
		return translations;
	}
	
	/**
	 * All three keys are required, and a missing one throws JSONException.
	 */
	private static QueryTranslation build(JSONObject translationJSONObject) throws JSONException {
		String id = translationJSONObject.getString("id");
		String source = translationJSONObject.getString("source");
		String target = translationJSONObject.getString("target");
		
		QueryTranslation translation = new QueryTranslation(id, source, target);
		return translation;
	}
}
