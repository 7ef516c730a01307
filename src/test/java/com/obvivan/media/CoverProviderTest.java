/*
 * Runs the app's launcher activity, writes a one-page PDF into a folder, makes that folder the
 * only scan root and waits for the library scanner to finish a pass, so that the scan writes the
 * book's cover. It then reads that cover through the content resolver, checking its MIME type and
 * its size against the cover file. It also checks that a path escaping the covers directory, or
 * naming a cover that was never written, is refused with FileNotFoundException.
 */
package com.obvivan.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.obvivan.ComposeMainActivity;

import java.io.File;
import java.io.FileNotFoundException;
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

import unnamed.BookRepository2;
import unnamed.Checks2;
import unnamed.LibraryScanner;
import unnamed.ScanFolders;

/** Job 13: the manifest's CoverProvider serves other apps the covers that the app's scan draws into cache/covers. */
@RunWith(RobolectricTestRunner.class)
public class CoverProviderTest {
    @After
    public void stop() {
        BookRepository2.shutdown();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void servesTheScannedCoversAndRefusesOtherPaths() throws Exception {
        Robolectric.buildActivity(ComposeMainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // idle() runs whatever the launch posted to the main looper before the scan is queued.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Context context = RuntimeEnvironment.getApplication();
        File folder = new File(context.getFilesDir(), "covered");
        folder.mkdirs();
        File pdf = new File(folder, "a.pdf");
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(pdf);
        }
        ScanFolders.INSTANCE.setRoots(List.of(folder.getPath()));
        // The progress value is read before enqueueing so the loop below can see it change. It
        // polls every 100 ms for up to 200 tries, about 20 seconds, and moves on even if the value
        // never changes, leaving the assertions to fail.
        int passes = LibraryScanner.INSTANCE.getProgress().getValue();
        LibraryScanner.enqueueScan(BookRepository2.getInstance());
        for (int i = 0; i < 200 && LibraryScanner.INSTANCE.getProgress().getValue() == passes; i++) {
            Thread.sleep(100);
        }
        Uri cover = Checks2.coverUri(context, pdf.getPath()); // the uri the music service hands out as the book's art
        ContentResolver resolver = context.getContentResolver();
        assertEquals("image/jpeg", resolver.getType(cover));
        // Even with mode "rw", the descriptor's stat size matches the cover file's length.
        try (ParcelFileDescriptor fd = resolver.openFileDescriptor(cover, "rw")) {
            assertEquals(Checks2.coverFile(context, pdf.getPath()).length(), fd.getStatSize());
        }
        // "..%2F" is an encoded slash, so the last segment decodes to "../" plus the cover's name,
        // which points outside the served directory.
        assertThrows(FileNotFoundException.class,
                () -> resolver.openFileDescriptor(Uri.parse("content://com.obvivan.covers/..%2F" + cover.getLastPathSegment()), "r"));
        // Appending "1" names a cover that was never drawn, so the open fails.
        assertThrows(FileNotFoundException.class,
                () -> resolver.openFileDescriptor(Uri.parse(cover.toString() + "1"), "r"));
    }
}
