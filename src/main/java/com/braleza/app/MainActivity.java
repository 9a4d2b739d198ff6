package com.braleza.app;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;

import com.braleza.app.torrserver.TorrServerService;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import unnamed.Job;
import unnamed.SearchQuery;
import unnamed.JobFactory;
import unnamed.Dispatchers;
import unnamed.DeepLinks;
import unnamed.CompletionUtils;
import unnamed.ScopeJob;
import unnamed.LifecycleState;
import unnamed.CoroutineScopes;
import unnamed.CallFrame;
import unnamed.ResultObserver;
import unnamed.FrameScope;
import unnamed.ResultCallback;
import unnamed.ResultRegistry;
import unnamed.BaseActivity;
import unnamed.Engine;
import unnamed.LifecycleRecord;
import unnamed.Interceptor;
import unnamed.ThemeUtils;
import unnamed.PermissionRequester;
import unnamed.PlaybackSettings;
import unnamed.Components;
import unnamed.Coroutines;
import unnamed.UpdateManager;
import unnamed.WatchStateStore;
import unnamed.StringUtil;
import unnamed.UpdateReady;
import unnamed.SuspendAction;
import unnamed.SuspendBlock;
import unnamed.EngineBuilder;
import unnamed.StateHolder;
import unnamed.Lifecycle;
import unnamed.UpdateInstalling;
import unnamed.ContextUtils;
import unnamed.AvailabilityItem;
import unnamed.UpdateNeedsPermission;
import unnamed.UpdateState;
import unnamed.KotlinIntrinsics;
import unnamed.StringUtils;
import unnamed.TorrentAvailabilityChecker;
import unnamed.FailureResult;
import unnamed.Marker;
import unnamed.StateFlow;
import unnamed.EventDispatcherSetup;
import unnamed.Arrangement;
import unnamed.AppPaths;
import unnamed.CoroutineContext;

public final class MainActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Built in the constructor with the key registered there, and launched from onCreate to ask
     * for the notification permission.
     */
    public final PermissionRequester permissionRequester;

    public MainActivity() {
        // Registers the permission launcher with the result registry before the activity is started
        CompletionUtils contract = new CompletionUtils((byte) 0);
        ResultCallback callback = new ResultCallback((byte) 7);
        ResultRegistry registry = this.resultRegistry;
        // Each instance takes the next counter value, so keys stay distinct across registrations,
        // e.g. "activity_rq#0" and then "activity_rq#1".
        String key = "activity_rq#" + nextRequestCode.getAndIncrement();
        LinkedHashMap records = registry.keyedRecords;
        Lifecycle lifecycle = this.lifecycleRegistry;
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is "
                    + lifecycle.state + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        registry.registerKey(key);
        // Reuses the record already stored under this key, or creates one bound to this activity's
        // lifecycle, so the observer is attached to the right lifecycle before the record is
        // stored back.
        LifecycleRecord record = (LifecycleRecord) records.get(key);
        if (record == null) {
            record = new LifecycleRecord(lifecycle);
        }
        ResultObserver observer = new ResultObserver(registry, key, callback, contract);
        record.lifecycle.addObserver(observer);
        record.observers.add(observer);
        records.put(key, record);
        // Keeps the same key and contract as the registered observer, so a later launch on this
        // requester is delivered through that observer.
        this.permissionRequester = new PermissionRequester(registry, key, contract, (byte) 0);
    }

    public final void handleIntent(Intent intent) {
        Uri data;
        SearchQuery value;
        if (intent != null) {
            data = intent.getData();
        } else {
            data = null;
        }
        if (data != null && KotlinIntrinsics.equal(data.getScheme(), "braleza") && KotlinIntrinsics.equal(data.getHost(), "open")) {
            String imdbParam = data.getQueryParameter("imdb");
            String imdb;
            if (imdbParam != null) {
                imdb = StringUtil.trim(imdbParam).toString();
                // Accepts an optional "tt" prefix followed by 5 to 10 digits. For example,
                // "tt0133093" and "12345" pass, while "tt123" is dropped to null.
                if (!Pattern.compile("(tt)?\\d{5,10}").matcher(imdb).matches()) {
                    imdb = null;
                }
            } else {
                imdb = null;
            }
            String titleParam = data.getQueryParameter("title");
            String title;
            if (titleParam != null) {
                // Keeps at most the first 200 characters of the trimmed title.
                title = StringUtil.take(StringUtil.trim(titleParam).toString(), 200);
            } else {
                title = null;
            }
            if (title == null) {
                title = "";
            }
            // A link with neither a valid imdb id nor a title yields no query, and handling falls
            // through to the link check below.
            if (imdb == null && title.length() == 0) {
                value = null;
            } else {
                String yearParam = data.getQueryParameter("year");
                String year;
                if (yearParam != null) {
                    year = StringUtil.trim(yearParam).toString();
                    // Only an exact four-digit year survives. "99" or "2024a" becomes null, then
                    // the empty string.
                    if (!Pattern.compile("\\d{4}").matcher(year).matches()) {
                        year = null;
                    }
                } else {
                    year = null;
                }
                if (year == null) {
                    year = "";
                }
                String type = data.getQueryParameter("type");
                Boolean isSeries;
                if (type != null) {
                    // "series" and "tv" mark a series and "movie" marks a film. Any other value,
                    // or a missing one, leaves isSeries null.
                    switch (type) {
                        case "series":
                        case "tv":
                            isSeries = Boolean.TRUE;
                            break;
                        case "movie":
                            isSeries = Boolean.FALSE;
                            break;
                        default:
                            isSeries = null;
                            break;
                    }
                } else {
                    isSeries = null;
                }

                value = new SearchQuery(imdb, title, year, isSeries);
            }
        } else {
            value = null;
        }

        if (value != null) {
            DeepLinks.pendingLink.setValue(null, value);
            return;
        }
        if (intent != null) {
            String dataString = intent.getDataString();
            if (dataString != null) {
                if (!StringUtils.startsWith(dataString, "magnet:", true)
                        && !StringUtils.startsWith(dataString, "http://", true)
                        && !StringUtils.startsWith(dataString, "https://", true)) {
                    dataString = null;
                }
                if (dataString != null) {
                    AvailabilityItem linkItem = new AvailabilityItem("link", "Видео", null, null, null, null, null, null,
                            null, null, null, null, null, dataString, 8188);
                    CallFrame frame = this.lifecycleRegistry;
                    AtomicReference scopeRef = ((StateHolder) frame.internalScopeRef).reference;
                    FrameScope scope;

                    // Lazily creates the lifecycle-bound scope, retrying until one is stored
                    lookup:
                    while (true) {
                        // Reads the scope already stored for this lifecycle. Only when none exists
                        // does the code below build one.
                        scope = (FrameScope) scopeRef.get();
                        if (scope != null) {
                            break;
                        }

                        ScopeJob job = JobFactory.create();
                        CoroutineContext context = Marker.plus(job, Dispatchers.main.immediate);
                        // The new scope runs on the main immediate dispatcher under its own fresh
                        // job.
                        scope = new FrameScope(frame, context);
                        do {
                            // Only the thread whose compareAndSet stores the scope launches its
                            // setup block. If another thread stored a scope first, the inner loop
                            // ends and the outer loop re-reads and uses that scope.
                            if (scopeRef.compareAndSet(null, scope)) {
                                Coroutines.launch(scope, Dispatchers.main.immediate, new SuspendBlock(scope, null, (byte) 1), 2);
                                break lookup;
                            }
                        } while (scopeRef.get() == null);
                    }

                    // Starts the link work on the shared scope with this activity and the built
                    // item.
                    Coroutines.launch(scope, null, new SuspendAction(this, linkItem, null, (byte) 9), 3);
                    return;
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventDispatcherSetup.setup(this);
        Context applicationContext = this.getApplicationContext();
        boolean hdr = false;

        // These preference reads and store setups run before the UI content is set, so later code
        // can already read them.
        PlaybackSettings.uhdStutters = applicationContext.getSharedPreferences("device_video", 0).getBoolean("uhd_stutters", false);
        WatchStateStore.prefs = applicationContext.getSharedPreferences("watch_state", 0);
        WatchStateStore.refresh();
        TorrentAvailabilityChecker.INSTANCE.setPrefs(applicationContext.getSharedPreferences("availability", 0));

        Object result;
        try {
            DisplayManager displayManager = this.getSystemService(DisplayManager.class);
            if (displayManager != null) {
                Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
                if (display != null) {
                    // On API 26 and up, Display.isHdr answers directly. Below that, any non-empty
                    // list of supported HDR types counts as HDR.
                    if (Build.VERSION.SDK_INT >= 26) {
                        hdr = display.isHdr();
                    } else {
                        Display.HdrCapabilities capabilities = display.getHdrCapabilities();
                        if (capabilities != null) {
                            int[] supportedHdrTypes = capabilities.getSupportedHdrTypes();
                            if (supportedHdrTypes != null && supportedHdrTypes.length != 0) {
                                hdr = true;
                            }
                        }
                    }
                }
            }
            result = hdr;
        } catch (Throwable e) {
            result = new FailureResult(e);
        }

        // A captured failure maps to false; otherwise the detected boolean is stored.
        PlaybackSettings.hdrSupported = (Boolean) (result instanceof FailureResult ? Boolean.FALSE : result);
        File dir = new File(this.getApplicationContext().getFilesDir(), "torrents");
        // mkdirs does nothing when the folder already exists, so repeated launches reuse the same
        // torrents directory.
        dir.mkdirs();
        AppPaths.torrentDir = dir;
        // The notification runtime permission exists only from API 33, so it is requested only
        // there.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionRequester.launch("android.permission.POST_NOTIFICATIONS");
        }
        EngineBuilder engineBuilder = new EngineBuilder(Objects.requireNonNull(getApplicationContext()), (byte) 5);
        ArrayList interceptors = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList keyers = new ArrayList<>();
        ArrayList fetchers = new ArrayList<>();
        ArrayList decoders = new ArrayList<>();
        interceptors.add(new Interceptor());
        // Only the interceptor list gets an entry; the mapper, keyer, fetcher and decoder lists
        // stay empty.
        engineBuilder.components = new Components(CoroutineScopes.toImmutableList(interceptors),
                CoroutineScopes.toImmutableList(mappers), CoroutineScopes.toImmutableList(keyers),
                CoroutineScopes.toImmutableList(fetchers), CoroutineScopes.toImmutableList(decoders));
        Engine engine = engineBuilder.build();
        // The built engine is published under the Arrangement class lock.
        synchronized (Arrangement.class) {
            Arrangement.engine = engine;
        }
        ContextUtils.initialize(this);
        Job checkJob = UpdateManager.checkJob;
        // A new update check starts only when no check job exists or the previous one has ended,
        // so recreating the activity does not run two checks at once.
        if (checkJob == null || !checkJob.isActive()) {
            Context appContext = getApplicationContext();
            UpdateManager.checkJob = Coroutines.launch(UpdateManager.scope, null, new SuspendBlock(appContext, null, (byte) 6), 3);
        }
        ThemeUtils.setContent(this, Marker.appContent);
        // The launch intent is handled after the content is set, so a pending deep link is
        // published once the UI exists.
        handleIntent(getIntent());
    }

    @Override
    public final void onDestroy() {
        // Configuration-change recreation does not finish the activity, so the server service
        // keeps running. It is stopped only on a real exit.
        if (this.isFinishing()) {
            Intent serviceIntent = new Intent(this, TorrServerService.class);
            this.stopService(serviceIntent);
        }

        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        StateFlow updateState = UpdateManager.updateState;
        UpdateState value = (UpdateState) updateState.getValue();
        if (value instanceof UpdateInstalling) {
            // On API 29 and up, an install in progress is treated as ready on return, carrying the
            // same info. Below API 29 the state is left as it is.
            if (Build.VERSION.SDK_INT >= 29) {
                updateState.setValue(null, new UpdateReady(((UpdateInstalling) value).info));
                return;
            }
        } else if (value instanceof UpdateNeedsPermission && UpdateManager.canRequestInstall(this)) {
            UpdateManager.installUpdate(this, ((UpdateNeedsPermission) value).info);
        }
    }
}
