/*
 * Checks that GenericDocumentLoader takes a DjVu page count from the IFF header: a DJVU form is
 * one page, a DJVM form counts its DIRM components, and other forms load as null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;

public class DjvuHeaderTest {
    private static BookFile2 djvu(String form, int components) throws Exception {
        // Writes a 32-byte header: the AT&TFORM magic, a length, the form type, then a DIRM chunk
        // of length 3 holding a flags byte and a big-endian 16-bit component count; the remaining
        // bytes stay zero.
        ByteBuffer b = ByteBuffer.allocate(32);
        b.put("AT&TFORM".getBytes(StandardCharsets.ISO_8859_1)).putInt(20).put(form.getBytes(StandardCharsets.ISO_8859_1));
        b.put("DIRM".getBytes(StandardCharsets.ISO_8859_1)).putInt(3).put((byte) 0x81).putShort((short) components);
        File f = File.createTempFile("book", ".djvu");
        Files.write(f.toPath(), b.array());
        return BookFile2.open(f);
    }

    @Test
    public void pageCountComesFromTheIffHeader() throws Exception {
        assertEquals(Integer.valueOf(1), GenericDocumentLoader.INSTANCE.load(djvu("DJVU", 0)).pageCount);
        assertEquals(Integer.valueOf(12), GenericDocumentLoader.INSTANCE.load(djvu("DJVM", 12)).pageCount);
        assertNull(GenericDocumentLoader.INSTANCE.load(djvu("XXXX", 1)));
    }
}
