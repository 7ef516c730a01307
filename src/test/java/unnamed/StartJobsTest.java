/*
 * Robolectric tests that drive ComposeMainActivity and the application with intents, key events,
 * lifecycle steps and memory callbacks. They check screen text, stored settings, shared singleton
 * state and the files left behind. Each screen goes through build or launch, which record its
 * controller in a static list. After every test, stop() destroys any recorded screen still alive
 * and then shuts down the repository and Koin. The settings in AppSettings are not reset, so tests
 * that change them set them back themselves.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.obvivan.ComposeMainActivity;
import com.obvivan.ObviVanApp;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4-8: what the main activity and the application do at start, on keys, on resume and when they go. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /** The screens the test started (launch, build), which end() destroys. */
    static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /**
     * The order matters: screens are destroyed before the repository shuts down and Koin stops, so
     * the next test starts without a Koin context.
     */
    @After
    public void stop() {
        end();
        BookRepository2.shutdown();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Destroys the screens started since the last call that are not destroyed yet. */
    static void end() {
        for (ActivityController<? extends Activity> controller : started) {
            // This check skips controllers a test already destroyed itself, as the
            // VIEW-then-reopen test does with its first screen.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Clearing the list stops it from growing across tests and from checking old controllers
        // again.
        started.clear();
    }

    /** The main screen started with this intent, kept for end(). */
    static ActivityController<ComposeMainActivity> build(Intent intent) {
        // setup() takes the screen through create, start, postCreate, resume and visible, so the
        // controller it returns holds a resumed activity.
        ActivityController<ComposeMainActivity> controller = Robolectric.buildActivity(ComposeMainActivity.class, intent).setup();
        started.add(controller);
        return controller;
    }

    /**
     * The launcher action and category make the intent look like a home-screen start, and only the
     * extras of the argument are copied. Idling the main looper runs posted work before the test
     * reads the screen.
     */
    static ActivityController<ComposeMainActivity> launch(Intent extras) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtras(extras);
        ActivityController<ComposeMainActivity> controller = build(intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Writes one setting through MultiTypeHolder's map and commits it with applyUpdate; the
     * volume-key test depends on the new value being used by the next key event.
     */
    static void put(String key, Object value) {
        MultiTypeHolder editor = new MultiTypeHolder(AppSettings.settings);
        ((LinkedHashMap) editor.primary).put(key, value);
        editor.applyUpdate(null);
    }

    /** Job 1: the start runs the manifest's application and shows the main screen's library tab. */
    @Test
    public void startShowsTheLibrary() {
        ActivityController<ComposeMainActivity> main = launch(new Intent());
        assertTrue(RuntimeEnvironment.getApplication() instanceof ObviVanApp);
        assertTrue(UiTree.text(main.get()), UiTree.text(main.get()).contains("Library"));
    }

    /** Jobs 2 and 3: a VIEW intent opens the book in the reader; a later plain start reopens it. */
    @Test
    public void viewIntentOpensTheBookAndAPlainStartReopensIt() throws Exception {
        File book = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sample.txt");
        Files.writeString(book.toPath(), "Chapter 1. It was a bright cold day.");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.fromFile(book), "text/plain");
        // The test uses build rather than launch so that the VIEW action and the file URI are not
        // replaced by a launcher intent.
        ActivityController<ComposeMainActivity> first = build(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UiTree.text(first.get()), UiTree.text(first.get()).contains("sample.txt"));
        // The first screen is destroyed by hand before the plain start, so the book shown next
        // must come from what was saved, not from the live screen.
        first.pause().stop().destroy();
        ActivityController<ComposeMainActivity> again = launch(new Intent());
        assertTrue(UiTree.text(again.get()), UiTree.text(again.get()).contains("sample.txt"));
    }

    /** Job 2: a new intent to the running main screen with the extras "path" and "page" opens that book at that page, also when it is the book open. */
    @Test
    public void aNewIntentsPathAndPageOpenTheBookThere() throws Exception {
        File book = new File(RuntimeEnvironment.getApplication().getFilesDir(), "extras.pdf");
        try (PDDocument pdf = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                pdf.addPage(new PDPage());
            }
            pdf.save(book);
        }
        ActivityController<ComposeMainActivity> main = launch(new Intent());
        // Pages are zero-based and the label shows page + 1 of 3, so 2 expects "Page 3 / 3". The
        // second pass, page 0, checks that the book already open moves to another page.
        for (int page : new int[] {2, 0}) {
            main.newIntent(new Intent().putExtra("path", book.getPath()).putExtra("page", page));
            String screen = UiTree.text(main.get());
            // Polls up to 100 times at 50 ms, about 5 s, idling the main looper each time, because
            // the page label appears only after newIntent has returned.
            for (int i = 0; i < 100 && !screen.contains("Page " + (page + 1) + " / 3"); i++) {
                Thread.sleep(50);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                screen = UiTree.text(main.get());
            }
            assertTrue(screen, screen.contains("extras.pdf") && screen.contains("Page " + (page + 1) + " / 3"));
        }
    }

    /** Job 2: a VIEW intent with the other reader's bookmarks ("librera.bookmarks") opens the book, and its bookmarks dialog opens. */
    @Test
    public void aBookOpenedWithTheOtherReadersBookmarksShowsItsBookmarks() throws Exception {
        File book = new File(RuntimeEnvironment.getApplication().getFilesDir(), "marked.txt");
        Files.writeString(book.toPath(), "Some text to mark.");
        // The extra is a JSON array holding a single bookmark entry.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.fromFile(book), "text/plain")
                .putExtra("librera.bookmarks", "[{\"p\":0.5,\"text\":\"Marked line\",\"pt\":\"Page 3\",\"t\":5}]");
        ComposeMainActivity main = build(view).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UiTree.click(main, "Bookmarks"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UiTree.text(main), UiTree.text(main).contains("<dialog>"));
    }

    /** Job 2: a VIEW link whose server has no such book (404) saves and opens nothing, and says why. */
    @Test
    public void aLinkToAMissingBookOpensNothing() throws Exception {
        // Port 0 lets the system choose a free port, which getAddress().getPort() reads back; a
        // backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers 404 with a small HTML body, so Gone.epub can never be downloaded.
        server.createContext("/", exchange -> {
            byte[] page = "<h1>Not Found</h1>".getBytes();
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            exchange.sendResponseHeaders(404, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        try {
            Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/Gone.epub"));
            ComposeMainActivity main = build(view).get();
            // Polls up to about 5 s for a toast, because the download finishes after build
            // returns; the expected text "HTTP 404" carries the server's status code.
            for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(50);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("HTTP 404", ShadowToast.getTextOfLatestToast());
            assertTrue(UiTree.text(main), UiTree.text(main).contains("Library"));
        } finally {
            // Runs even when an assertion fails; a delay of 0 stops the server at once.
            server.stop(0);
        }
    }

    @Test
    public void selfTestExtraChecksTheLibrarysBooks() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shelf");
        folder.mkdirs();
        Files.writeString(new File(folder, "Emma.txt").toPath(), "Emma Woodhouse, handsome, clever, and rich.");
        // The folder is made the only scan root, so the report is expected to count exactly one
        // book.
        ScanFolders.INSTANCE.setRoots(List.of(folder.getPath()));
        // The progress value before the scan is kept, and the wait below ends as soon as it
        // changes, after at most 200 × 100 ms = 20 s.
        int passes = LibraryScanner.INSTANCE.getProgress().getValue();
        LibraryScanner.enqueueScan(BookRepository2.getInstance());
        for (int i = 0; i < 200 && LibraryScanner.INSTANCE.getProgress().getValue() == passes; i++) {
            Thread.sleep(100);
        }
        launch(new Intent().putExtra("selftest_all", true));
        // Waits up to 300 × 100 ms = 30 s for the self-test started by the selftest_all extra to
        // finish.
        for (int i = 0; i < 300 && !(Boolean) SelfTest.finished.getValue(); i++) {
            Thread.sleep(100);
        }
        File[] reports = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "SelfTest").listFiles();
        // Exactly one report is expected in the SelfTest folder under the external files
        // directory.
        assertEquals(1, reports.length);
        String report = new String(Files.readAllBytes(reports[0].toPath()));
        assertTrue(report, report.contains("Checks: ANNOTATIONS, COVER, FILE") && report.contains("Books: 1") && report.contains("OK     metadata") && report.contains("DONE")
                && report.contains("App: 1.3.48 (Android)"));
        // running.txt must not remain once the self-test is done.
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "selftest/running.txt").exists());
    }

    /** Job 5: volume keys turn the pages of the book a VIEW intent opened, reversed by "volumeKeysReverse", not under a reader dialog nor while music or TTS plays. */
    @Test
    public void volumeKeysTurnTheOpenReadersPages() throws Exception {
        File book = new File(RuntimeEnvironment.getApplication().getFilesDir(), "keys.txt");
        Files.writeString(book.toPath(), "Page one. Page two.");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.fromFile(book), "text/plain");
        ComposeMainActivity activity = build(view).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The reader's WebView is reached through keyHandler; its last evaluated script shows
        // which page turn a key sent.
        WebView page = ((ReaderController) activity.keyHandler).getWebBridge().webView;
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
        // true means the activity consumed the key.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("reader.next()", Shadows.shadowOf(page).getLastEvaluatedJavascript());
        put("volumeKeysReverse", true);
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("reader.prev()", Shadows.shadowOf(page).getLastEvaluatedJavascript());
        // With reverse on, VOLUME_UP would send reader.next(), so a last script still reading
        // reader.prev() shows that no turn happened under the dialog.
        assertTrue(UiTree.click(activity, "Go to page")); // under a dialog of the reader the key is taken and the page stays
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("reader.prev()", Shadows.shadowOf(page).getLastEvaluatedJavascript());
        // false means the key is left to the system, which then changes the volume instead of
        // turning the page.
        MusicPlayer.INSTANCE.setPlayingState(true);
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down));
        MusicPlayer.INSTANCE.setPlayingState(false);
        TtsController.INSTANCE.setIsSpeaking(true);
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down));
        TtsController.INSTANCE.setIsSpeaking(false);
        // Turning off the volumeKeys setting also releases the key, even with a book open.
        put("volumeKeys", false);
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down));
        put("volumeKeys", true); // AppSettings' preferences outlive the test: back to the defaults
        put("volumeKeysReverse", false);
    }

    @Test
    public void theAppOpenAdIsAskedForOnTheThirdLaunchOfADay() {
        // LocalDate.toString gives yyyy-MM-dd, the form compared against appOpenDay below.
        String today = LocalDate.now().toString();
        // Seeding one launch today makes the next launch the second (count 2, appOpenDay still
        // empty) and the one after it the third (count 3, appOpenDay set to today, app-open ad
        // logged).
        AppSettings.setLaunchDay(today);
        AppSettings.setLaunchesToday(1);
        launch(new Intent());
        assertEquals(2, AppSettings.settings.getInt("launchesToday", 0));
        assertEquals("", AppSettings.settings.getString("appOpenDay", ""));
        launch(new Intent());
        assertEquals(3, AppSettings.settings.getInt("launchesToday", 0));
        assertEquals(today, AppSettings.settings.getString("appOpenDay", ""));
        // ShadowLog keeps the log lines by tag, so the ad request can be found by the start of its
        // message.
        assertTrue(ShadowLog.getLogsForTag("librera-ads").stream().anyMatch(item -> item.msg.startsWith("app-open ad")));
    }

    @Test
    public void premiumIsRecomputedOnEveryResumeAndStaysUnpaid() {
        ActivityController<ComposeMainActivity> controller = launch(new Intent());
        // The edition is stored as "PRO", yet premium starts false: only the trial below may
        // switch it on.
        assertEquals("PRO", AppSettings.settings.getString("builtEdition", ""));
        assertFalse((Boolean) EditionState.premiumState.getValue());
        // A trial ending 60 s from now must make premium true on the next resume; one ending 1 ms
        // ago must make it false again.
        EditionState.trialUntil.setValue(System.currentTimeMillis() + 60_000);
        controller.pause().resume();
        assertTrue((Boolean) EditionState.premiumState.getValue());
        EditionState.trialUntil.setValue(System.currentTimeMillis() - 1);
        controller.pause().resume();
        assertFalse((Boolean) EditionState.premiumState.getValue());
    }

    @Test
    public void lowMemoryAndFinishingReleaseTheCache() {
        ObviVanApp app = (ObviVanApp) RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda record that the listener ran.
        boolean[] ran = {false};
        TrimCallbacks.listeners.add((Producer) () -> ran[0] = true);
        MemoryCache.entries.put("page", "bitmap");
        // Level 5 is TRIM_MEMORY_RUNNING_MODERATE and leaves the entry in place; level 10,
        // TRIM_MEMORY_RUNNING_LOW, must empty the cache and run the listeners.
        app.onTrimMemory(5);
        assertEquals(1, MemoryCache.entries.size());
        app.onTrimMemory(10);
        assertTrue(MemoryCache.entries.isEmpty() && ran[0]);
        ActivityController<ComposeMainActivity> controller = launch(new Intent());
        MemoryCache.entries.put("page", "bitmap");
        // finish() before destroy makes the screen finishing, and destroying a finishing screen is
        // expected to release the cache.
        controller.get().finish();
        controller.pause().stop().destroy();
        assertTrue(MemoryCache.entries.isEmpty());
    }
}
