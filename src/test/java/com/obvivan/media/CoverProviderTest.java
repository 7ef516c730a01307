package com.obvivan.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoverProviderTest {
    /** The app of this test started the DI container; the next test's app starts its own. */
    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void servesCachedCoversAndRefusesOtherPaths() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CoverProvider.class, "com.obvivan.covers");
        File covers = new File(context.getCacheDir(), "covers");
        covers.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(covers, "7.jpg"))) {
            out.write(new byte[]{1, 2, 3});
        }
        ContentResolver resolver = context.getContentResolver();
        assertEquals("image/jpeg", resolver.getType(Uri.parse("content://com.obvivan.covers/7")));
        try (ParcelFileDescriptor fd = resolver.openFileDescriptor(Uri.parse("content://com.obvivan.covers/7"), "rw")) {
            assertEquals(3, fd.getStatSize());
        }
        assertThrows(FileNotFoundException.class,
                () -> resolver.openFileDescriptor(Uri.parse("content://com.obvivan.covers/..%2F7"), "r"));
        assertThrows(FileNotFoundException.class,
                () -> resolver.openFileDescriptor(Uri.parse("content://com.obvivan.covers/8"), "r"));
    }
}
