package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Comic books (CBZ): the page count is the number of images, the cover is the first of them by name. A TIFF is one
 * picture book: its pages are the TIFF's pages (AndroidTiff), its cover the file itself. A CBR that is a RAR
 * archive is read by the RAR reader (RarArchive lists it, AndroidRar reads an entry).
 */
public final class ComicBookFormat implements BookFormat {
    public static final ComicBookFormat INSTANCE = new ComicBookFormat();

    /** The image entries of the archive in name order, or null when it is not a zip. */
    public static List<ZipEntry2> pages(ZipArchive archive) {
        ArrayList<ZipEntry2> images = new ArrayList<>();
        for (ZipEntry2 entry : archive.entries) {
            if (BookFormats.isImageFile(entry.name)) {
                images.add(entry);
            }
        }
        images.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
        return images;
    }

    /** The image entries of a RAR archive in name order, or null when the file is not a RAR archive. */
    static List<String> rarPages(BookFile2 file) throws Exception {
        byte[] head = DiskCache.readBytes(4, file.toFile().getPath());
        if (head == null || head.length < 4 || head[0] != 'R' || head[1] != 'a' || head[2] != 'r' || head[3] != '!') {
            return null;
        }
        ArrayList<String> images = new ArrayList<>();
        try (RarArchive archive = new RarArchive(DiskCache.openDescriptor(file.toFile().getPath()), com.obvivan.io.AndroidRar.instance)) {
            for (String name : archive.entries) {
                if (BookFormats.isImageFile(name)) {
                    images.add(name);
                }
            }
        }
        images.sort(String::compareToIgnoreCase);
        return images;
    }

    /** The bytes of the named entry of a RAR archive, or null. */
    static byte[] readRarEntry(BookFile2 file, String name) throws Exception {
        try (ParcelDescriptor source = DiskCache.openDescriptor(file.toFile().getPath());
                ArchiveHandle archive = com.obvivan.io.AndroidRar.instance.open(source)) {
            for (byte[] next; (next = com.obvivan.io.AndroidRar.nextEntry(archive.nativeHandle)) != null; ) {
                if (StringUtils2.toText(next).equals(name)) {
                    return com.obvivan.io.AndroidRar.readEntry(archive.nativeHandle);
                }
            }
            return null;
        }
    }

    @Override
    public BookMetadata load(BookFile2 file) {
        try {
            List<String> rar = rarPages(file);
            ZipArchive zip = BookFormats.isTiffOrImage(file.name()) || rar != null ? null : new ZipArchive(file);
            int count = BookFormats.isTiffOrImage(file.name())
                    ? com.obvivan.io.AndroidTiff.countPages(java.nio.file.Files.readAllBytes(file.toFile().toPath()))
                    : rar != null ? rar.size() : pages(zip).size();
            // A CBZ's ComicInfo.xml gives its title, writer, series and number, genre, language, publisher and summary (as the metadata edit writes them).
            byte[] info = zip != null ? zip.readEntry("ComicInfo.xml") : null;
            String xml = info != null ? new String(info, java.nio.charset.StandardCharsets.UTF_8) : "";
            String number = comicInfo(xml, "Number");
            return new BookMetadata(comicInfo(xml, "Title"), comicInfo(xml, "Writer"), comicInfo(xml, "Series"), number != null ? StringUtils2.toIntOrNull(10, number) : null,
                    comicInfo(xml, "Genre"), comicInfo(xml, "LanguageISO"), comicInfo(xml, "Publisher"), null, null, null,
                    count > 0 ? count : null, null, comicInfo(xml, "Summary"), null, 15359);
        } catch (Exception e) {
            return null;
        }
    }

    /** The text of the ComicInfo element, unescaped, or null when it is missing or blank. */
    static String comicInfo(String xml, String tag) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<" + tag + ">([^<]*)</" + tag + ">").matcher(xml);
        String text = m.find() ? m.group(1).trim() : "";
        return text.isEmpty() ? null : text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    @Override
    public byte[] extractImage(BookFile2 file) {
        try {
            if (BookFormats.isTiffOrImage(file.name())) {
                return java.nio.file.Files.readAllBytes(file.toFile().toPath());
            }
            List<String> rar = rarPages(file);
            if (rar != null) {
                return rar.isEmpty() ? null : readRarEntry(file, rar.get(0));
            }
            ZipArchive archive = new ZipArchive(file);
            List<ZipEntry2> images = pages(archive);
            return images.isEmpty() ? null : archive.readEntry(images.get(0).name);
        } catch (Exception e) {
            return null;
        }
    }
}
