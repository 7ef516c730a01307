/*
 * Writes page files into a temporary folder and checks how OpdsPageCache serves them by age and
 * trims them by size. The page() helper names each file under opds-pages by the SHA-1 hex of its
 * address, fills it with the served-from address, a newline and the body, and backdates its
 * modification time by the given age. The test sets JsonStore.fsCache to the temporary root before
 * writing any page.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** Under the app's host: kotlin's clock asks Android's Build, which only the host gives (outside it, a later class's sandbox finds it broken). */
@RunWith(RobolectricTestRunner.class)
public class OpdsPageCacheTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void stop() {
        BookRepository2.shutdown();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A page file as CatalogFetcher writes it: the address it was served from, a newline, the body. */
    private File page(String url, String servedFrom, byte[] body, long age) throws Exception {
        File dir = new File(tmp.getRoot(), "opds-pages");
        dir.mkdirs();
        File file = new File(dir, okio.ByteString.encodeUtf8(url).sha1().hex());
        byte[] head = (servedFrom + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] all = new byte[head.length + body.length];
        System.arraycopy(head, 0, all, 0, head.length);
        System.arraycopy(body, 0, all, head.length, body.length);
        Files.write(file.toPath(), all);
        // Age is in milliseconds, so 60_000L makes the file look one minute old.
        file.setLastModified(System.currentTimeMillis() - age);
        return file;
    }

    @Test
    public void servesPagesUpToADayOldAndTrimsTheOldestPastThirtyTwoMebibytes() throws Exception {
        JsonStore.fsCache = BookFile2.open(tmp.getRoot());
        long day = 24 * 60 * 60 * 1000L;
        page("http://127.0.0.1/opds", "http://127.0.0.1/opds/", "<feed/>".getBytes(StandardCharsets.UTF_8), 60_000L);
        // The first argument is the one-day age limit; a minute-old page comes back as a pair of
        // body bytes and the address it was served from.
        Pair2 cached = OpdsPageCache.loadPage(day, "http://127.0.0.1/opds", false);
        assertArrayEquals("<feed/>".getBytes(StandardCharsets.UTF_8), (byte[]) cached.first);
        assertEquals("http://127.0.0.1/opds/", cached.second);
        // The same fresh page gives null when the third argument is true.
        assertNull(OpdsPageCache.loadPage(day, "http://127.0.0.1/opds", true));
        // Backdated by one day plus one minute, just past the limit, so the next lookup gives
        // null.
        page("http://127.0.0.1/old", "http://127.0.0.1/old", new byte[1], day + 60_000L);
        assertNull(OpdsPageCache.loadPage(day, "http://127.0.0.1/old", false));

        // 12 << 20 is 12,582,912 bytes; three such pages make 36 MiB, past the 32 MiB the test
        // name gives, and removing one leaves 24 MiB.
        byte[] twelveMiB = new byte[12 << 20];
        File oldest = page("http://127.0.0.1/a", "a", twelveMiB, 3 * 60_000L);
        File older = page("http://127.0.0.1/b", "b", twelveMiB, 2 * 60_000L);
        File newest = page("http://127.0.0.1/c", "c", twelveMiB, 60_000L);
        OpdsPageCache.trimToSize();
        assertFalse(oldest.exists());
        assertTrue(older.exists() && newest.exists());
    }
}
