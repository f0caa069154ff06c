// Stand-in for the Parcel helper of Firebase ML's play-services internals (name as the app's callbacks use it):
// reads a Parcelable written with a leading null marker (0 = null).
package com.google.android.gms.internal.firebase_ml;

import android.os.Parcel;
import android.os.Parcelable;

public class zzc {

    private zzc() {
    }

    public static <T extends Parcelable> T zza(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
