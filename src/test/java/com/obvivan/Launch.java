/*
 * The two test methods run in name order, so start1 comes before start2, and the static kept
 * carries the data folder from one to the other. Each start resets Koin, restores the folder, lets
 * the application be created, launches the resolved activity, prints the log, the screen and the
 * launch counters, and then saves the folder again.
 */
package com.obvivan;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

import unnamed.UiTree;

/**
 * Not a test: the program's start. Creates the application of the manifest, starts the activity
 * the launcher would (or the one that takes -Dlaunch.action / -Dlaunch.data / -Dlaunch.type / -Dlaunch.extras=k=v,..),
 * runs it to resumed, idles the main looper and prints the log and the screen as text; then a second
 * start (the first one's data folder put back) shows what a later launch counts.
 * Run with: mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Launch {
    /**
     * Compared with the created application's class only to add a note to the output when the two
     * differ.
     */
    static final String APP = "com.obvivan.ObviVanApp";

    /** The app's data folder of the first start, put back for the second (Robolectric keeps none). */
    static Path kept;

    /**
     * start1 must sort before start2 for the second start to find kept filled; run alone, start2
     * behaves as a first start.
     */
    @Test
    public void start1() throws Exception {
        start(1);
    }

    @Test
    public void start2() throws Exception {
        start(2);
    }

    static void start(int run) throws Exception {
        // A new process starts without the first one's Koin container (the JVM here is the same).
        GlobalContext.INSTANCE.stopKoin();
        // The application is created lazily, so the kept data is back in place before its onCreate.
        Path data = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.obvivan-dataDir");
        // kept is null on the first start, so nothing is copied; on the second it holds the folder
        // saved at the end of start1.
        if (kept != null) {
            copy(kept, data);
        }
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== start " + run + ", application " + app.getClass().getName()
                + (app.getClass().getName().equals(APP) ? "" : " (" + APP + " is not in the build yet)"));
        // The restore went to the path built from the temp directory, so if the application's
        // folder is elsewhere the restored data would be missed, and the start stops here.
        if (!app.getDataDir().toPath().equals(data)) {
            throw new IllegalStateException("data folder moved: " + app.getDataDir());
        }
        launch(app);
        // What AppSettings keeps in its "settings" file: launches counted by the application and the
        // main activity.
        Map<String, ?> settings = app.getSharedPreferences("settings", 0).getAll();
        System.out.println("== launch counters: totalLaunches=" + settings.get("totalLaunches") + " launchDay="
                + settings.get("launchDay") + " launchesToday=" + settings.get("launchesToday"));
        // Each start makes a new temp directory and copies into it the state left after this
        // launch's activity was destroyed.
        kept = Files.createTempDirectory("launch");
        copy(data, kept);
    }

    static void copy(Path from, Path to) throws IOException {
        // Files.walk yields a folder before its contents, so each target folder exists before
        // files are copied into it; existing files are replaced, and files present only in to are
        // left there.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Going through the string lets the relative path resolve against to even if the
                // two paths come from different file systems.
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void launch(Application app) throws Exception {
        Intent intent = intent(app);
        // setPackage in intent limits resolution to the app's own package, and when several
        // activities match, the first one is taken.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        String name = found.isEmpty() ? null : found.get(0).activityInfo.name;
        System.out.println("== intent " + intent + " -> " + name);
        if (name == null) {
            printLog();
            return;
        }
        Class<? extends Activity> type;
        try {
            // The manifest may name an activity class that can't be loaded, and that case prints a
            // note instead of failing the run.
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println(name + " is not in the build yet");
            printLog();
            return;
        }
        // setup drives the activity to resumed and visible, and idling afterwards runs the work it
        // posted to the main looper, so the log and the screen reflect it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        printLog();
        Activity activity = controller.get();
        System.out.println("== screen");
        // When UiTree.root finds no composed tree, the Android view hierarchy is printed instead.
        String composed = UiTree.root(activity) != null ? UiTree.text(activity) : null;
        if (composed != null) {
            System.out.println(composed);
        } else {
            printViews(activity.getWindow().getDecorView(), "");
        }
        // Tearing down and then idling again lets destroy-time work log its messages and write its
        // settings before start reads the counters.
        controller.pause().stop().destroy();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        printLog();
    }

    static Intent intent(Application app) {
        String action = System.getProperty("launch.action", "");
        String data = System.getProperty("launch.data", "");
        String type = System.getProperty("launch.type", "");
        String extras = System.getProperty("launch.extras", "");
        // With no action given, the intent is the launcher's (ACTION_MAIN plus CATEGORY_LAUNCHER);
        // a given action gets no category.
        Intent intent = new Intent(action.isEmpty() ? Intent.ACTION_MAIN : action);
        if (action.isEmpty()) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        if (!data.isEmpty() || !type.isEmpty()) {
            // setDataAndType is needed because setData alone clears the type and setType alone
            // clears the data.
            intent.setDataAndType(data.isEmpty() ? null : Uri.parse(data), type.isEmpty() ? null : type);
        }
        // For example, open=true,page=12,name=x gives a boolean, an int and a string. A pair with
        // no '=' or with an empty key (eq of -1 or 0) is skipped, as is the single empty pair an
        // empty property splits into; values can't contain commas.
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else if (value.matches("-?\\d{1,9}")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent.setPackage(app.getPackageName());
    }

    static void printLog() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Log priorities run from VERBOSE at 2 to ASSERT at 7, so type - 2 indexes the six
            // letters, and values outside that range are clamped to the first or the last letter.
            System.out.println("log " + "VDIWEA".charAt(Math.max(0, Math.min(5, item.type - 2))) + "/" + item.tag + ": "
                    + item.msg + (item.throwable != null ? " " + item.throwable : ""));
        }
        // Clearing after printing makes each call show only what was logged since the previous
        // one.
        ShadowLog.clear();
    }

    static void printViews(View view, String indent) {
        // Only TextView and its subclasses have their text shown, and each level down is indented
        // by two more spaces.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
