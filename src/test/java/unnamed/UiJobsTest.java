package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.obvivan.ComposeMainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The main screen's clicks: a shelf, the library's menu and the settings tab change what it shows. */
@RunWith(RobolectricTestRunner.class)
public class UiJobsTest {
    @After
    public void stop() {
        StartJobsTest.end();
        BookRepository2.shutdown();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The main screen as the launcher starts it (kept for StartJobsTest.end()). */
    static ComposeMainActivity start() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ComposeMainActivity main = StartJobsTest.build(intent).get();
        idle();
        return main;
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The back key pressed and let go. */
    static void back(ComposeMainActivity main) {
        for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            main.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
        }
        idle();
    }

    static String click(ComposeMainActivity main, String text) {
        assertTrue(text + " in " + UiTree.text(main), UiTree.click(main, text));
        idle();
        return UiTree.text(main);
    }

    /** A shelf opens the library list of the scanned books; a book in it opens in the reader. */
    @Test
    public void aShelfShowsTheLibrarysBooks() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "books");
        folder.mkdirs();
        Files.writeString(new File(folder, "Walden.txt").toPath(), "Walden");
        ScanFolders.INSTANCE.setRoots(Collections.singletonList(folder.getPath()));
        ComposeMainActivity main = start();
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> BookRepository2.getInstance().scanLibrary(() -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, cont));
        String recent = click(main, "Second shelf title"); // a shelf lists its own books: none is read yet
        assertTrue(recent, !recent.contains("Walden"));
        click(main, "< Second shelf title");
        String shelf = click(main, "First shelf title");
        assertTrue(shelf, shelf.contains("Walden"));
        String reader = click(main, "Walden");
        assertTrue(reader, !reader.contains("First shelf title"));
    }

    /** The folders tab opens a storage root and lists its folders that hold books; hidden and bookless ones stay out; a folder is imported whole; it reopens where it was left, and back goes up a folder. */
    @Test
    public void theFoldersTabListsFoldersWithBooks() throws Exception {
        File root = android.os.Environment.getExternalStorageDirectory();
        for (String folder : new String[] {"Novels", ".hidden", "Empty"}) {
            new File(root, folder).mkdirs();
        }
        Files.writeString(new File(root, "Novels/Emma.txt").toPath(), "Emma");
        Files.writeString(new File(root, ".hidden/Walden.txt").toPath(), "Walden");
        ComposeMainActivity main = start();
        StartJobsTest.put("sortByBrowseAsc", true); // ascending shows no hidden folder
        click(main, "Folders");
        listed(main);
        click(main, "Internal storage");
        String listing = listed(main);
        assertTrue(listing, listing.contains("Novels") && !listing.contains(".hidden") && !listing.contains("Empty"));
        // a folder picked with a long press is imported with the books it holds
        Fn.call(UiTree.root(main).findClickable("Novels").modifier.find("longClick").value);
        click(main, "Import");
        Fn.call(dialog(UiTree.root(main)).findClickable("Import").clickHandler());
        File imported = new File(DiskCache.documentsFolder().path.toString(), "Novels/Emma.txt");
        for (int i = 0; i < 100 && !imported.exists(); i++) {
            Thread.sleep(50);
        }
        assertTrue(imported.exists());
        click(main, "Clear");
        // the tab opened again shows the folder it was left at (its path saved as "browsePath")
        click(main, "Novels");
        click(main, "Library");
        click(main, "Folders");
        assertTrue(listed(main).contains("Emma.txt"));
        // back goes up to the storage root's folders
        back(UiTree.root(main));
        idle();
        listing = listed(main);
        assertTrue(listing, listing.contains("Novels") && !listing.contains("Emma.txt"));
    }

    static UiNode dialog(UiNode node) {
        if ("dialog".equals(node.kind)) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = dialog(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses the innermost back handler (the last one composed). */
    static boolean back(UiNode node) {
        for (int i = node.children.size() - 1; i >= 0; i--) {
            if (back(node.children.get(i))) {
                return true;
            }
        }
        if ("back".equals(node.kind) && node.clickHandler() != null) {
            Fn.call(node.clickHandler());
            return true;
        }
        return false;
    }

    /** The screen once the folder listing, made off the main thread, has come. */
    static String listed(ComposeMainActivity main) throws InterruptedException {
        String screen = UiTree.text(main);
        for (int i = 0; i < 100 && screen.contains("<progress>"); i++) {
            Thread.sleep(50);
            idle();
            screen = UiTree.text(main);
        }
        return screen;
    }

    /** The library's sort menu opens on its button. */
    @Test
    public void theMenuOpens() {
        ComposeMainActivity main = start();
        click(main, "First shelf title");
        String menu = click(main, "inactive_icon");
        assertTrue(menu, menu.contains("AUTHOR_LAST_NAME"));
    }

    /** The settings tab shows the library settings; its style picker offers the platform's styles (no Bookshelf here), and the one picked is kept under "display". */
    @Test
    public void theSettingsTabKeepsTheShelfStyle() {
        ComposeMainActivity main = start();
        String settings = click(main, "Settings");
        assertTrue(settings, settings.contains("Library settings") && !settings.contains("Bookshelf"));
        click(main, "Chips");
        assertEquals(ShelfStyle.CHIPS.ordinal(), AppSettings.settings.c("display", 2));
    }

    /** A card's screenshot button (LibraryUi.DownloadStatus) takes the screen in each chosen language, then gives the app its language back and says how many it saved.
     * No screen of the start composes these cards yet, so the test presses the handler that DownloadStatus builds (kind 17). */
    @Test
    public void theScreenshotButtonTakesTheScreenInEachLanguage() throws Exception {
        start();
        ScreenshotSettings.APP_SCREENSHOT_LANGS_FLOW.setValue(java.util.Arrays.asList("de", "fr"));
        AppInterface app = (AppInterface) org.koin.java.KoinJavaComponent.get(AppInterface.class);
        String language = app.getAppLocale();
        new TextChangeHandler("screens_cloud_title", (byte) 17).invoke();
        assertTrue("the button hides while it runs", (Boolean) ScreenshotSettings.screenshotsModeFlow.getValue());
        java.util.Set<String> taken = new java.util.TreeSet<>();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            taken.add(app.getAppLocale());
            Thread.sleep(20);
        }
        ScreenshotSettings.APP_SCREENSHOT_LANGS_FLOW.setValue(Collections.emptyList());
        assertEquals("2 screenshots saved to Download/Screenshots", ShadowToast.getTextOfLatestToast());
        assertTrue(taken.toString(), taken.contains("de") && taken.contains("fr"));
        assertEquals(language, app.getAppLocale());
        assertEquals(Boolean.FALSE, ScreenshotSettings.screenshotsModeFlow.getValue());
    }
}
