/*
 * Sets up process-wide state when Android creates the application: it starts Koin with a context
 * module followed by core and app modules, then wires up decoders, settings, locale, theme,
 * edition and subscription state, analytics, billing and background jobs, mostly by assigning
 * static fields on helper objects. onCreate depends on its order: settings are initialised before
 * any are read, Koin must be running before the Reporter is fetched from its root scope, and the
 * built-edition check clears test settings before a test edition is chosen. Many optional steps
 * catch Throwable and fall back to a default, so startup goes on. onTrimMemory empties the
 * in-memory cache and notifies registered trim listeners when memory runs low.
 */
package com.obvivan;

import android.app.Application;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import androidx.compose.runtime.MutableState;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.JvmClassMappingKt;

import kotlinx.datetime.Clock;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinApplicationAlreadyStartedException;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityTracker;
import unnamed.AndroidContextDeclaration;
import unnamed.AppBootstrap;
import unnamed.ObjectUtils;
import unnamed.AppModules;
import unnamed.AppSettings;
import unnamed.BillingHelper;
import unnamed.BookFormats;
import unnamed.BookJson;
import unnamed.BookMissingUpdateTask;
import unnamed.CacheState;
import unnamed.CloudSyncManager;
import unnamed.CollectionUtils;
import unnamed.ContextBoundHandler;
import unnamed.ContextInitializer;
import unnamed.ContextRunnable;
import unnamed.CoreModules;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopes;
import unnamed.CoroutineStage;
import unnamed.DefaultDispatcher;
import unnamed.DefaultProvider;
import unnamed.DeviceSubscription;
import unnamed.DispatchFunction3;
import unnamed.DjvuRenderer;
import unnamed.EditionState;
import unnamed.EinkDevices;
import unnamed.EnumUtils;
import unnamed.GenericDocumentLoader;
import unnamed.LicenseCheck;
import unnamed.Lists;
import unnamed.LocaleCatalog;
import unnamed.LocaleResources;
import unnamed.MemoryCache;
import unnamed.MonotonicClock;
import unnamed.MultiTypeHolder;
import unnamed.Mutex;
import unnamed.PdfDocumentLoader;
import unnamed.PlanTier;
import unnamed.Producer;
import unnamed.ProjectionUtils;
import unnamed.ProviderHolder;
import unnamed.ReleaseRunnable;
import unnamed.Reporter;
import unnamed.Reporting;
import unnamed.StartupHooks;
import unnamed.StringMapper;
import unnamed.StringUtils;
import unnamed.SuspendCallback;
import unnamed.SuspendFunction2;
import unnamed.ThemeSettings;
import unnamed.TimestampTask;
import unnamed.TrimCallbacks;

/**
 * Android calls onCreate once per process, before any activity, service or receiver is created, so
 * everything set up here is in place before other components run.
 */
public final class ObviVanApp extends Application {
    public static final int NONE;

    static {
        NONE = 0;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Three app modules are filled in by AppModules, each with a different selector byte, and
        // are loaded after the core module.
        Module[] modules = new Module[3];
        new AppModules(this, (byte) 2).invoke(modules[0] = new Module(false));
        new AppModules(this, (byte) 1).invoke(modules[1] = new Module(false));
        new AppModules(this, (byte) 0).invoke(modules[2] = new Module(false));
        List appModules = Lists.of(modules);
        Module coreModule = CoreModules.module;
        // Locking on GlobalContext keeps two concurrent starts from both passing the
        // already-started check below.
        synchronized (GlobalContext.INSTANCE) {
            KoinApplication application = KoinApplication.Companion.init();
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                // If a Koin application already exists in this process, startup fails here, so
                // this block must run only once per process.
                ObjectUtils.rethrow(new KoinApplicationAlreadyStartedException("A Koin Application has already been started"));
            }
            GlobalContext.INSTANCE.startKoin(application);
            Level infoLevel = Level.INFO;
            Level loggerLevel = Level.NONE;
            if (loggerLevel.compareTo(infoLevel) <= 0) {
                loggerLevel.compareTo(infoLevel);
            }
            // The Android context module is loaded first, ahead of the core and app modules, so
            // their definitions can resolve the application context.
            AndroidContextDeclaration contextDeclaration = new AndroidContextDeclaration(this, (byte) 0);
            Module contextModule = new Module(false);
            contextDeclaration.invoke(contextModule);
            application.modules(Lists.single(contextModule));
            ArrayList allModules = CollectionUtils.plus(Lists.single(CoreModules.module), appModules);
            if (Level.NONE.compareTo(Level.INFO) <= 0) {
                long start = System.nanoTime();
                application.modules(allModules);
                long elapsed = System.nanoTime() - start;
                application.getKoin().getInstanceRegistry().size();
                TimeUnit.NANOSECONDS.toMicros(elapsed);
            } else {
                application.modules(allModules);
            }
            // Eager singletons are created only after every module is registered, because they may
            // depend on definitions from any module.
            application.createEagerInstances();
        }
        ActivityTracker.reset();
        // The tracker is reset before it is registered, so it starts from an empty state before
        // any activity callbacks reach it.
        registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
        List formats = BookFormats.all;
        BookFormats.pdfDecoder = PdfDocumentLoader.INSTANCE;
        BookFormats.djvuDecoder = GenericDocumentLoader.INSTANCE;
        AppSettings settings = AppSettings.INSTANCE;
        // Initialises settings before any of the AppSettings.settings reads further down in this
        // method.
        AppSettings.init(this);
        List locales = LocaleCatalog.items;
        ContextInitializer.install(this);
        // Below API 33 the stored language tag is applied as the default locale. An empty tag, or
        // a failure to read it, leaves the system locale unchanged.
        if (Build.VERSION.SDK_INT < 33) {
            String languageTag;
            try {
                languageTag = AppSettings.getLanguage();
            } catch (Throwable e) {
                languageTag = "";
            }
            if (languageTag.length() > 0) {
                Locale.setDefault(Locale.forLanguageTag(languageTag));
            }
        }
        LocaleResources localeResources = LocaleResources.INSTANCE;
        String tag = LocaleResources.currentTag();
        // Starts an asynchronous task on the LocaleResources scope, passing it the current locale
        // tag.
        CoroutineLauncher.launch(LocaleResources.scope, null, null, new BookMissingUpdateTask(tag, null, (byte) 0), 3);
        ProviderHolder.current.set(new DefaultProvider((byte) 0));
        MutableState themeState = ThemeSettings.themeState;
        List<String> knownModels = EinkDevices.knownModels;
        // The manufacturer, brand, model, device and product strings are joined with spaces into
        // one string, which is then searched for each known model name.
        String deviceDescription = CollectionUtils.joinToString(Lists.of(new String[]{Build.MANUFACTURER, Build.BRAND,
                Build.MODEL, Build.DEVICE, Build.PRODUCT}), " ", null, null, new StringMapper((byte) 23), 30);
        // The device is matched by model name, by a display of at most 30 Hz or by an existing marker file
        boolean matchedDevice = false;
        for (String model : knownModels) {
            if (StringUtils.contains(deviceDescription, model, false)) {
                matchedDevice = true;
                break;
            }
        }
        if (!matchedDevice) {
            boolean lowRefreshDisplay = false;
            try {
                // getDisplay(0) asks for the default display. Any failure while reading it counts
                // as not matched.
                DisplayManager displayManager = getSystemService(DisplayManager.class);
                Display display = displayManager != null ? displayManager.getDisplay(0) : null;
                if (display != null) {
                    Display.Mode[] supportedModes = display.getSupportedModes();
                    Float maxRefreshRate = null;
                    if (supportedModes.length != 0) {
                        float maxRate = supportedModes[0].getRefreshRate();
                        for (int i = 1; i < supportedModes.length; i++) {
                            maxRate = Math.max(maxRate, supportedModes[i].getRefreshRate());
                        }
                        maxRefreshRate = maxRate;
                    }
                    // The highest supported mode rate is used when modes exist. For example, modes
                    // of 60 and 120 Hz give 120, which is not low. With no modes, the display's
                    // current rate is used.
                    float refreshRate = maxRefreshRate != null ? maxRefreshRate : display.getRefreshRate();
                    // The lower bound of 1 Hz keeps a display that reports 0 from counting as low
                    // refresh. Exactly 30 Hz does count.
                    lowRefreshDisplay = 1.0F <= refreshRate && refreshRate <= 30.0F;
                }
            } catch (Throwable e) {
                lowRefreshDisplay = false;
            }
            matchedDevice = lowRefreshDisplay;
            if (!matchedDevice) {
                List<String> markerPaths = EinkDevices.markerPaths;
                // Marker files are checked only when neither the model name nor the refresh rate
                // matched. The first path that exists ends the loop, and a path that throws counts
                // as absent.
                for (String path : markerPaths) {
                    boolean exists;
                    try {
                        exists = new File(path).exists();
                    } catch (Throwable e) {
                        exists = false;
                    }
                    if (exists) {
                        matchedDevice = true;
                        break;
                    }
                }
            }
        }
        if (matchedDevice) {
            // The e-ink day theme is applied only when the user has never stored a theme, so an
            // explicit choice is never overridden.
            if (!((Map) AppSettings.settings.values.get()).containsKey("theme")) {
                ThemeSettings.switchToEinkDay();
            }
        }
        AppBootstrap.init(this);
        Context applicationContext = getApplicationContext();
        SuspendFunction2 previousHandler = StartupHooks.handler;
        // The new handler wraps the previously installed one, so earlier startup handling is kept
        // in the chain.
        StartupHooks.handler = new ContextBoundHandler(applicationContext, previousHandler, (byte) 25);
        long now = Clock.System.INSTANCE.now().toEpochMilliseconds();
        CoroutineLauncher.launch(StartupHooks.scope, null, null, new TimestampTask(now, null, (byte) 4), 3);
        AppSettings appSettings = AppSettings.INSTANCE;
        // CacheState.changed is registered as a preference listener, so it runs on each later
        // settings change.
        AppSettings.addPreferenceListener(new DispatchFunction3(1, CacheState.INSTANCE, CacheState.class, "changed",
                "changed(Ljava/lang/String;)V", 0, (byte) 16));
        MonotonicClock.clock = appSettings;
        DjvuRenderer renderer = DjvuRenderer.INSTANCE;
        DjvuRenderer.appContext = getApplicationContext();
        PlanTier previousEdition = EditionState.edition;
        LicenseCheck deviceInfo = new LicenseCheck(this, (byte) 1);
        PlanTier builtEdition;
        try {
            // If PRO is not a PlanTier constant, valueOf throws and the edition falls back to
            // FREE.
            builtEdition = PlanTier.valueOf("PRO");
        } catch (Throwable e) {
            builtEdition = PlanTier.FREE;
        }
        EditionState.edition = builtEdition;
        EditionState.subscribed.setValue(AppSettings.settings.getBoolean("subscribed", false));
        String cloudSubscription = AppSettings.settings.getString("cloudSubscription", "");
        String subscriptionJson = cloudSubscription == null ? "" : cloudSubscription;
        DeviceSubscription subscription;
        try {
            // A missing or malformed cloudSubscription JSON string leaves the subscription null.
            subscription = DeviceSubscription.fromMap(BookJson.jsonToMap(subscriptionJson));
        } catch (Throwable e) {
            subscription = null;
        }
        EditionState.cloudSubscription.setValue(subscription);
        EditionState.trialUntil.setValue(AppSettings.settings.getLong("trialUntil"));
        EditionState.licensed.setValue(deviceInfo.isVerified());
        EditionState.refresh();
        // The first install time is recorded only while the stored value is 0 or less. If the
        // package lookup fails, 0 is stored and the lookup is retried on the next launch.
        if (AppSettings.settings.getLong("firstInstalledAt") <= 0L) {
            Context context = (Context) deviceInfo.context;
            long firstInstallTime;
            try {
                firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            } catch (Throwable e) {
                firstInstallTime = 0L;
            }
            MultiTypeHolder editor = new MultiTypeHolder(AppSettings.settings);
            editor.putLong(firstInstallTime, "firstInstalledAt");
            editor.applyUpdate(null);
        }
        long freshAt = AppSettings.settings.getLong("freshAt");
        // A positive freshAt wins. Otherwise the recorded first install time is used, which can
        // itself be 0.
        EditionState.freshAt = freshAt > 0L ? freshAt : AppSettings.settings.getLong("firstInstalledAt");
        EditionState.debugMode.setValue(AppSettings.settings.getBoolean("debugMode", false));
        boolean testBuild = deviceInfo.testBuild;
        MutableState testBuildState = EditionState.testBuild;
        testBuildState.setValue(testBuild);
        boolean testBuildValue = (Boolean) testBuildState.getValue();
        // When testAdsChoice was never stored, it defaults to whether this is a test build.
        EditionState.testAdsChoice.setValue(AppSettings.settings.getBoolean("testAdsChoice", testBuildValue));
        String storedEdition = AppSettings.settings.getString("builtEdition", "");
        // When the stored edition name differs from the built one, as on a first launch where ""
        // is compared with the edition name, the new name is saved and the test mode and test
        // edition are cleared.
        if (!(storedEdition == null ? "" : storedEdition).equals(EditionState.edition.name())) {
            String editionName = EditionState.edition.name();
            MultiTypeHolder editor = new MultiTypeHolder(AppSettings.settings);
            ((LinkedHashMap) editor.primary).put("builtEdition", editionName);
            editor.applyUpdate(null);
            AppSettings.setTestMode("");
            EditionState.setTestEdition(null);
        }
        // This runs after the reset above. A cleared test mode of "" makes valueOf throw, so no
        // test edition is set.
        if (EditionState.isSwitchable() && (PlanTier) EditionState.testEdition.getValue() == null) {
            String testMode = AppSettings.settings.getString("testMode", "");
            String testEditionName;
            // The stored mode TEST_NEW maps to the PRO_3H tier. Any other stored string is tried
            // directly as a PlanTier name.
            if ((testMode != null ? testMode : "").equals("TEST_NEW")) {
                testEditionName = "PRO_3H";
            } else {
                String storedTestMode = AppSettings.settings.getString("testMode", "");
                testEditionName = storedTestMode != null ? storedTestMode : "";
            }
            PlanTier testEdition;
            try {
                testEdition = PlanTier.valueOf(testEditionName);
            } catch (Throwable e) {
                testEdition = null;
            }
            if (testEdition != null) {
                EditionState.setTestEdition(testEdition);
            }
        }
        PlanTier currentEdition = EditionState.currentEdition();
        String deviceName = (String) deviceInfo.deviceName;
        boolean switchable = EditionState.isSwitchable();
        String appLanguage = (String) EditionState.appLanguage.getValue();
        String systemLanguage = (String) EditionState.systemLanguage.getValue();
        Log.w("librera-edition",
                "edition=" + currentEdition + " device=" + deviceName + " switchable=" + switchable + " lang="
                        + appLanguage + "/" + systemLanguage);
        AppSettings launchSettings = AppSettings.INSTANCE;
        // The launch counter goes up by one per process start. For example, a stored 4 becomes 5,
        // and a missing value becomes 1.
        int totalLaunches = AppSettings.settings.getInt("totalLaunches", 0) + 1;
        EnumUtils.saveInt(AppSettings.settings, "totalLaunches", totalLaunches, null);
        FirebaseAnalytics firebaseAnalytics;
        try {
            // Without any configured FirebaseApp, analytics stays null. Otherwise the current
            // edition name is set as a user property. A failure here also leaves it null.
            if (FirebaseApp.getApps(this).isEmpty()) {
                Log.i("librera-analytics", "no google-services.json: analytics stays off");
                firebaseAnalytics = null;
            } else {
                firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.setUserProperty("edition", EditionState.currentEdition().name());
            }
        } catch (Throwable e) {
            firebaseAnalytics = null;
        }
        ProjectionUtils.analytics = firebaseAnalytics;
        BillingHelper.init(this);
        // These two threads and the coroutine below run in parallel with the rest of startup, so
        // onCreate does not wait for them.
        new Thread(new ReleaseRunnable((byte) 5)).start();
        new Thread(new ContextRunnable(this, (byte) 19)).start();
        CoroutineLauncher.launch(CoroutineScopes.create(DefaultDispatcher.shared), null, null,
                new SuspendCallback(this, null, (byte) 18), 3);
        try {
            boolean reportingActive = Reporting.active;
            // The Reporter is resolved from Koin's root scope, so this must run after Koin has
            // started above. Any failure, including a missing definition, skips reporting.
            Koin application = GlobalContext.INSTANCE.getOrNull();
            if (application == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            Reporter reporter = (Reporter) application.getScopeRegistry().getRootScope()
                    .get(JvmClassMappingKt.getKotlinClass(Reporter.class), null, null);
            CoroutineLauncher.launch(Reporting.scope, null, null, new CoroutineStage(reporter, null, (byte) 2), 3);
        } catch (Throwable e) {
            // Startup goes on without the reporter
        }
        try {
            CloudSyncManager syncManager = CloudSyncManager.INSTANCE;
            // Cloud sync is started last. An exception from it is swallowed, so the application
            // still finishes starting.
            CloudSyncManager.startSync();
        } catch (Throwable e) {
            // Startup goes on without cloud sync
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The value 10 is ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW. This level and every higher
        // trim level clear the cache, while lower levels do nothing beyond the superclass.
        if (level >= 10) {
            LinkedHashSet listeners = TrimCallbacks.listeners;
            Mutex lock = MemoryCache.lock;
            // The cache entries are cleared while holding MemoryCache.lock, and the unlock in
            // finally runs even if clear throws.
            lock.lock();
            try {
                MemoryCache.entries.clear();
            } finally {
                lock.unlock();
            }
            // Each listener is called in turn. An exception from one is ignored, so the remaining
            // listeners still run.
            for (Producer callback : (List<Producer>) CollectionUtils.toList(TrimCallbacks.listeners)) {
                try {
                    callback.invoke();
                } catch (Throwable e) {
                }
            }
        }
    }
}
