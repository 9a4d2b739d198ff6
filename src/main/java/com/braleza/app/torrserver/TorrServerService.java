/*
 * Runs a local torrent server as a foreground service and reports its lifecycle through a static
 * state flow that starts at ServerStopped. onCreate builds the TorrServerClient. Each
 * onStartCommand posts a low-importance ongoing notification, enters the foreground, and launches
 * the startup coroutine, but only if no startup job is active and the state is not already Found.
 * onDestroy cancels the coroutine scope, tears down the server process either directly or on a
 * background thread, and resets the state to ServerStopped. START_STICKY asks the system to
 * restart the service after it is killed.
 */
package com.braleza.app.torrserver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.braleza.app.R;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Job;
import unnamed.JobFactory;
import unnamed.Dispatchers;
import unnamed.TorrServerClient;
import unnamed.ScopeJob;
import unnamed.CoroutineScope;
import unnamed.ComposeUpdater;
import unnamed.CoroutineScopes;
import unnamed.Found;
import unnamed.Starting;
import unnamed.ServerStopped;
import unnamed.BackgroundTask;
import unnamed.ListBuffer;
import unnamed.KotlinIntrinsics;
import unnamed.ResultCallback;
import unnamed.Marker;
import unnamed.ExtensionHelper;
import unnamed.Coroutines;
import unnamed.NotificationHelper;
import unnamed.ServiceJob;
import unnamed.SuspendAction;
import unnamed.CollectionUtils3;
import unnamed.StateFlow;

public final class TorrServerService extends Service {
    public static final StateFlow mutableState = CollectionUtils3.stateFlowOf(ServerStopped.INSTANCE);
    /**
     * This field refers to the same flow object as mutableState, so both names observe identical
     * values.
     */
    public static final StateFlow state = TorrServerService.mutableState;
    /**
     * Created in onCreate. onDestroy requires it and fails without it.
     */
    public TorrServerClient serverManager;
    /**
     * Tracks the startup coroutine so repeated start commands do not launch a second one while it
     * is active.
     */
    public ServiceJob serviceJob;
    public final CoroutineScope scope;

    public TorrServerService() {
        ScopeJob job = JobFactory.create();
        // The scope has its own job on the main immediate dispatcher, and onDestroy cancels it.
        this.scope = CoroutineScopes.create(Marker.plus(job, Dispatchers.main.immediate));
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind. The service runs only through start commands.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.serverManager = new TorrServerClient(this);
    }

    @Override
    public final void onDestroy() {
        // The scope is cancelled first, so the startup coroutine stops before the process is torn
        // down.
        CoroutineScopes.cancel(this.scope, null);
        TorrServerClient manager = this.serverManager;
        // Without a manager, onDestroy ends with an exception before any teardown or state reset.
        if (manager == null) {
            KotlinIntrinsics.fail("manager");
            throw null;
        }

        Process process = (Process) manager.process;
        // The field is cleared before teardown, so the same process is never destroyed twice
        // through this path.
        manager.process = null;
        if (process != null) {
            process.destroy();
        } else {
            // With no stored process, shutdown runs on a thread named "torrserver-shutdown" with
            // the manager, keeping the main thread free.
            ComposeUpdater.runInThread("torrserver-shutdown", new BackgroundTask(manager, (byte) 19));
        }
        // Observers see ServerStopped once teardown has been started.
        TorrServerService.mutableState.setValue(null, ServerStopped.INSTANCE);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        int foregroundType;
        // The media playback foreground type exists only from API 29. Earlier releases get 0.
        if (Build.VERSION.SDK_INT >= 29) {
            foregroundType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK;
        } else {
            foregroundType = 0;
        }

        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = getString(R.string.torrserver_channel);
            // Recreating an existing channel on each start is harmless, since the platform keeps
            // the channel's user-visible settings.
            NotificationChannel channel = new NotificationChannel("torrserver", channelName, NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        ArrayList actions = new ArrayList<>();
        ArrayList publicPersons = new ArrayList<>();
        ArrayList actionExtras = new ArrayList<>();

        // This notification acts as a template whose fields are copied into the builder below.
        Notification foregroundNotification = new Notification();
        foregroundNotification.when = System.currentTimeMillis();
        foregroundNotification.audioStreamType = -1;
        ArrayList people = new ArrayList<>();

        foregroundNotification.icon = R.drawable.ic_stat_engine;

        String contentText = getString(R.string.torrserver_running);
        CharSequence contentTitle = contentText;
        // Titles longer than 5120 characters are cut to the first 5120, e.g. a 6000-character
        // string keeps characters 0 to 5119.
        if (contentTitle != null && contentText.length() > 5120) {
            contentTitle = contentText.subSequence(0, 5120);
        }

        // The ongoing flag is what makes setOngoing(true) below, so the user cannot swipe the
        // notification away.
        foregroundNotification.flags |= Notification.FLAG_ONGOING_EVENT;
        Bundle extras = new Bundle();

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            builder = new Notification.Builder(this, "torrserver");
        } else {
            builder = new Notification.Builder(this);
        }

        builder.setWhen(foregroundNotification.when).setSmallIcon(foregroundNotification.icon, foregroundNotification.iconLevel).setContent(foregroundNotification.contentView).setTicker(foregroundNotification.tickerText, null).setVibrate(foregroundNotification.vibrate).setLights(foregroundNotification.ledARGB, foregroundNotification.ledOnMS, foregroundNotification.ledOffMS).setOngoing((foregroundNotification.flags & Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((foregroundNotification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0).setAutoCancel((foregroundNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(foregroundNotification.defaults).setContentTitle(contentTitle).setContentText(null).setContentInfo(null).setContentIntent(null).setDeleteIntent(foregroundNotification.deleteIntent).setFullScreenIntent(null, (foregroundNotification.flags & Notification.FLAG_HIGH_PRIORITY) != 0).setNumber(0).setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(0);

        // The action list was created empty above, so setup continues in the else branch.
        Iterator extraIterator = actions.iterator();
        if (extraIterator.hasNext()) {
            extraIterator.next();
            ResultCallback.throwNotImplemented();
            return 0;
        } else {
            builder.setShowWhen(true);
            builder.setLocalOnly(false);
            builder.setGroup(null);
            builder.setSortKey(null);
            builder.setGroupSummary(false);
            builder.setCategory(null);
            builder.setColor(0);
            builder.setVisibility(0);
            builder.setPublicVersion(null);
            builder.setSound(foregroundNotification.sound, foregroundNotification.audioAttributes);
            // Below API 28, the person list becomes the converted public persons followed by the
            // existing people.
            if (Build.VERSION.SDK_INT < 28) {
                int personCount = publicPersons.size();
                ArrayList newPublicPersons = new ArrayList<>(personCount);
                Iterator extraPersonIterator = publicPersons.iterator();
                if (extraPersonIterator.hasNext()) {
                    extraPersonIterator.next();
                    ResultCallback.throwNotImplemented();
                    return 0;
                }
                int newCount = newPublicPersons.size();
                ListBuffer merged = new ListBuffer(people.size() + newCount);
                merged.addAll(newPublicPersons);
                merged.addAll(people);
                people = new ArrayList<>(merged);
            }

            if (!people.isEmpty()) {
                Iterator personIterator = people.iterator();

                while (personIterator.hasNext()) {
                    String it = (String) personIterator.next();
                    builder.addPerson(it);
                }
            }

            Bundle carExtras;
            // Car extensions are built only when action extras exist. Otherwise setExtras receives
            // null.
            if (actionExtras.size() > 0) {
                carExtras = new Bundle();
                Bundle extensions = carExtras.getBundle("android.car.EXTENSIONS");
                if (extensions == null) {
                    extensions = new Bundle();
                }

                Bundle extensionsCopy = new Bundle(extensions);
                Bundle invisibleActions = new Bundle();
                if (actionExtras.size() > 0) {
                    Integer.toString(0);
                    if (actionExtras.get(0) == null) {
                        new Bundle();
                        throw null;
                    }

                    ResultCallback.throwNotImplemented();
                    return 0;
                }

                extensions.putBundle("invisible_actions", invisibleActions);
                extensionsCopy.putBundle("invisible_actions", invisibleActions);
                carExtras.putBundle("android.car.EXTENSIONS", extensions);
                extras.putBundle("android.car.EXTENSIONS", extensionsCopy);
            } else {
                carExtras = null;
            }

            builder.setExtras(carExtras);
            builder.setRemoteInputHistory((CharSequence[]) null);
            if (Build.VERSION.SDK_INT >= 26) {
                builder.setBadgeIconType(0);
                builder.setSettingsText(null);
                builder.setShortcutId(null);
                builder.setTimeoutAfter(0L);
                builder.setGroupAlertBehavior(0);
                // The channel id is non-empty, so on API 26 and up the per-notification sound,
                // defaults, lights and vibration are cleared and the channel governs them.
                if (!TextUtils.isEmpty("torrserver")) {
                    builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
                }
            }

            if (Build.VERSION.SDK_INT >= 28) {
                Iterator personIterator = publicPersons.iterator();
                if (personIterator.hasNext()) {
                    personIterator.next();
                    ResultCallback.throwNotImplemented();
                    return 0;
                }
            }

            if (Build.VERSION.SDK_INT >= 29) {
                NotificationHelper.applyImportance(builder);
                NotificationHelper.applyCategory(builder);
            }

            if (Build.VERSION.SDK_INT >= 36) {
                ExtensionHelper.applyTimeout(builder);
            }

            Notification notification;
            if (Build.VERSION.SDK_INT >= 26) {
                notification = builder.build();
            } else {
                notification = builder.build();
            }

            // From API 29 the foreground type computed above is passed along. Below that, the
            // plain call uses notification id 1.
            if (Build.VERSION.SDK_INT >= 34) {
                NotificationHelper.startForegroundTyped(this, notification, foregroundType);
            } else if (Build.VERSION.SDK_INT >= 29) {
                NotificationHelper.startForegroundCompat(this, notification, foregroundType);
            } else {
                this.startForeground(1, notification);
            }

            Job currentJob = this.serviceJob;
            // A new startup job is launched only when none exists or the last one finished, and
            // only if the server is not already Found.
            if (currentJob == null || !currentJob.isActive()) {
                StateFlow stateFlow = TorrServerService.mutableState;
                if (!(stateFlow.getValue() instanceof Found)) {
                    // Starting is published before the coroutine is launched, so observers see the
                    // transition right away.
                    stateFlow.setValue(null, Starting.INSTANCE);
                    SuspendAction action = new SuspendAction(this, null, (byte) 19);
                    this.serviceJob = Coroutines.launch(this.scope, null, action, 3);
                }
            }

            // After the system kills the service, it recreates it and calls this method again. The
            // intent is not read here, so a null intent on restart is handled.
            return START_STICKY;
        }
    }
}
