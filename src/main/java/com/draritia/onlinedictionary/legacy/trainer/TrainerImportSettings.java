/*
 * Holds the trainer's importable lessons together with the id of the lesson imported last. It is
 * parsed from a JSON object and carried across components as a Parcelable. Parsing hands each
 * lesson to TrainerImportLesson. Parcelling writes the id before the lesson list, so fromParcel
 * can read them back in that order.
 */
package com.draritia.onlinedictionary.legacy.trainer;

import android.os.Parcel;
import android.os.Parcelable;

import com.draritia.onlinedictionary.legacy.trainer.exceptions.TrainerException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainerImportSettings implements Parcelable {

    private List<TrainerImportLesson> lessons;
    /**
     * -1 when the JSON gave no last_import_lesson_id.
     */
    private int lastImportLessonId;

    public TrainerImportSettings(int lastImportLessonId, List<TrainerImportLesson> lessons) {
        this.lessons = lessons;
        this.lastImportLessonId = lastImportLessonId;
    }

    public List<TrainerImportLesson> getLessons() {
        return lessons;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o instanceof TrainerImportSettings) {
            TrainerImportSettings other = (TrainerImportSettings) o;

            // Equal when the last-import ids match and the lesson lists match, the lists comparing
            // lessons in order with TrainerImportLesson.equals.
            result = other.lastImportLessonId == this.lastImportLessonId &&
                    other.lessons.equals(this.lessons);
        } else {
            result = super.equals(o);
        }

        return result;
    }

    public static TrainerImportSettings parseSettings(JSONObject json) throws TrainerException {
        try {
            // lessons must be present as an array, otherwise the JSONException becomes a
            // TrainerException. The lesson list itself can come back null when parseLessons hits
            // an unreadable element.
            JSONArray jsonArray = json.getJSONArray("lessons");
            int lastImportLessonId = -1;
            // isNull is true both for a missing key and for a JSON null, so either case leaves the
            // id at -1.
            if (!json.isNull("last_import_lesson_id")) {
                lastImportLessonId = json.getInt("last_import_lesson_id");
            }
            List<TrainerImportLesson> lessons = TrainerImportLesson.parseLessons(jsonArray);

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
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(lastImportLessonId);
        parcel.writeTypedList(lessons);
    }

    public static final Creator<TrainerImportSettings> CREATOR = new
            Creator<TrainerImportSettings>() {
                @Override
                public TrainerImportSettings createFromParcel(Parcel parcel) {
                    return TrainerImportSettings.fromParcel(parcel);
                }

                @Override
                public TrainerImportSettings[] newArray(int i) {
                    return new TrainerImportSettings[i];
                }
            };

    static TrainerImportSettings fromParcel(Parcel parcel) {
        int lastImportLessonId = parcel.readInt();
        // readTypedList fills the given list, rebuilding each lesson with
        // TrainerImportLesson.CREATOR.
        List<TrainerImportLesson> lessons = new ArrayList<TrainerImportLesson>();
        parcel.readTypedList(lessons, TrainerImportLesson.CREATOR);

        return new TrainerImportSettings(lastImportLessonId, lessons);
    }
}
