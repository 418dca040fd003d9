// Stand-in for Play services' sign-in configuration parcel: the calling package and its options.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInConfiguration implements Parcelable {
    public final String packageName;
    public final GoogleSignInOptions options;

    public SignInConfiguration(String packageName, GoogleSignInOptions options) {
        this.packageName = packageName;
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The options hold no settings, so only whether there are any is written. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
        out.writeInt(options != null ? 1 : 0);
    }

    public static final Creator<SignInConfiguration> CREATOR = new Creator<SignInConfiguration>() {
        public SignInConfiguration createFromParcel(Parcel in) {
            return new SignInConfiguration(in.readString(), in.readInt() != 0 ? new GoogleSignInOptions() : null);
        }

        public SignInConfiguration[] newArray(int size) {
            return new SignInConfiguration[size];
        }
    };
}
