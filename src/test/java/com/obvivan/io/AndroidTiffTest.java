/*
 * Writes a two-page TIFF in memory with the ImageIO TIFF writer, then checks that AndroidTiff
 * counts the pages, reads the second page's size and decodes the first page's pixels. The single
 * red pixel set on page one is the only non-black pixel, so finding it at the expected index
 * proves both the pixel order and the colour packing.
 */
package com.obvivan.io;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.DecodedImage;
import unnamed.c15;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidTiffTest {
    @Test
    public void countsSizesAndDecodesPagesOfAMultiPageTiff() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageWriter writer = ImageIO.getImageWritersByFormatName("tiff").next();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(bytes)) {
            writer.setOutput(out);
            // prepareWriteSequence lets each writeToSequence call append a separate page, giving
            // two pages in one file.
            writer.prepareWriteSequence(null);
            BufferedImage first = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
            first.setRGB(2, 3, 0xFF0000);
            writer.writeToSequence(new IIOImage(first, null, null), null);
            writer.writeToSequence(new IIOImage(new BufferedImage(30, 50, BufferedImage.TYPE_INT_RGB), null, null), null);
            writer.endWriteSequence();
        }
        // The bytes are taken only after the try block has closed the stream, so the finished
        // sequence is in the buffer.
        byte[] tiff = bytes.toByteArray();
        assertEquals(2, AndroidTiff.countPages(tiff));
        // readSize takes a zero-based page index: index 1 is the 30x50 page.
        assertEquals(new c15(30, 50), AndroidTiff.readSize(tiff, 1));
        // With arguments 1 and 0, decode returns the 40x20 first page, not the 30x50 one.
        DecodedImage page = AndroidTiff.decode(tiff, 1, 0);
        assertEquals(40, page.width);
        assertEquals(20, page.height);
        // Pixels are row-major, so (x 2, y 3) sits at 3*40+2 = 122. The RGB value 0xFF0000 comes
        // back with a full alpha byte as 0xFFFF0000.
        assertEquals(0xFFFF0000, page.pixels[3 * 40 + 2]);
    }
}
