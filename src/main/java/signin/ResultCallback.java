/*
 * Binder-capable callback that receives a Status on either success or failure.
 */
package signin;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface ResultCallback extends IInterface {
    void onFailure(Status status);

    void onSuccess(Status status);
}
