package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for androidx.profileinstaller's ProfileInstallReceiver: a BroadcastReceiver whose onReceive does nothing (it installs no profile); the library's diagnostics set its result code. */
public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
