// Stand-in for play-services' com.google.android.gms.predictondevice.SmartReplyResult: the app only unparcels it
// (CREATOR) and reads nothing from it, so it carries no fields.
package com.google.android.gms.predictondevice;

import android.os.Parcel;
import android.os.Parcelable;

public class SmartReplyResult implements Parcelable {

    public static final Creator<SmartReplyResult> CREATOR = new Creator<SmartReplyResult>() {
        @Override
        public SmartReplyResult createFromParcel(Parcel source) {
            return new SmartReplyResult();
        }

        @Override
        public SmartReplyResult[] newArray(int size) {
            return new SmartReplyResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
