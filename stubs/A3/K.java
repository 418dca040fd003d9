// Stand-in for the ads SDK's remote interstitial interface: takes the full-screen callback.
package A3;

import android.os.RemoteException;

public interface K {
    void b1(s_2 callback) throws RemoteException;
}
