/*
 * Fixed list of seven pairs, each an Android package name followed by a display label, built once
 * when the class loads. Two of the entries share the same label.
 */
package unnamed;

import java.util.List;

public abstract class ReaderApps
{
    public static final List<Pair2> readerApps = CollectionUtils.listOfOrEmpty(new Pair2[]{
            new Pair2("com.foobnix.pro.pdf.reader", "Librera PRO"), new Pair2("com.foobnix.pdf.reader", "Librera"),
            new Pair2("classic.pdf.reader.viewer.djvu.epub.fb2.txt.mobi.book.reader.lirbi.libri", "PDF Reader"),
            new Pair2("droid.reader.book.epub.mobi.pdf.djvu.fb2.txt.azw.azw3", "Book Reader"),
            new Pair2("pdf.pdf.reader", "PDF Reader"), new Pair2("tts.reader", "TTS Reader"),
            new Pair2("epub.reader", "Epub Reader")});

}
