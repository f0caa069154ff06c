/*
 * Describes one lesson available for import: a numeric id, a title that toString returns, and a
 * path. build reads one from a JSON object with the keys id, title and path and turns any JSON
 * error into TrainerException, and buildList applies build to each element of an array. Instances
 * can be parceled; writeToParcel and readFromParcel agree on the order id, path, title, which
 * differs from the constructor's order.
 */
package com.draritia.onlinedictionary.trainer;

import android.os.Parcel;
import android.os.Parcelable;

import com.draritia.onlinedictionary.trainer.exceptions.TrainerException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A parcelable object that represents a trainer import lesson.
 *
 */
public class TrainerImportLesson implements Parcelable {
	
	protected int mId;
	protected String mTitle;
	protected String mPath;
	
	public TrainerImportLesson(int id, String title, String path) {
		mId = id;
		mTitle = title;
		mPath = path;
	}
	
	public int getId() {
		return mId;
	}
	
	public String getTitle() {
		return mTitle;
	}
	
	public String getPath() {
		return mPath;
	}
	
	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if (o instanceof TrainerImportLesson) {
			TrainerImportLesson tla = (TrainerImportLesson) o;
			// Equal only when id, title and path all match, the same fields hashCode combines.
			result = tla.mId == mId && 
					tla.mTitle.equals(mTitle) &&
					tla.mPath.equals(mPath);
		} else {
			result = super.equals(o);
		}
		return result;
	}
	
	@Override
	public int hashCode() {
		// Example: id 3 with null title and path gives 3 * 31 * 31 = 2883; null strings count as
		// 0.
		int result = mId;
		result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
		result = 31 * result + (mPath != null ? mPath.hashCode() : 0);
		return result;
	}
	
	@Override
	public String toString() {
		// Returns only the title, so anything that renders the lesson as a string shows its title.
		return getTitle();
	}

	public static List<TrainerImportLesson> buildList(JSONArray array) throws TrainerException {
		List<TrainerImportLesson> result = null;
		try {
			// Capacity is set to the array length because every element becomes one lesson.
			result = new ArrayList<TrainerImportLesson>(array.length());
			for (int i = 0; i < array.length(); i++) {
				JSONObject importLessonObject = array.getJSONObject(i);
				TrainerImportLesson importLesson = TrainerImportLesson.build(importLessonObject);
				result.add(importLesson);
			}
		} catch (JSONException e) {
			// An element that is not a JSON object yields null rather than a partial list; a
			// TrainerException from build passes through to the caller.
			result = null;
		}
		return result;
	}

	public static TrainerImportLesson build(JSONObject object) throws TrainerException {
		TrainerImportLesson importLesson;
		try {
			int id = object.getInt("id");
			String title = object.getString("title");
			String path = object.getString("path");
			importLesson = new TrainerImportLesson(id, title, path);
		} catch (JSONException e) {
			throw new TrainerException(e);
		}
		return importLesson;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(mId);
		// Path is written before title; readFromParcel must read them in this order.
		out.writeString(mPath);
		out.writeString(mTitle);
	}

	private static TrainerImportLesson readFromParcel(Parcel in) {
		int id = in.readInt();
		String path = in.readString();
		String title = in.readString();
		return new TrainerImportLesson(id, title, path);
	}

	public static final Parcelable.Creator<TrainerImportLesson> CREATOR = new Parcelable.Creator<TrainerImportLesson>() {

		@Override
		public TrainerImportLesson createFromParcel(Parcel in) {
			return readFromParcel(in);
		}

		@Override
		public TrainerImportLesson[] newArray(int size) {
			return new TrainerImportLesson[size];
		}

	};

}
