/*
 * Represents one online trainer lesson with uuid, dictionary, title and the creation and update
 * strings as the server sends them. build maps a JSON object with the keys uuid, dictionary,
 * title, created_at and updated_at to a lesson, returning null if any key is missing, and
 * buildList reads the lessons array of a response object, returning null instead of a partial list
 * if any entry fails.
 */
package com.draritia.onlinedictionary.trainer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class that represents an online trainer lesson.
 *
 */
public class TrainerLesson {
	
	protected String uuid;
	protected String dictionary;
	protected String title;
	/**
	 * Timestamps are kept as the raw strings from the JSON, without parsing.
	 */
	protected String created;
	protected String updated;
	
	public TrainerLesson(String uuid, String dictionary,
			String title, String created, String updated) {
		this.uuid = uuid;
		this.dictionary = dictionary;
		this.title = title;
		this.created = created;
		this.updated = updated;
	}
	
	public String getUuid() {
		return uuid;
	}
	
	public String getDictionary() {
		return dictionary;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getCreated() {
		return created;
	}
	
	public String getUpdated() {
		return updated;
	}
	
	@Override
	public String toString() {
		// Returns only the title, so anything that renders the lesson as a string shows it.
		return getTitle();
	}
	
	public static TrainerLesson build(JSONObject object) {
		TrainerLesson result = null;
		try {
			String uuid = object.getString("uuid");
			String dictionary = object.getString("dictionary");
			String title = object.getString("title");
			String created = object.getString("created_at");
			String updated = object.getString("updated_at");
			result = new TrainerLesson(uuid, dictionary, title, created, updated);
		} catch (JSONException e) {
			result = null;
		}
		return result;
	}
	
	public static List<TrainerLesson> buildList(JSONObject object) {
		List<TrainerLesson> result = null;
		try {
			JSONArray lessonsArray = object.getJSONArray("lessons");
			result = new ArrayList<TrainerLesson>(lessonsArray.length());
			for (int i = 0; i < lessonsArray.length(); i++) {
				JSONObject lessonObject = lessonsArray.getJSONObject(i);
				TrainerLesson lesson = TrainerLesson.build(lessonObject);
				// One entry that fails to build discards the whole list.
				if (lesson == null) {
					result = null;
					break;
				} else {
					result.add(lesson);
				}
			}
		} catch (JSONException e) {
			// A missing lessons key or an element that is not a JSON object also yields null.
			result = null;
		}
		return result;
	}

}
