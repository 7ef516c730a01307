/*
 * Runs the app's main screen. onCreate starts a coroutine tied to the activity. On a fresh start
 * it also handles self-test extras and starts a library scan, then either passes a deep-link
 * intent to the reader or reopens the book path stored in settings if that file still exists. A
 * fresh start that is not a deep link also schedules a job on a Scheduler for premium editions and
 * counts launches per day to decide whether to try an app-open ad. keyHandler decides how key
 * presses are handled, and openPendingBook uses bookState and openBookStarted so a pending book is
 * opened at most once per instance.
 */
package com.obvivan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Queue;

import kotlinx.datetime.Clock;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.Instant;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import unnamed.AdGate;
import unnamed.AppSettings;
import unnamed.AppUtils2;
import unnamed.BookData;
import unnamed.BookRepository2;
import unnamed.ComponentNamer;
import unnamed.ComponentRegistry;
import unnamed.ComposeUtils;
import unnamed.CoroutineScopes;
import unnamed.CoroutineStage;
import unnamed.Cursors;
import unnamed.DiskCache;
import unnamed.DrawableCallbackSource;
import unnamed.EditionState;
import unnamed.ExecutorJob;
import unnamed.HostActivity;
import unnamed.IntentFactory;
import unnamed.IntentHandler;
import unnamed.LibraryScanner;
import unnamed.LocaleWrapper;
import unnamed.MultiTypeHolder;
import unnamed.MusicPlayer;
import unnamed.ObservableState;
import unnamed.OpenBookAction;
import unnamed.OpenBookCoroutine;
import unnamed.PlanChecker;
import unnamed.PlanTier;
import unnamed.ProcessLifecycleLauncher;
import unnamed.ReaderState;
import unnamed.ReaderUtils;
import unnamed.ResourceCleanup;
import unnamed.Scheduler;
import unnamed.SchedulerHolder;
import unnamed.SelfTest;
import unnamed.SelfTestCoroutine;
import unnamed.ServiceProvider;
import unnamed.Preferences;
import unnamed.StateFactory;
import unnamed.StopCoroutine;
import unnamed.TaggedPolicy;
import unnamed.TaskExecutor;
import unnamed.Tracker;
import unnamed.TrackerListener;
import unnamed.TtsController;

/**
 * Compose-based main host
 */
public final class ComposeMainActivity extends HostActivity {

    /**
     * Passed to Cursors.dispatchKey on key-down, and on key-up a null value turns off volume-key
     * consuming.
     */
    public ReaderState keyHandler;

    /**
     * Set by openPendingBook and never cleared here, so later calls on the same instance return
     * early.
     */
    public boolean openBookStarted;

    /**
     * Holds the BookData waiting to be opened; it starts as null, which makes openPendingBook do
     * nothing.
     */
    public final ObservableState bookState = StateFactory.mutableStateOf(null);
    public boolean launchedOnce;

    /**
     * A true "selftest_all" extra takes priority and starts the self-test coroutine with false;
     * only without it does "selftest" start it with true. Each branch does nothing while SelfTest
     * reports it is running, and it sets SelfTest.stopped to TRUE before launching.
     */
    public static void handleSelfTestIntent(Intent intent) {
        if (intent.getBooleanExtra("selftest_all", false)) {
            if (!SelfTest.isRunning()) {
                SelfTest.stopped.setValue(Boolean.TRUE);
                AppUtils2.createStateFlowDefault(SelfTest.scope, null, null, new SelfTestCoroutine(false, null), 3);
                return;
            }
        } else if (intent.getBooleanExtra("selftest", false)) {
            if (!SelfTest.isRunning()) {
                SelfTest.stopped.setValue(Boolean.TRUE);
                AppUtils2.createStateFlowDefault(SelfTest.scope, null, null, new SelfTestCoroutine(true, null), 3);
            }
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Context context = newBase;
        // The wrapped context from LocaleWrapper becomes the activity's base context in place of
        // newBase.
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    /**
     * Does nothing when no book is pending or one was already started. Otherwise it sets the guard
     * first, clears the stored "openBookPath" so the reopen step in onCreate will not find it, and
     * then defers the OpenBookAction until AdGate is ready.
     */
    public final void openPendingBook(boolean addToHistory) {
        BookData pending = (BookData) bookState.getValue();
        if (pending == null || openBookStarted) return;

        openBookStarted = true;

        AppSettings appSettings = AppSettings.INSTANCE;
        Preferences sp = AppSettings.settings;
        MultiTypeHolder editor = new MultiTypeHolder(sp);
        ((LinkedHashMap) editor.primary).put("openBookPath", null);
        editor.applyUpdate(null);

        AdGate adGate = AdGate.INSTANCE;
        AdGate.runWhenReady(this, new OpenBookAction((byte) 0, this, addToHistory));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Launched on every creation, including recreation after a configuration change, unlike
        // the steps guarded by savedInstanceState below.
        AppUtils2.createStateFlowDefault(
                CoroutineScopes.activityScope(this),
                null,
                null,
                new CoroutineStage(this, null, (byte) 3),
                3
        );

        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Dereferences the intent so a null intent fails here with a NullPointerException.
            intent.getClass();
            handleSelfTestIntent(intent);
            // The library folders are scanned into the library when the app is started, off the main thread (ProcessLifecycleLauncher).
            AppUtils2.createStateFlowDefault(LibraryScanner.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, completion) ->
                    new ProcessLifecycleLauncher(BookRepository2.getInstance(), null, false).invoke(completion), 3);
        }

        IntentFactory intentFactory = IntentFactory.INSTANCE;
        // Decides between two exclusive endings of onCreate: a deep link is handed to the reader
        // and returns early, otherwise the last book path is checked for reopening.
        boolean isDeepLink = IntentFactory.isDeepLink(getIntent());

        // Skipped on recreation so that launch counting and the premium job run once per real
        // start, not per rotation.
        if (savedInstanceState == null && !isDeepLink) {
            if (EditionState.isPremium()) {
                Scheduler scheduler = SchedulerHolder.current;
                Tracker tracker = new Tracker((byte) 1);
                TaggedPolicy policy = new TaggedPolicy((byte) 25);

                {
                    ComponentRegistry services = ComponentRegistry.forActivity(this);

                    // Replaces whatever SchedulerHolder.current held with the instance the
                    // activity's registry provides, and the local scheduler variable then refers
                    // to that instance.
                    Scheduler instance = (Scheduler) ((ServiceProvider) services.provider).provide(Scheduler.class);

                    SchedulerHolder.current = instance;
                    scheduler = instance;
                }

                ComponentNamer activated = new ComponentNamer(this, tracker, (byte) 18);
                TrackerListener listener = new TrackerListener(tracker);

                {
                    // The running flag is written under the scheduler's lock, while policy and the
                    // timestamp sample are set without it.
                    synchronized (scheduler.lock) {
                        scheduler.running = true;
                    }

                    scheduler.policy = policy;

                    ((Queue) scheduler.metrics.samples.get()).add(System.currentTimeMillis());

                    ComponentRegistry registry = scheduler.registry;

                    // The job gets the registry, this activity, the policy, the namer and the
                    // listener that wraps the same Tracker, so the namer and listener both refer
                    // to one Tracker.
                    ExecutorJob task = new ExecutorJob(
                            registry,
                            this,
                            policy,
                            activated,
                            listener,
                            (byte) 11,
                            false
                    );

                    ((TaskExecutor) registry.executor).execute(task);
                }
            }

            AdGate adGate = AdGate.INSTANCE;

            // Counting is skipped while AdGate is not ready or already has a pending item.
            if (AdGate.isReady() && AdGate.pending == null) {
                Instant scope = Clock.System.INSTANCE.now();
                TimeZone.Companion zones = TimeZone.Companion;

                kotlinx.datetime.LocalDateTime now = TimeZoneKt.toLocalDateTime(scope, zones.currentSystemDefault());
                LocalDateTime today = ConvertersKt.toJavaLocalDateTime(now);
                // Builds the local date as a four-digit year, two-digit month and two-digit day
                // joined by hyphens; the month comes from a zero-based enum ordinal, hence the +1,
                // so January gives 01.
                String date = ComposeUtils.padNumber(today.getYear(), 4) + "-" +
                        ComposeUtils.padNumber(now.getMonth().ordinal() + 1, 2) + "-" +
                        ComposeUtils.padNumber(today.getDayOfMonth(), 2);

                AppSettings appSettings = AppSettings.INSTANCE;
                Preferences sp = AppSettings.settings;
                String existing = sp.getString("launchDay", "");

                // A stored day that differs from today, including the empty default on first run,
                // starts a new day with its count reset to 0 before the increment below.
                if (!(existing != null ? existing : "").equals(date)) {
                    AppSettings.setLaunchDay(date);
                    AppSettings.setLaunchesToday(0);
                }

                // For example, the first launch of a new day gives 1 and the third gives 3, which
                // meets the threshold below.
                AppSettings.setLaunchesToday(sp.getInt("launchesToday", 0) + 1);

                if (sp.getInt("launchesToday", 0) >= 3) {
                    existing = sp.getString("appOpenDay", "");

                    if (existing == null) {
                        existing = "";
                    }

                    // appOpenDay records the day an app-open attempt was made, so from the third
                    // launch onward at most one attempt happens per day; the fourth launch finds
                    // today's date and skips.
                    if (!existing.equals(date)) {
                        AppSettings.setAppOpenDay(date);

                        DrawableCallbackSource onDismissed = new DrawableCallbackSource(this, (byte) 0);
                        AdGate.maybeShowAppOpen(this, onDismissed);
                    }
                }
            }
        }

        if (isDeepLink) {
            Intent intent = getIntent();
            intent.getClass();
            // The third argument is true only when the intent has no "at" extra.
            ReaderUtils.handleOpenIntent(this, intent, !intent.hasExtra("at"), new IntentHandler(this, intent, (byte) 14));
            // Returning here means a deep link never triggers reopening of the stored book.
            return;
        }

        Preferences sp = AppSettings.settings;
        String path = sp.getString("openBookPath", null);
        String bookPath = path;

        // Only reopen the last book if its file still exists
        if (bookPath != null && !DiskCache.exists(bookPath)) {
            bookPath = null;
        }

        if (bookPath != null) {
            AppUtils2.createStateFlowDefault(CoroutineScopes.activityScope(this), null, null, new OpenBookCoroutine(this, bookPath, null), 3);
        }
    }

    @Override
    public final void onDestroy() {
        // Cleanup runs only when the activity is really going away, not when it is destroyed to be
        // recreated, for example after a configuration change.
        if (isFinishing()) {
            ResourceCleanup.release(null);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        event.getClass();
        // A key consumed by dispatchKey never reaches the default handling.
        if (Cursors.dispatchKey(keyHandler, keyCode)) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        event.getClass();

        ReaderState handler = keyHandler;
        // True only for volume up (24) or volume down (25) with volume keys enabled in settings, a
        // non-null keyHandler, and neither text-to-speech nor music playing; such releases are
        // consumed here so the system does not also act on them.
        boolean isPlaying = handler != null
                && !TtsController.isSpeaking()
                && !MusicPlayer.isPlaying()
                && !(!AppSettings.isVolumeKeys()
                || (keyCode != 25 && keyCode != 24));

        // Otherwise the default handling decides, and reaching the last return means both were
        // false.
        if (isPlaying || (isPlaying = super.onKeyUp(keyCode, event))) {
            return true;
        }

        return isPlaying;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        handleSelfTestIntent(intent);

        IntentFactory intentFactory = IntentFactory.INSTANCE;
        // Self-test extras are handled for every new intent, but only a deep link replaces the
        // stored intent and opens content.
        if (!IntentFactory.isDeepLink(intent)) return;

        // Storing the intent makes later getIntent calls return this intent instead of the
        // original launch intent.
        setIntent(intent);

        ReaderUtils.handleOpenIntent(this, intent, !intent.hasExtra("at"), new IntentHandler(this, intent, (byte) 14));
    }

    @Override
    public final void onResume() {
        super.onResume();
        PlanTier plan = EditionState.tier;
        PlanChecker checker = new PlanChecker(this, (byte) 1);
        // The premium flag is recomputed on every resume and published through premiumState, so a
        // plan change made while the activity was in the background is picked up.
        boolean resolved = checker.resolve();
        EditionState.premiumState.setValue(resolved);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Launched in the default scope rather than the activity's own scope.
        AppUtils2.createStateFlowDefault(CoroutineScopes.defaultScope(), null, null, new StopCoroutine(this, null, (byte) 4), 3);
    }

    public static final int DEFAULT_CODE = 0;
    /** Compose's stability flags of the class ($stable), which PrefsActionDispatcher kind 2 reads. */
    public static final int staticFlags = 0;
}
