/*
 * A type/value string pair read from JSON objects with "type" and "value" keys. buildList maps an
 * array of such objects to a list in array order.
 */
package com.draritia.onlinedictionary.query;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryTag {
	protected String mType;
	protected String mValue;
	
	public QueryTag(String type, String value) {
		mType = type;
		mValue = value;
	}
	
	@Override
	public String toString() {
		// For example, type "gram" and value "noun" print as QueryTag [type=gram, value=noun].
		return "QueryTag [type=" + mType + ", value=" + mValue + "]";
	}

	public String getType() {
		return mType;
	}
	
	public void setType(String type) {
		mType = type;
	}

	public String getValue() {
		return mValue;
	}
	
	public void setValue(String value) {
		mValue = value;
	}
	
	/**
	 * An element missing either key aborts the whole list with JSONException.
	 */
	public static List<QueryTag> buildList(JSONArray tagsJSONArray) throws JSONException {
		int size = tagsJSONArray.length();
		
		JSONObject tagJSONObject;
		List<QueryTag> tags = new ArrayList<QueryTag>(size);
		
		for (int i=0; i<tagsJSONArray.length(); i++) {
			tagJSONObject = tagsJSONArray.getJSONObject(i);
			
			QueryTag tag = QueryTag.build(tagJSONObject);
			tags.add(tag);
		}
		
		return tags;
	}
	
	public static QueryTag build(JSONObject tagJSONObject) throws JSONException {
		String type = tagJSONObject.getString("type");
		String value = tagJSONObject.getString("value");
		
		return new QueryTag(type, value);
	}
}
