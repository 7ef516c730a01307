/*
 * Runs one of many unrelated background or UI tasks, chosen by a byte kind, from one Runnable
 * class. Each instance carries the kind and two untyped slots, first and second, and run() casts
 * them to whatever types that kind's branch expects. Some branches hand work on to other tasks:
 * resetAndSchedule posts a kind 27 TaskRunnable, and kinds 3 and 6 share a
 * ServiceConnectionManager's binding flag and pending-task list. Case 3 queues tasks while a bind
 * is in flight, and case 6 drains that list once the binder arrives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Instances never change after construction. A kind that does not match the objects stored in
 * first and second only shows up as a ClassCastException inside run().
 */
public final class TaskRunnable
implements Runnable {
    // Selects which task run() performs.
    public final byte kind;
    /**
     * Its runtime type depends on kind, for example a ContentFetcher for kind 4, a TrackingSession
     * for kind 12 and a PendingResult for kind 9.
     */
    public final Object first;
    /**
     * Its runtime type also depends on kind, for example the Firebase app name for kind 0 and the
     * ServiceConnectionManager for kind 3.
     */
    public final Object second;

    /**
     * Takes its arguments in the order kind, first, second, unlike the generic constructor below,
     * which takes second before first.
     */
    public TaskRunnable(byte kind, Object first, Object second, boolean marker) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Argument order is second, first, then kind. resetAndSchedule relies on this to put the
     * tracker in second and the callback in first for kind 27.
     */
    public TaskRunnable(Object second, Object first, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Builds a kind 0 token-refresh task. The app name goes through ComposeUtils2.checkNotEmpty
     * before it is stored as second.
     */
    public TaskRunnable(TokenRefresher refresher, String appName) {
        this.kind = 0;
        this.first = refresher;
        ComposeUtils2.checkNotEmpty(appName);
        this.second = appName;
    }

    /**
     * Builds a kind 9 advertising-id lookup. The context goes to second and the result holder to
     * first, which is where case 9 reads them.
     */
    public TaskRunnable(AdIdRequester requester, Context context, PendingResult result) {
        this.kind = 9;
        this.second = context;
        this.first = result;
    }

    /**
     * Snapshots the view's content with limits taken from the fetcher and offers the snapshot to
     * the fetcher's queue, unless the view is tagged with the last fetched content or the snapshot
     * adds nothing. Any exception is logged and reported under ContentFetchTask.fetchContent and
     * does not propagate to the caller.
     */
    private final void fetchContentOnUiThread() {
        ContentFetcher fetcher = (ContentFetcher) this.first;
        View view = (View) this.second;
        try {
            ContentSnapshot snapshot = new ContentSnapshot(fetcher.contentLimit, fetcher.depthLimit, fetcher.textLimit,
                    fetcher.wordLimit, fetcher.minimumWords, fetcher.maximumWords, fetcher.sampleLimit,
                    fetcher.captureFlag);
            // The tracker's context is read under the holder's lock. A null tracker or context
            // skips the duplicate-tag check and goes straight to collection.
            ContextHolder holder = AdServices.INSTANCE.contextHolder;
            Object lock = holder.lock;
            Context context;
            synchronized (lock) {
                ContextTracker tracker = (ContextTracker) holder.tracker;
                if (tracker != null) {
                    context = tracker.context;
                } else {
                    context = null;
                }
            }
            if (context != null) {
                String lastTag = fetcher.lastContentTag;
                if (!TextUtils.isEmpty(lastTag)) {
                    Resources resources = context.getResources();
                    Flag tagFlag = Flags.CONTENT_TAG_ID_NAME;
                    // The tag key is the resource id whose name is stored under
                    // CONTENT_TAG_ID_NAME, looked up in the app's own package. getIdentifier
                    // returns 0 when no such id exists.
                    String tag = (String) view.getTag(resources.getIdentifier(
                            (String) FlagRegistry.INSTANCE.values.get(tagFlag), "id", context.getPackageName()));
                    // Skip views whose content was already fetched.
                    if (tag != null && tag.equals(lastTag)) {
                        return;
                    }
                }
            }
            // collectContent fills the snapshot from the view and returns two counts. finish() is
            // called before the snapshot's score is checked below.
            ContentCount count = fetcher.collectContent(view, snapshot);
            snapshot.finish();
            // If both counts are zero, nothing is queued. Any secondary count queues the snapshot
            // unconditionally. Primary-only content is queued only if its score is nonzero and no
            // equal snapshot is already pending. For example, primary 3, secondary 0 and score 0
            // returns without queuing.
            if (count.primaryCount != 0 || count.secondaryCount != 0) {
                if (count.secondaryCount == 0) {
                    if (snapshot.score == 0) {
                        return;
                    }
                    SnapshotQueue queue = fetcher.snapshotQueue;
                    Object queueLock = queue.lock;
                    // The pending list is searched under the queue's own lock, so the contains
                    // check depends on how ContentSnapshot defines equality.
                    synchronized (queueLock) {
                        if (((LinkedList) queue.pending).contains(snapshot)) {
                            return;
                        }
                    }
                }
                fetcher.snapshotQueue.offer(snapshot);
            }
        } catch (Exception e) {
            int level = Log2.level;
            Log2.error("Exception in fetchContentOnUIThread", e);
            AdServices.INSTANCE.errorReporter.report("ContentFetchTask.fetchContent", e);
        }
    }

    /**
     * Works under the session's monitor and acts only when both a tracker and a web view are
     * present. It posts a kind 27 task to release the tracker, then clears session.tracker and the
     * web view's listener, so a repeated call does nothing. The TaskCallback wrapping the release
     * listener is built even when nothing is posted.
     */
    private final void resetAndSchedule() {
        TaskCallback callback = new TaskCallback((ReleaseListener) this.second, (byte) 25);
        TrackingSession session = (TrackingSession) this.first;
        synchronized (session) {
            ViewTracker tracker = session.tracker;
            if (tracker != null) {
                FragmentRef webView = session.webView;
                if (webView != null) {
                    UiThread uiThread = AdServices.INSTANCE.uiThread;
                    // With the (second, first, kind) constructor, the tracker lands in second and
                    // the callback in first, which matches what case 27 reads.
                    UiThread.post(new TaskRunnable(tracker, callback, (byte) 27));
                    session.tracker = null;
                    webView.setListener(null);
                }
            }
        }
    }

    /**
     * Reports the overlay's state for the ad's placement, but only while the overlay has a view.
     * States 1 and 2 are reported as their own digit. State 6 is reported as "2" followed by "1".
     * Any other state reports nothing. hasContainer tells the reporter whether a container view
     * was supplied.
     */
    private final void reportVisibilityState() {
        BannerAdController controller = (BannerAdController) this.second;
        ViewGroup container = (ViewGroup) this.first;
        AdConfig adConfig = controller.adConfig;
        StateReporter reporter = controller.adView;
        AdOverlay overlay = controller.overlay;
        View overlayView;
        // Only the view is read under the overlay's monitor. A null view means no state is
        // reported at all.
        synchronized (overlay) {
            overlayView = overlay.view;
        }
        if (overlayView != null) {
            boolean hasContainer = container != null;
            if (overlay.getState() != 2 && overlay.getState() != 1) {
                if (overlay.getState() == 6) {
                    String placementId = adConfig.placementId;
                    reporter.reportState(placementId, "2", hasContainer);
                    reporter.reportState(placementId, "1", hasContainer);
                    return;
                }
            } else {
                String state = String.valueOf(overlay.getState());
                reporter.reportState(adConfig.placementId, state, hasContainer);
            }
        }
    }

    /**
     * Each case casts first and second for its own kind and returns. Any kind outside 0 to 28
     * falls to default, which initializes an AppInitializer with a context.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Forces a Firebase ID token refresh for the named app, but only when a user is signed
            // in. A failure goes to a kind 22 ViewWindowInsets listener that holds this runnable.
            // No success listener is attached here.
            case 0: {
                FirebaseApp app = FirebaseApp.getInstance((String) this.second);
                ((AuthProvider) app.get(AuthProvider.class)).getClass();
                FirebaseAuth instance = FirebaseAuth.getInstance(app);
                if (instance.getCurrentUser() != null) {
                    Task task = instance.getAccessToken(true);
                    TokenRefresher.LOGGER.debug("Token refreshing started");
                    task.addOnFailureListener(new ViewWindowInsets(this, (byte) 22));
                }
                return;
            }
            // Removes the panel view from the WindowManager only while it still has a parent. A
            // RuntimeException from removeView is logged, and panelView is cleared either way, so
            // the panel counts as hidden even after a failed removal.
            case 1: {
                LoadingPanel panel = (LoadingPanel) this.second;
                View view = (View) this.first;
                Log.i("HsdpLoadingPanel", "hideLoading");
                try {
                    if (view.getParent() != null) {
                        ((WindowManager) panel.windowManager).removeView(view);
                    }
                } catch (RuntimeException e) {
                    Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e);
                }
                panel.panelView = null;
                return;
            }
            // Evaluates the script in second in the host's WebView and ignores the result, since
            // the callback is null. WebView requires this call on its own thread, so this kind
            // must run there.
            case 2:
                ((WebViewHolder) ((ScriptHost) this.first).webViewHolder).webView
                        .evaluateJavascript((String) this.second, null);
                return;
            // Handles three states. With no service and no bind under way, it starts a bind and
            // queues the task. While a bind is under way, it only queues the task. With a service
            // present and no bind under way, it runs the task at once on this thread.
            case 3: {
                ServiceConnectionManager manager = (ServiceConnectionManager) this.second;
                Runnable task = (Runnable) this.first;
                if ((IInterface) manager.service == null && !manager.binding) {
                    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                        Log.i("ServiceConnMgrImpl", "Initiate binding to the service.");
                    }
                    // The task is queued before bindService is called, so case 6 finds it when the
                    // connection arrives and drains the list.
                    ArrayList pending = (ArrayList) manager.pendingTasks;
                    synchronized (pending) {
                        pending.add(task);
                    }
                    BoundConnection connection = new BoundConnection(manager, (byte) 1);
                    manager.connection = connection;
                    manager.binding = true;
                    // When bindService returns false, the attempt is abandoned: binding is reset
                    // and every queued task, this one included, is dropped without running.
                    if (!((Context) manager.context).bindService((Intent) manager.bindIntent, connection, 65)) {
                        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                            Log.i("ServiceConnMgrImpl", "Failed to bind to the service.");
                        }
                        manager.binding = false;
                        ArrayList pendingTasks = (ArrayList) manager.pendingTasks;
                        synchronized (pendingTasks) {
                            pendingTasks.clear();
                        }
                    }
                } else if (manager.binding) {
                    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                        Log.i("ServiceConnMgrImpl", "Waiting to bind to the service.");
                    }
                    ArrayList pending = (ArrayList) manager.pendingTasks;
                    synchronized (pending) {
                        pending.add(task);
                    }
                } else {
                    task.run();
                }
                return;
            }
            case 4:
                this.fetchContentOnUiThread();
                return;
            case 5:
                if (((ParentFuture) this.second).isCancelled()) {
                    ((WorkerFuture) this.first).cancel(true);
                }
                return;
            // Runs when the bound connection delivers its binder. It converts the binder through
            // serviceFactory, logs once per listener and links the death recipient. It then clears
            // binding and runs, in order, every task that case 3 queued, before emptying the list.
            case 6: {
                BoundConnection connection = (BoundConnection) this.second;
                ServiceConnectionManager manager = (ServiceConnectionManager) connection.owner;
                manager.service = (IInterface) ((BinderConverter) manager.serviceFactory)
                        .asInterface((IBinder) this.first);
                Log.i("ServiceConnMgrImpl", "notifyOnConnected");
                for (ConnectionListener listener : (CopyOnWriteArrayList<ConnectionListener>) manager.listeners) {
                    listener.getClass();
                    Log.i("HsdpClientImpl", "HSDP bound service connected");
                }
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "linkToDeath");
                }
                try {
                    IInterface service = (IInterface) manager.service;
                    if (service == null) {
                        throw null;
                    }
                    // linkToDeath throws RemoteException if the remote process has already died.
                    // That is only logged, and the queued tasks below still run.
                    service.asBinder().linkToDeath((DeathHandler) manager.deathRecipient, 0);
                } catch (RemoteException remoteException) {
                    Log.e("ServiceConnMgrImpl", "linkToDeath failed", remoteException);
                }
                ServiceConnectionManager owner = (ServiceConnectionManager) connection.owner;
                owner.binding = false;
                // The size is read once, and clear() runs only after every task has run. All of
                // this happens under the list's lock, so case 3 on another thread cannot add to
                // the list mid-drain.
                synchronized ((ArrayList) owner.pendingTasks) {
                    ArrayList pending = (ArrayList) owner.pendingTasks;
                    int size = pending.size();
                    int i = 0;
                    while (i < size) {
                        Object pendingTask = pending.get(i);
                        i++;
                        ((Runnable) pendingTask).run();
                    }
                    ((ArrayList) owner.pendingTasks).clear();
                }
                return;
            }
            // Builds a WebView-backed JavascriptEngine, wires its load listener and its /jsLoaded
            // and /requestReload handlers, and starts loading the factory's source on the UI
            // thread. It also schedules a timeout task. The start time and the list are shared by
            // the load state, the /jsLoaded handler and the timeout task.
            case 7: {
                EngineFuture future = (EngineFuture) this.first;
                JavascriptEngineFactory factory = (JavascriptEngineFactory) this.second;
                AdServices.INSTANCE.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                ArrayList list = new ArrayList<>();
                JavascriptEngine engine;
                try {
                    Log2.verbose("loadJavascriptEngine > Before createJavascriptEngine");
                    Context context = factory.context;
                    ServiceConfig config = factory.config;
                    engine = new JavascriptEngine();
                    // The engine's WebView is created and stored, and setWillNotDraw(true) tells
                    // Android that its view draws nothing of its own.
                    SdkVersion version = new SdkVersion(0, 0, 0);
                    (engine.webView = SpeechCallbacks.createWebView(null, config, context, "", null,
                            new WebViewOptions(), null, version, null, null, null, null, null, null, false, false))
                            .getView().setWillNotDraw(true);
                    Log2.verbose("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable e) {
                    int level = Log2.level;
                    Log2.error("Error creating webview.", e);
                    Flag reportFlag = Flags.REPORT_JS_ENGINE_ERROR;
                    FlagRegistry registry = FlagRegistry.INSTANCE;
                    if ((Boolean) registry.values.get(reportFlag)) {
                        future.reportFailure("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", e);
                        return;
                    }
                    Flag logFlag = Flags.LOG_JS_ENGINE_ERROR;
                    if ((Boolean) registry.values.get(logFlag)) {
                        AdServices.INSTANCE.errorReporter.reportDirect("SdkJavascriptFactory.loadJavascriptEngine", e);
                        future.reject();
                        return;
                    }
                    AdServices.INSTANCE.errorReporter.report("SdkJavascriptFactory.loadJavascriptEngine", e);
                    future.reject();
                    return;
                }
                Log2.verbose("loadJavascriptEngine > Before setting new engine loaded listener");
                // The load state bundles the factory, the shared list, the start time, the future
                // and the engine for the kind 23 CounterHolder. That holder becomes the page-load
                // listener only when the engine has a WebView.
                IndexCache loadState = new IndexCache();
                loadState.key = factory;
                loadState.owner = list;
                loadState.sequenceNumber = currentTimeMillis;
                loadState.storage = future;
                loadState.transactionRunner = engine;
                FragmentRef webView = engine.webView;
                if (webView != null) {
                    webView.getClient().loadListener = new CounterHolder(loadState, (byte) 23);
                }
                Log2.verbose("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                JsLoadedHandler jsLoadedHandler = new JsLoadedHandler(factory, currentTimeMillis, future, engine);
                engine.registerHandler("/jsLoaded", jsLoadedHandler);
                // The holder and the handler refer to each other. The holder is created with no
                // target and then pointed at the handler once the handler exists.
                ViewWindowInsets reloadHolder = new ViewWindowInsets((byte) 26, false);
                ReloadHandler reloadHandler = new ReloadHandler(factory, engine, reloadHolder);
                reloadHolder.target = reloadHandler;
                Log2.verbose("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                // /requestReload is registered unless RESTRICT_RELOAD_TO_GMS is on and the app's
                // package is not com.google.android.gms.
                if (!(Boolean) GmsFlags.RESTRICT_RELOAD_TO_GMS.value()
                        || TextUtils.equals(factory.context.getPackageName(), "com.google.android.gms")) {
                    engine.registerHandler("/requestReload", reloadHandler);
                }
                String source = factory.javascriptSource;
                Log2.verbose("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(source)));
                // A source ending in .js is wrapped in a minimal page whose script tag loads it,
                // so "engine.js" becomes a head containing script src="engine.js". A source
                // starting with <html> is loaded as HTML. Anything else goes to LoadTask mode 1.
                if (source.endsWith(".js")) {
                    Log2.verbose("loadJavascriptEngine > Before newEngine.loadJavascript");
                    Log2.verbose("loadJavascript on adWebView from path: ".concat(source));
                    String html = "<!DOCTYPE html><html><head><script src=\"" + source
                            + "\"></script></head><body></body></html>";
                    JavascriptEngine.runOnUi(new LoadTask(engine, html, (byte) 0));
                    Log2.verbose("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (source.startsWith("<html>")) {
                    Log2.verbose("loadJavascriptEngine > Before newEngine.loadHtml");
                    Log2.verbose("loadHtml on adWebView from html");
                    JavascriptEngine.runOnUi(new HtmlLoadTask(engine, source, (byte) 0));
                    Log2.verbose("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    Log2.verbose("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    Log2.verbose("loadHtmlWrapper on adWebView from path: ".concat(source));
                    JavascriptEngine.runOnUi(new LoadTask(engine, source, (byte) 1));
                    Log2.verbose("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }
                Log2.verbose("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                Handler handler = UiHandlers.MAIN;
                EngineTimeoutTask timeoutTask = new EngineTimeoutTask(factory, future, engine, list, currentTimeMillis,
                        (byte) 0);
                Flag delayFlag = Flags.JS_ENGINE_TIMEOUT_MS;
                // The delay comes from JS_ENGINE_TIMEOUT_MS in milliseconds. The timeout task
                // receives the same start time and list as the load listener, so both can tell the
                // same load apart.
                handler.postDelayed(timeoutTask, ((Integer) FlagRegistry.INSTANCE.values.get(delayFlag)).intValue());
                return;
            }
            // Completes the consume callback with the string in second and null as the other
            // argument.
            case 8: {
                ((OnConsumeMultiPurchase) this.first).onResult((String) this.second, null);
                return;
            }
            // Looks up the advertising-id info on the calling thread and stores it in the result.
            // Only the four caught exception types become the result's error and are logged. Any
            // other exception propagates out of run().
            case 9: {
                PendingResult result = (PendingResult) this.first;
                Exception error;
                try {
                    // Declares the checked exceptions the advertising id lookup may throw.
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (PlayServicesUnavailableException) null;
                    }
                    if (false) {
                        throw (PlayServicesRepairableException) null;
                    }
                    result.setResult(AdIdClient.getInfo((Context) this.second));
                    return;
                } catch (IOException e) {
                    error = e;
                } catch (IllegalStateException e) {
                    error = e;
                } catch (PlayServicesUnavailableException e) {
                    error = e;
                } catch (PlayServicesRepairableException e) {
                    error = e;
                }
                result.setError(error);
                Log2.error("Exception while getting advertising Id info", error);
                return;
            }
            // Caches the system AudioManager in a static field before notifying the callback, so
            // onReady can already read WidgetUtils.audioManager.
            case 10: {
                Context context = (Context) this.second;
                AudioInitCallback callback = (AudioInitCallback) this.first;
                WidgetUtils.audioManager = (AudioManager) context.getSystemService("audio");
                callback.onReady();
                return;
            }
            // Forwards an ExoPlayer error as an "error" event carrying the key/value pairs what
            // and extra. Nothing is sent when the adapter has no listener.
            case 11: {
                ExoPlayerAdapter adapter = (ExoPlayerAdapter) this.first;
                String extra = (String) this.second;
                VideoEventListener listener = adapter.listener;
                if (listener != null) {
                    listener.dispatch("error", "what", "ExoPlayerAdapter error", "extra", extra);
                }
                return;
            }
            case 12:
                this.resetAndSchedule();
                return;
            // Sends the parameter map to the controller's event sink under the pubVideoCmd name.
            case 13: {
                VideoController controller = (VideoController) this.second;
                HashMap params = (HashMap) this.first;
                controller.eventSink.send(params, "pubVideoCmd");
                return;
            }
            // Moves the wrapped runnable onto the IO executor, inside a kind 11 DispatchTask
            // paired with the scheduler.
            case 14:
                BackgroundExecutors.IO.execute(new DispatchTask((TaskScheduler) this.second, (Runnable) this.first,
                        (byte) 11));
                return;
            // The flag picks unsampled or sampled crash reporting, and each uses its own tag, so
            // the two streams can be told apart.
            case 15: {
                AttributionReporter reporter = (AttributionReporter) this.second;
                Throwable throwable = (Throwable) this.first;
                Flag flag = Flags.UNSAMPLED_ATTRIBUTION_REPORTING;
                boolean unsampled = (Boolean) FlagRegistry.INSTANCE.values.get(flag);
                Context context = reporter.context;
                if (unsampled) {
                    CrashSampler.getUnsampled(context).report("AttributionReporting", throwable);
                } else {
                    CrashSampler.getSampled(context).report("AttributionReportingSampled", throwable);
                }
                return;
            }
            // The builder's capacity is the JSON length plus 31, the length of the fixed text: 30
            // characters for "Calling AFMA_updateActiveView(" and 1 for ")".
            case 16: {
                JSONObject json = (JSONObject) this.second;
                String text = json.toString();
                int length = text.length();
                String message = StringHelper.build(new StringBuilder(length + 31), "Calling AFMA_updateActiveView(",
                        text, ")");
                int level = Log2.level;
                Log2.debug(message);
                ((FragmentRef) this.first).dispatchEvent("AFMA_updateActiveView", json);
                return;
            }
            // An IllegalStateException from load is sent to the sampled crash reporter instead of
            // being thrown. Other exceptions still propagate.
            case 17: {
                AdLoadRequest request = (AdLoadRequest) this.first;
                BaseAdView adView = (BaseAdView) this.second;
                try {
                    adView.loader.load(request.request);
                } catch (IllegalStateException illegalStateException) {
                    CrashSampler.getSampled(adView.getContext()).report("BaseAdView.loadAd", illegalStateException);
                }
                return;
            }
            // Any Throwable from the listener, Errors included, is reported and logged, so one
            // failing listener does not escape this task.
            case 18: {
                DocumentProvider provider = (DocumentProvider) this.second;
                Object event = this.first;
                try {
                    provider.notifyListener(event);
                } catch (Throwable throwable) {
                    AdServices.INSTANCE.errorReporter.reportDirect("EventEmitter.notify", throwable);
                    Log2.info("Event emitter exception.", throwable);
                }
                return;
            }
            // Applies the transform to the current state and stores the result. The result is
            // dispatched only if the dispatcher's looper thread is alive; otherwise the new state
            // is kept but no one is told.
            case 19: {
                StateStore store = (StateStore) this.second;
                Object state = store.state = ((StateTransform) this.first).apply(store.state);
                DispatchTask task = new DispatchTask(store, state, (byte) 15);
                HandlerDispatcher dispatcher = (HandlerDispatcher) store.dispatcher;
                if (dispatcher.handler.getLooper().getThread().isAlive()) {
                    dispatcher.dispatch(task);
                }
                return;
            }
            case 20:
                ((ResponseRouter) this.second).route((AdResponse) this.first);
                return;
            case 21:
                this.reportVisibilityState();
                return;
            // Logs the time elapsed since the start timestamp under cld_r. The start must come
            // from SystemClock.elapsedRealtime, because the two are subtracted: a start of 1000
            // and a current value of 1450 log 450.
            case 22: {
                EventLogger logger = (EventLogger) this.second;
                Long startTime = (Long) this.first;
                AdServices.INSTANCE.getClass();
                Callback3.logDuration(logger, "cld_r", SystemClock.elapsedRealtime() - startTime);
                return;
            }
            case 23: {
                ((RequestTracker) this.first).callback.handle((String) this.second, null);
                return;
            }
            // The result is not completed here. A kind 11 FutureCompleter is handed to the
            // initializer's callback executor, so completion happens on that executor.
            case 24: {
                MobileAdsInitializer initializer = (MobileAdsInitializer) this.second;
                PendingResult result = (PendingResult) this.first;
                FutureCompleter completer = new FutureCompleter(result, (byte) 11);
                initializer.callbackExecutor.execute(completer);
                return;
            }
            // getAndSet(true) on the shared binder lets only the first call proceed, even if that
            // call finds no provider. A bind is attempted only when no client exists yet and a
            // Custom Tabs provider other than this app is found.
            case 25: {
                CustomTabsWarmer warmer = (CustomTabsWarmer) this.second;
                Context context = (Context) this.first;
                EventLogger logger = warmer.logger;
                CustomTabsBinder binder = AdServices.INSTANCE.customTabsBinder;
                if (!binder.started.getAndSet(true)) {
                    binder.context = context;
                    binder.logger = logger;
                    if (binder.client == null) {
                        String packageName = CustomTabsHelper.findPackage(context);
                        if (packageName != null && !packageName.equals(context.getPackageName())) {
                            binder.appContext = context.getApplicationContext();
                            Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
                            if (!TextUtils.isEmpty(packageName)) {
                                intent.setPackage(packageName);
                            }
                            context.bindService(intent, binder, 33);
                        }
                    }
                }
                return;
            }
            // Tracks the view only if ACTIVE_VIEW_TRACKING is on, ProjectionUtils state is
            // enabled, and case 27 has not released the entry.
            case 26: {
                Flag flag = Flags.ACTIVE_VIEW_TRACKING;
                if ((Boolean) FlagRegistry.INSTANCE.values.get(flag) && ProjectionUtils.state.enabled) {
                    View view = (View) this.first;
                    LockStateEntry entry = (LockStateEntry) this.second;
                    if (!entry.released) {
                        entry.tracker.track(view);
                    }
                }
                return;
            }
            // Releases every entry first, so later kind 26 tasks for those entries skip tracking.
            // It then runs a ReleaseTimerTask after 1000 ms on a new Timer, which creates its own
            // thread and is passed to the task.
            case 27: {
                ViewTracker tracker = (ViewTracker) this.second;
                TaskCallback callback = (TaskCallback) this.first;
                for (LockStateEntry entry : (Collection<LockStateEntry>) tracker.entries.values()) {
                    entry.release();
                }
                Timer timer = new Timer();
                timer.schedule(new ReleaseTimerTask(tracker, callback, timer), 1000L);
                return;
            }
            // Marks the web view rendered and passes the ad's tracking info to its video
            // controller when both exist. When PAUSE_DETACHED_WEBVIEW is on and the view is not
            // attached to a window, it pauses the view and calls pauseDetached.
            case 28: {
                WebViewRenderer renderer = (WebViewRenderer) this.second;
                FragmentRef webView = (FragmentRef) this.first;
                webView.markRendered();
                AdConfig adConfig = renderer.adConfig;
                VideoController controller = webView.getVideoController();
                TrackingInfo trackingInfo = adConfig.trackingInfo;
                if (trackingInfo != null && controller != null) {
                    controller.setTrackingInfo(trackingInfo);
                }
                Flag flag = Flags.PAUSE_DETACHED_WEBVIEW;
                if ((Boolean) FlagRegistry.INSTANCE.values.get(flag) && !webView.isAttachedToWindow()) {
                    webView.onPause();
                    webView.pauseDetached();
                }
                return;
            }
            // Any kind not listed above lands here, casts second to a ContextTask and initializes
            // its AppInitializer target with the context in first.
            default:
                ((AppInitializer) ((ContextTask) this.second).target).init((Context) this.first);
                return;
        }
    }
}
