package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Comic books (CBZ): the page count is the number of images, the cover is the first of them by name. A TIFF is one
 * picture book: its pages are the TIFF's pages (AndroidTiff), its cover the file itself.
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

    @Override
    public BookMetadata load(BookFile2 file) {
        try {
            int count = BookFormats.isTiffOrImage(file.name())
                    ? com.obvivan.io.AndroidTiff.countPages(java.nio.file.Files.readAllBytes(file.toFile().toPath()))
                    : pages(new ZipArchive(file)).size();
            return new BookMetadata(null, null, null, null, null, null, null, null, null, null,
                    count > 0 ? count : null, null, null, null, 15359);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public byte[] extractImage(BookFile2 file) {
        try {
            if (BookFormats.isTiffOrImage(file.name())) {
                return java.nio.file.Files.readAllBytes(file.toFile().toPath());
            }
            ZipArchive archive = new ZipArchive(file);
            List<ZipEntry2> images = pages(archive);
            return images.isEmpty() ? null : archive.readEntry(images.get(0).name);
        } catch (Exception e) {
            return null;
        }
    }
}
