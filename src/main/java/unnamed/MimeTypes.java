/*
 * Turns MIME content types into file extensions and short format labels for books. A static table,
 * built once when the class loads, maps lowercase MIME strings to extensions. extensionOf
 * normalizes a content type and looks it up there. formatLabel builds a label for a BookInfo4 by
 * trying that lookup first, then the extension of the book's href, then the subtype of its raw
 * type, and falls back to "?".
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class MimeTypes {
    /**
     * Lookup from lowercase MIME type to extension; several types share one extension, such as the
     * three djvu types that all map to "djvu".
     */
    public static final Map extensionsByMime;

    static {
        // The array length must equal the number of entries, so adding a type means growing it.
        // Keys are written in lowercase so that the lowercased lookups in extensionOf can match
        // them.
        Pair2[] elements = new Pair2[38];
        elements[0] = new Pair2("application/epub+zip", "epub");
        elements[1] = new Pair2("application/epub", "epub");
        elements[2] = new Pair2("application/pdf", "pdf");
        elements[3] = new Pair2("application/x-mobipocket-ebook", "mobi");
        elements[4] = new Pair2("application/x-mobi8-ebook", "azw3");
        elements[5] = new Pair2("application/vnd.amazon.mobi8-ebook", "azw3");
        elements[6] = new Pair2("application/vnd.amazon.ebook", "azw3");
        elements[7] = new Pair2("application/fb2", "fb2");
        elements[8] = new Pair2("application/fb2+xml", "fb2");
        elements[9] = new Pair2("text/fb2+xml", "fb2");
        elements[10] = new Pair2("application/x-fictionbook", "fb2");
        elements[11] = new Pair2("application/x-fictionbook+xml", "fb2");
        elements[12] = new Pair2("application/fb-ebook", "fb2");
        elements[13] = new Pair2("application/fb2+zip", "fb2.zip");
        elements[14] = new Pair2("application/x-zip-compressed-fb2", "fb2.zip");
        elements[15] = new Pair2("application/fb-ebook+zip", "fb2.zip");
        elements[16] = new Pair2("application/x-cbz", "cbz");
        elements[17] = new Pair2("application/vnd.comicbook+zip", "cbz");
        elements[18] = new Pair2("application/x-cbr", "cbr");
        elements[19] = new Pair2("application/vnd.comicbook-rar", "cbr");
        elements[20] = new Pair2("text/plain", "txt");
        elements[21] = new Pair2("text/markdown", "md");
        elements[22] = new Pair2("text/x-markdown", "md");
        elements[23] = new Pair2("text/html", "html");
        elements[24] = new Pair2("application/xhtml+xml", "xhtml");
        elements[25] = new Pair2("application/zip", "zip");
        elements[26] = new Pair2("application/x-zip-compressed", "zip");
        elements[27] = new Pair2("application/rtf", "rtf");
        elements[28] = new Pair2("text/rtf", "rtf");
        elements[29] = new Pair2("application/msword", "doc");
        elements[30] = new Pair2("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx");
        elements[31] = new Pair2("application/vnd.oasis.opendocument.text", "odt");
        elements[32] = new Pair2("image/vnd.djvu", "djvu");
        elements[33] = new Pair2("image/x-djvu", "djvu");
        elements[34] = new Pair2("application/djvu", "djvu");
        elements[35] = new Pair2("application/x-sony-bbeb", "lrf");
        elements[36] = new Pair2("application/vnd.ms-htmlhelp", "chm");
        elements[37] = new Pair2("application/x-chm", "chm");
        extensionsByMime = MapFactory.mapOf(elements);
    }

    /**
     * Example: "Application/PDF; charset=x" is lowercased, cut before ';' to "application/pdf",
     * trimmed and found as "pdf". A null input or an unknown type yields null.
     */
    public static String extensionOf(String str) {
        if (str != null) {
            // Locale.ROOT keeps case folding independent of the device locale, so that a Turkish
            // locale, for instance, cannot turn 'I' into a dotless i and miss a key.
            String strLowercase2 = str.toLowerCase(Locale.ROOT);
            String string = StringUtils.trim(StringUtils.substringBefore(strLowercase2, ';')).toString();
            if (string != null) {
                return (String) extensionsByMime.get(string);
            }
            return null;
        }
        return null;
    }

    /**
     * Example: a type of "application/x-foo" with an href "book.epub" misses the table, so the
     * href extension "epub" (four characters) gives "EPUB".
     */
    public static String formatLabel(BookInfo4 bookInfo4) {
        String extensionOf = extensionOf(bookInfo4.type);
        if (extensionOf != null) {
            String strUpperCase = extensionOf.toUpperCase(Locale.ROOT);
            return strUpperCase;
        }
        List list = BookFormats.DJVU_EXTENSIONS;
        String fileExtension = BookFormats.extensionOf(bookInfo4.href);
        int length = fileExtension.length();
        // only extensions of 2 to 5 characters count
        if (2 > length || length >= 6) {
            fileExtension = null;
        }
        // A null here means either the href had no usable extension or its length fell outside the
        // 2 to 5 range.
        if (fileExtension != null) {
            String strUpperCase2 = fileExtension.toUpperCase(Locale.ROOT);
            return strUpperCase2;
        }
        // Last resort: the part after '/' and before ';', uppercased and capped at 8 characters,
        // so "application/x-unknown-format" becomes "X-UNKNOW".
        String str = bookInfo4.type;
        if (str != null) {
            String strUpperCase3 = StringUtils.substringBefore(StringUtils.substringAfter('/', str, str), ';').toUpperCase(Locale.ROOT);
            str = StringUtils.take(8, strUpperCase3);
        }
        // "?" is returned only when the type is null and the href extension was rejected.
        return str == null ? "?" : str;
    }
}
