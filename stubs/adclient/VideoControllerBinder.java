// Stand-in for the ads SDK's IVideoController binder.
package adclient;

import android.os.RemoteException;

public interface VideoControllerBinder {
    void setVideoLifecycleCallbacks(VideoCallbacksWrapper callbacks) throws RemoteException;
}
