/*
 * Holds import settings: the lessons available for import and the id of the last imported lesson,
 * or -1 when the server sends none. build parses both from one JSON object through
 * TrainerImportLesson.buildList, wrapping JSON errors in TrainerException, and the object can be
 * parceled with the id written before the lessons as a typed list.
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
 * A parcelable object that represents trainer import settings.
 *
 */
public class TrainerImportSettings implements Parcelable {
	
	private List<TrainerImportLesson> mImportLessons;
	private int mLastImportLessonId;
	
	public TrainerImportSettings(int lastImportId,
			List<TrainerImportLesson> importLessons) {
		mImportLessons = importLessons;
		mLastImportLessonId = lastImportId;
	}
	
	public int getLastImportLessonId() {
		return mLastImportLessonId;
	}
	
	public List<TrainerImportLesson> getImportLessons() {
		return mImportLessons;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if (o instanceof TrainerImportSettings) {
			TrainerImportSettings tia = (TrainerImportSettings)o;
			// Compares the id and the lesson lists; list equality is element by element through
			// TrainerImportLesson.equals.
			result = 
					tia.mLastImportLessonId == mLastImportLessonId
					&&
					tia.mImportLessons.equals(mImportLessons);
		} else {
			result = super.equals(o);
		}
		return result;
	}

	public static TrainerImportSettings build(JSONObject object) throws TrainerException {
		JSONArray lessonsArray;
		// Stays -1 when last_import_lesson_id is missing or JSON null, since isNull is true for
		// both.
		int lastImportLessonId = -1;
		try {
			lessonsArray = object.getJSONArray("lessons");
			if (!object.isNull("last_import_lesson_id"))
				lastImportLessonId = object.getInt("last_import_lesson_id");
			// buildList returns null if an element is not a JSON object, so the settings can hold
			// a null lesson list.
			List<TrainerImportLesson> lessons = TrainerImportLesson.buildList(lessonsArray);
			
			return new TrainerImportSettings(lastImportLessonId, lessons);
		} catch (JSONException e) {
			throw new TrainerException(e);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(mLastImportLessonId);
		// writeTypedList writes the element count and then each lesson through its own
		// writeToParcel; readFromParcel reads them back with TrainerImportLesson.CREATOR.
		out.writeTypedList(mImportLessons);
	}

	private static TrainerImportSettings readFromParcel(Parcel in) {
		int lastImportId = in.readInt();
		List<TrainerImportLesson> importLessons = new ArrayList<TrainerImportLesson>();
		in.readTypedList(importLessons, TrainerImportLesson.CREATOR);
		return new TrainerImportSettings(lastImportId, importLessons);
	}

	public static final Parcelable.Creator<TrainerImportSettings> CREATOR = new Parcelable.Creator<TrainerImportSettings>() {

		@Override
		public TrainerImportSettings createFromParcel(Parcel in) {
			return readFromParcel(in);
		}

		@Override
		public TrainerImportSettings[] newArray(int size) {
			return new TrainerImportSettings[size];
		}

	};

}
