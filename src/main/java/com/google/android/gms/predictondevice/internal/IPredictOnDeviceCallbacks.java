/*
 * Defines the callbacks that a binder peer invokes to report three outcomes, each carrying a
 * Status: a model load, a smart-reply result and a model unload. Stub maps transaction codes 2, 3
 * and 4 onto those three methods, and concrete subclasses supply their bodies.
 */
package com.google.android.gms.predictondevice.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_ml.zzb;
import com.google.android.gms.internal.firebase_ml.zzc;
import com.google.android.gms.predictondevice.SmartReplyResult;

public interface IPredictOnDeviceCallbacks extends IInterface {
    void onModelLoaded(Status status) throws RemoteException;

    abstract class Stub extends zzb implements IPredictOnDeviceCallbacks {
        public Stub() {
            super("com.google.android.gms.predictondevice.internal.IPredictOnDeviceCallbacks");
        }

        // Routes incoming binder transaction codes to the matching callback.
        @Override
        protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply,
                                                    int flags) throws RemoteException {
            switch (code) {
                case 2:
                    onModelLoaded(zzc.zza(data, Status.CREATOR));
                    return true;
                case 3:
                    // Java evaluates arguments left to right, so the Status is taken from data
                    // before the SmartReplyResult, and the sending side must write them in that
                    // order.
                    onSmartReplied(
                            zzc.zza(data, Status.CREATOR),
                            zzc.zza(data, SmartReplyResult.CREATOR));
                    return true;
                case 4:
                    onModelUnloaded(zzc.zza(data, Status.CREATOR));
                    return true;
                // Unrecognised codes return false; code 1, for example, matches no case here.
                default:
                    return false;
            }
        }
    }

    void onSmartReplied(Status status, SmartReplyResult result) throws RemoteException;

    void onModelUnloaded(Status status) throws RemoteException;
}
