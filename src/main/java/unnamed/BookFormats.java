/*
 * Turns a book's path or content URI into the names and types the app needs: display name, base
 * name, lowercase extension, MIME type and a decoder. It also pulls a normalised date out of free
 * text. Every name-based method goes through getDisplayName, which first looks in displayNameCache
 * (filled by cacheDisplayName, both under cacheLock) and otherwise derives the name from the
 * string's last segment. getDecoder and getMimeType then switch on the extension from
 * getExtension. The replaceable static decoders pdfDecoder and djvuDecoder decide what pdf and
 * DjVu files map to, and djvuDecoder also decides whether getExtensions includes the DjVu
 * extensions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public abstract class BookFormats {
    // A year with an optional month and day, with or without dashes.
    public static final RegexPattern DATE_PATTERN;
    /**
     * Entries are lowercase to match getExtension's output; "fb2.zip" is one entry because
     * getExtension returns that double suffix whole.
     */
    public static final List BOOK_EXTENSIONS = CollectionUtils.listOfOrEmpty(new String[]{"pdf", "epub", "mobi", "azw", "azw3", "kf8", "prc", "fb2", "fb2.zip", "cbz", "cbr", "txt", "md", "html", "xhtml", "doc", "docx", "rtf", "zip", "djvu", "djv", "tif", "tiff"});
    public static final List DJVU_EXTENSIONS = CollectionUtils.listOfOrEmpty(new String[]{"djvu", "djv"});
    public static final List ALL_EXTENSIONS = CollectionUtils.plus((Iterable) DJVU_EXTENSIONS, BOOK_EXTENSIONS);
    // Other names the callers use for the extension list (reading one initialises the class).
    public static final List all = ALL_EXTENSIONS;
    public static final List FORMATS = ALL_EXTENSIONS;
    public static final List knownFormats = ALL_EXTENSIONS;
    public static final List SUPPORTED = ALL_EXTENSIONS;
    /**
     * Returned by getDecoder for "pdf"; public and non-final, so it can be swapped at run time.
     */
    public static BookFormat pdfDecoder = PdfDocumentLoader.INSTANCE;
    /**
     * While null, getDecoder returns null for djvu and djv, isSupported is false for them, and
     * getExtensions leaves them out.
     */
    public static DjvuDecoder djvuDecoder;
    /**
     * Keyed by the exact string later passed to getDisplayName; both accesses in this class hold
     * cacheLock, since HashMap itself is not synchronised.
     */
    public static final HashMap displayNameCache = new HashMap<>();
    public static final GuardLock cacheLock = new GuardLock((byte) 8);

    static {
        // Group 1 is the year, group 2 the month and group 3 the day; the day is nested inside the
        // optional month, so it can only match after one. "2023-04-15" and "20230415" both yield
        // 2023, 04 and 15, while "2023" yields only group 1.
        DATE_PATTERN = new RegexPattern("(\\d{4})(?:-?(\\d{2})(?:-?(\\d{2}))?)?");
    }

    /**
     * Makes getDisplayName return displayName for exactly this string, for names that cannot be
     * read from the string itself. A blank name is ignored and leaves any earlier entry in place;
     * a later call for the same string replaces the stored name.
     */
    public static final void cacheDisplayName(String str, String displayName) {
        // Dereferencing each argument makes a null fail at once with NullPointerException.
        str.getClass();
        displayName.getClass();
        if (StringUtils2.isNullOrBlank(displayName)) {
            return;
        }
        GuardLock lock = cacheLock;
        lock.lock();
        try {
            displayNameCache.put(str, displayName);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Display name minus its extension: ".fb2.zip" is cut as one eight-character suffix, otherwise
     * the last dot and what follows are dropped. E.g. "story.fb2.zip" gives "story" and
     * "notes.v2.txt" gives "notes.v2".
     */
    public static final String getBaseName(String str) {
        str.getClass();
        String displayNameFromUri = getDisplayName(str);
        // Lowercased with Locale.ROOT so the suffix test also matches "Story.FB2.ZIP" and does not
        // depend on the device language; the result keeps the original casing.
        String lowerCase = displayNameFromUri.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (StringUtils2.endsWith(lowerCase, ".fb2.zip", false)) {
            return StringUtils2.dropLast(8, displayNameFromUri);
        }
        int dotIndex = StringUtils2.lastIndexOf(displayNameFromUri, '.', 0, 6);
        // A dot at index 0 is not a separator, so ".nomedia" comes back whole.
        return dotIndex > 0 ? displayNameFromUri.substring(0, dotIndex) : displayNameFromUri;
    }

    /**
     * A cached name wins; the lock is held only for that lookup, not while a name is derived.
     */
    public static final String getDisplayName(String str) {
        str.getClass();
        GuardLock lock = cacheLock;
        lock.lock();
        String cached;
        try {
            cached = (String) displayNameCache.get(str);
        } finally {
            lock.unlock();
        }
        if (cached != null) {
            return cached;
        }
        if (!StringUtils2.startsWith(str, "content://", false)) {
            return StringUtils2.substringAfterLast('/', str, str);
        }
        // Content URIs: decode the last segment, then strip its path and id prefix.
        String decoded = ComposeUtils.urlDecode(StringUtils2.substringAfterLast('/', str, str), false);
        String lastSegment = StringUtils2.substringAfterLast('/', decoded, decoded);
        return StringUtils2.substringAfterLast(':', lastSegment, lastSegment);
    }

    /**
     * Lowercase extension without the dot: "fb2.zip" for that double suffix, otherwise the text
     * after the last dot, or "" when there is none. E.g. "Book.EPUB" gives "epub".
     */
    public static final String getExtension(String str) {
        str.getClass();
        String lowerCase = getDisplayName(str).toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return StringUtils2.endsWith(lowerCase, ".fb2.zip", false) ? "fb2.zip" : StringUtils2.substringAfterLast('.', lowerCase, "");
    }

    public static final String extensionOf(String str) {
        return getExtension(str);
    }

    public static final String normalizedExtension(String str) {
        return getExtension(str);
    }

    public static final String fileNameOf(String str) {
        return getDisplayName(str);
    }

    /** The book's file as a path. */
    public static final BookFile2 fromPath(String str) {
        return BookFile2.of(str);
    }

    public static final String stripExtension(String str) {
        return getBaseName(str);
    }

    public static final BookFormat detect(String str) {
        return getDecoder(str);
    }

    public static final List allExtensions() {
        return getExtensions();
    }

    /**
     * With a DjVu decoder set this returns the shared BOOK_EXTENSIONS list itself; otherwise it
     * returns a new list with djvu and djv removed.
     */
    public static final List getExtensions() {
        if (djvuDecoder != null) {
            return BOOK_EXTENSIONS;
        }
        List withoutDjvu = new ArrayList(BOOK_EXTENSIONS);
        withoutDjvu.removeAll(DJVU_EXTENSIONS);
        return withoutDjvu;
    }

    /**
     * Unknown extensions, including "" for names with no dot, give null, and so do djvu and djv
     * while djvuDecoder is unset. "markdown" is matched here although BOOK_EXTENSIONS does not
     * list it.
     */
    public static final BookFormat getDecoder(String str) {
        str.getClass();
        String extension = getExtension(str);
        switch (extension) {
            case "fb2.zip":
                return Fb2Format.INSTANCE;
            case "md":
                return TextBookFormat.INSTANCE;
            case "azw":
                return BookFormat2.MOBI;
            case "cbr":
                return ComicBookFormat.INSTANCE;
            case "cbz":
                return ComicBookFormat.INSTANCE;
            case "djv":
                return djvuDecoder;
            case "doc":
                return OfficeFormat.INSTANCE;
            case "fb2":
                return Fb2Format.INSTANCE;
            case "kf8":
                return BookFormat2.MOBI;
            case "pdf":
                return pdfDecoder;
            case "prc":
                return BookFormat2.MOBI;
            case "rtf":
                return OfficeFormat.INSTANCE;
            case "tif":
                return ComicBookFormat.INSTANCE;
            case "txt":
                return TextBookFormat.INSTANCE;
            case "zip":
                return BookFormat2.ZIP;
            case "azw3":
                return BookFormat2.MOBI;
            case "djvu":
                return djvuDecoder;
            case "docx":
                return OfficeFormat.INSTANCE;
            case "epub":
                return EpubBookFormat.INSTANCE;
            case "html":
                return TextBookFormat.INSTANCE;
            case "mobi":
                return BookFormat2.MOBI;
            case "tiff":
                return ComicBookFormat.INSTANCE;
            case "xhtml":
                return TextBookFormat.INSTANCE;
            case "markdown":
                return TextBookFormat.INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Never null: any extension not listed falls back to "application/octet-stream", including
     * "markdown", which getDecoder accepts.
     */
    public static final String getMimeType(String str) {
        str.getClass();
        String extension = getExtension(str);
        switch (extension) {
            case "fb2.zip":
                return "application/fb2+zip";
            case "md":
                return "text/markdown";
            case "azw":
                return "application/vnd.amazon.ebook";
            case "cbr":
                return "application/vnd.comicbook-rar";
            case "cbz":
                return "application/vnd.comicbook+zip";
            case "djv":
                return "image/vnd.djvu";
            case "doc":
                return "application/msword";
            case "fb2":
                return "application/x-fictionbook+xml";
            case "kf8":
                return "application/vnd.amazon.ebook";
            case "pdf":
                return "application/pdf";
            case "prc":
                return "application/x-mobipocket-ebook";
            case "rtf":
                return "application/rtf";
            case "tif":
                return "image/tiff";
            case "txt":
                return "text/plain";
            case "zip":
                return "application/zip";
            case "azw3":
                return "application/vnd.amazon.ebook";
            case "djvu":
                return "image/vnd.djvu";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "epub":
                return "application/epub+zip";
            case "html":
                return "text/html";
            case "mobi":
                return "application/x-mobipocket-ebook";
            case "tiff":
                return "image/tiff";
            case "xhtml":
                return "application/xhtml+xml";
            default:
                return "application/octet-stream";
        }
    }

    /**
     * TIFF files count as comics, matching getDecoder, which sends tif and tiff to
     * ComicBookFormat.
     */
    public static final boolean isComic(String str) {
        str.getClass();
        String extension = getExtension(str);
        return extension.equals("cbz") || extension.equals("cbr") || extension.equals("tif") || extension.equals("tiff");
    }

    public static final boolean isDjvu(String str) {
        String extension = getExtension(str);
        return extension.equals("djvu") || extension.equals("djv");
    }

    /**
     * Tests the raw string's ending case-insensitively rather than the display name, so neither
     * the cache nor content-URI decoding is involved.
     */
    public static final boolean isImageFile(String str) {
        str.getClass();
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return StringUtils2.endsWith(lowerCase, ".jpg", false) || StringUtils2.endsWith(lowerCase, ".jpeg", false) || StringUtils2.endsWith(lowerCase, ".png", false) || StringUtils2.endsWith(lowerCase, ".webp", false) || StringUtils2.endsWith(lowerCase, ".gif", false) || StringUtils2.endsWith(lowerCase, ".bmp", false);
    }

    /**
     * True whenever getDecoder finds a non-null decoder, so DjVu files count only once djvuDecoder
     * is set.
     */
    public static final boolean isSupported(String str) {
        str.getClass();
        return getDecoder(str) != null;
    }

    public static final boolean isTiffOrImage(String str) {
        str.getClass();
        if (isImageFile(str)) {
            return true;
        }
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return StringUtils2.endsWith(lowerCase, ".tif", false) || StringUtils2.endsWith(lowerCase, ".tiff", false);
    }

    /**
     * Year of the normalised date taken from its first four characters, e.g. "1999-07" gives 1999;
     * null when parseDate finds no date.
     */
    public static final Integer getYear(String str) {
        String parseDate = parseDate(str);
        if (parseDate != null) {
            return StringUtils2.parseIntOrNull(10, StringUtils2.take(4, parseDate));
        }
        return null;
    }

    /**
     * Returns the first date-like match as "YYYY", "YYYY-MM" or "YYYY-MM-DD". Parts that are out
     * of range are dropped instead of failing, and null text or no match gives null. A month
     * outside 1 to 12 drops month and day; a day outside 1 to 31 drops only the day. E.g.
     * "2021-13-05" gives "2021", while "20210230" gives "2021-02-30" because days are not checked
     * against the month.
     */
    public static final String parseDate(String str) {
        boolean validDay;
        if (str == null) {
            return null;
        }
        RegexMatch regexMatch = DATE_PATTERN.find(str);
        if (regexMatch == null) {
            return null;
        }
        Integer intOrNull = StringUtils2.toIntOrNull((String) ((MatchGroupList) regexMatch.groups()).get(1));
        if (intOrNull == null) {
            return null;
        }
        int intValue = intOrNull.intValue();
        // Four matched digits of 101 or less, such as "0042", give null.
        if (intValue <= 101) {
            return null;
        }
        Integer intOrNull2 = StringUtils2.toIntOrNull((String) ((MatchGroupList) regexMatch.groups()).get(2));
        if (intOrNull2 != null) {
            int intValue2 = intOrNull2.intValue();
            if (1 > intValue2 || intValue2 >= 13) {
                intOrNull2 = null;
            }
            if (intOrNull2 != null) {
                int intValue3 = intOrNull2.intValue();
                Integer intOrNull3 = StringUtils2.toIntOrNull((String) ((MatchGroupList) regexMatch.groups()).get(3));
                if (intOrNull3 != null) {
                    int intValue4 = intOrNull3.intValue();
                    if (1 <= intValue4 && intValue4 < 32) {
                        validDay = true;
                    } else {
                        validDay = false;
                    }
                    if (!validDay) {
                        intOrNull3 = null;
                    }
                    if (intOrNull3 != null) {
                        return ComposeUtils.padNumber(intValue, 4) + "-" + ComposeUtils.padNumber(intValue3, 2) + "-" + ComposeUtils.padNumber(intOrNull3.intValue(), 2);
                    }
                }
                return StringUtils2.join(ComposeUtils.padNumber(intValue, 4), "-", ComposeUtils.padNumber(intValue3, 2));
            }
        }
        return ComposeUtils.padNumber(intValue, 4);
    }

    /** A book path as one segment of a navigation route (encoded). */
    public static String encode(String path) {
        // Uri.encode percent-encodes '/' along with other reserved characters, so the whole path
        // fits in one route segment; "a/b c" becomes "a%2Fb%20c".
        return android.net.Uri.encode(path);
    }

    /** A format's name as the lists show it: the extension of the key, in capitals. */
    public static String displayName(String key) {
        // Only the last dot counts: "novel.epub" gives "EPUB", "story.fb2.zip" gives "ZIP", and
        // "pdf" with no dot gives "PDF".
        int dot = key.lastIndexOf('.');
        return (dot >= 0 ? key.substring(dot + 1) : key).toUpperCase(java.util.Locale.ROOT);
    }
}
