// Stand-in for Play services' Status: a result code (0 or less is success) and its message.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable, apiresult.ApiResult {
    public static final Status V = new Status(0, null);
    public static final Status X = new Status(8, "INTERNAL_ERROR");

    public final int R;
    public final String message;

    public Status(int code, String message) {
        this.R = code;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only code and message are parcelled; Play services' Status also carries a PendingIntent
        // and ConnectionResult.
        out.writeInt(R);
        out.writeString(message);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
