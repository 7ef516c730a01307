/*
 * Checks that UrlNormalizer canonicalises http and https addresses and returns null for any other
 * scheme or for input with no scheme.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UrlNormalizerTest {
    @Test
    public void normalizesWebAddressesAndRejectsOthers() {
        // Spaces are trimmed, the scheme and host are lower-cased, default port 80 is dropped, and
        // "./" and "b/../" are resolved, while the query and fragment are kept.
        assertEquals("http://example.com/a/c?x=1#f", UrlNormalizer.normalize(" HTTP://Example.COM:80/a/./b/../c?x=1#f "));
        assertEquals("https://u@example.com:8443/", UrlNormalizer.normalize("https://u@example.com:8443"));
        // A space in the path is percent-encoded as %20.
        assertEquals("http://127.0.0.1:8080/my%20books", UrlNormalizer.normalize("http://127.0.0.1:8080/my books"));
        assertNull(UrlNormalizer.normalize("ftp://example.com/"));
        assertNull(UrlNormalizer.normalize("example.com/opds"));
    }
}
