/*
 * Handles the status broadcast of a package install session. When the user must confirm, it
 * launches the system's confirmation screen. On success it returns the shared update state to
 * idle. Any other status becomes an error that carries the current state's update info and the
 * installer's message.
 */
package com.braleza.app.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import unnamed.UpdateError;
import unnamed.UpdateManager;
import unnamed.UpdateState;
import unnamed.UpdateStates;

/** Receives the PackageInstaller session's status: asks the user when needed, else ends the install. */
public final class UpdateInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing status extra counts as a failure, so it falls into the error branch.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            // Starting an activity from a receiver's context needs FLAG_ACTIVITY_NEW_TASK. With no
            // confirmation intent, nothing happens and the update state stays as it was.
            if (confirm != null) context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (status == PackageInstaller.STATUS_SUCCESS) {
            UpdateManager.updateState.updateState(null, UpdateStates.Idle);
        } else {
            // The error keeps the info of whatever state is current, so that state must be one
            // that carries info.
            UpdateState state = (UpdateState) UpdateManager.updateState.getValue();
            String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
            UpdateManager.updateState.updateState(null, new UpdateError(state.info,
                    message != null ? message : "Не удалось установить обновление"));
        }
    }
}
