package com.draritia.onlinedictionary.completion;

import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.dictionary.LanguageException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Representation of an auto completion entry
 * 
 */
public class CompletionEntry {

	private String mLabel;
	private String mValue;
	private Language mLanguage;

	/**
	 * Instantiates a new completion entry.
	 * 
	 * @param label
	 *            the label
	 * @param value
	 *            the value
	 * @param language
	 *            the language
	 */
	private CompletionEntry(String label, String value, Language language) {
		mLabel = label;
		mValue = value;
		mLanguage = language;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Returns the value, not the label, so anything that renders an entry through toString
		// shows the value.
		return mValue;
	}

	/**
	 * Gets the label.
	 * 
	 * @return the label
	 */
	public String getLabel() {
		return mLabel;
	}

	/**
	 * Gets the value.
	 * 
	 * @return the value
	 */
	public String getValue() {
		return mValue;
	}

	public Language getLanguage() {
		return mLanguage;
	}

	/**
	 * Builds the list of completion entries.
	 * 
	 * @param jsonArrayString
	 *            the json string
	 * @return list of completion entries; entries with an unknown language are
	 *         skipped
	 * @throws JSONException
	 *             if json format error occurs
	 */
	public static List<CompletionEntry> buildList(String jsonArrayString) throws JSONException {
		JSONArray jsonArray = new JSONArray(jsonArrayString);
		// The capacity is only an upper bound. Skipped entries make the list shorter, and an empty
		// array gives an empty list.
		List<CompletionEntry> completion = new ArrayList<CompletionEntry>(jsonArray.length());
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				JSONObject entryJSON = jsonArray.getJSONObject(i);
				String label = entryJSON.getString("label");
				String value = entryJSON.getString("value");
				// An unknown lang code ends up in the catch below, and that entry is dropped. A
				// missing key or a non-object element throws JSONException, which aborts the whole
				// list.
				Language language = Language.fromCode(entryJSON.getString("lang"));
				CompletionEntry entry = new CompletionEntry(label, value, language);
				completion.add(entry);
			} catch (LanguageException toBreakException) {
			}
		}
		return completion;
	}
}
