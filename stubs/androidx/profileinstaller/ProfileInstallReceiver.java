// Stand-in for androidx.profileinstaller's receiver: a BroadcastReceiver whose result code the diagnostics set; writes no profile here.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
