/*
 * Value type for one importable trainer lesson (id, title, path) that can be built from JSON and
 * passed between components as a Parcelable. parseLessons maps a JSON array through parseLesson.
 * writeToParcel and fromParcel keep a fixed field order, so a round trip restores the same values.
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

public class TrainerImportLesson implements Parcelable {
    protected int lessonId;
    protected String path;
    protected String title;

    public TrainerImportLesson(int lessonId, String title, String path) {
        this.lessonId = lessonId;
        this.title = title;
        this.path = path;
    }

    public int getId() {
        return lessonId;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        // Two lessons are equal when id, title and path all match. For any other type the result
        // is false, since Object.equals compares identity.
        boolean result = true;
        if (o instanceof TrainerImportLesson) {
            TrainerImportLesson other = (TrainerImportLesson) o;

            result = other.lessonId == this.lessonId && other.title.equals(this.title) &&
                    other.path.equals(this.path);
        } else {
            result = super.equals(o);
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals and treats a null title or path as 0. For example,
        // id 2 with a null title and path gives 2 * 31 * 31 = 1922.
        int result = lessonId;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (path != null ? path.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return getTitle();
    }

    /**
     * A JSONException while reading an element, such as an entry that is not an object, makes the
     * whole result null. A missing key inside an entry arrives as a TrainerException from
     * parseLesson and is thrown on.
     */
    public static List<TrainerImportLesson> parseLessons(JSONArray jsonArray)
            throws TrainerException {
        List<TrainerImportLesson> result = null;
        try {
            result = new ArrayList<TrainerImportLesson>(jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                result.add(parseLesson(jsonObject));
            }
        } catch (JSONException e) {
            result = null;
        }

        return result;
    }

    /**
     * id, title and path are all required; an absent key or a non-numeric id turns the
     * JSONException into a TrainerException.
     */
    public static TrainerImportLesson parseLesson(JSONObject json) throws TrainerException {
        try {
            int lessonId = json.getInt("id");
            String title = json.getString("title");
            String path = json.getString("path");

            return new TrainerImportLesson(lessonId, title, path);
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
        parcel.writeInt(lessonId);
        parcel.writeString(path);
        parcel.writeString(title);
    }

    public static final Creator<TrainerImportLesson> CREATOR = new Creator<TrainerImportLesson>() {
        @Override
        public TrainerImportLesson createFromParcel(Parcel parcel) {
            return TrainerImportLesson.fromParcel(parcel);
        }

        @Override
        public TrainerImportLesson[] newArray(int i) {
            return new TrainerImportLesson[i];
        }
    };

    /**
     * Reads path before title to mirror writeToParcel, then passes them in the constructor's (id,
     * title, path) order.
     */
    static TrainerImportLesson fromParcel(Parcel parcel) {
        int lessonId = parcel.readInt();
        String path = parcel.readString();
        String title = parcel.readString();

        return new TrainerImportLesson(lessonId, title, path);
    }
}
