package unnamed;

import android.graphics.Bitmap;

import com.obvivan.io.AndroidRar;
import com.obvivan.io.AndroidTiff;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Opens the pages of a comic: a RAR archive through the native reader, a TIFF from its bytes; lists their pages. */
public final class ArchiveOpener {
    public static final ArchiveOpener INSTANCE = new ArchiveOpener();

    private ArchiveOpener() {
    }

    /** Starts like a RAR archive ("Rar!"), which the native reader opens. */
    public static boolean isNativeArchive(byte[] header) {
        return header != null && header.length >= 4 && header[0] == 'R' && header[1] == 'a' && header[2] == 'r' && header[3] == '!';
    }

    /** The pages of a TIFF read into memory (path names the file); each page is handed out as a PNG. */
    public static PageArchive fromBytes(ArchiveOpener opener, byte[] bytes, BookFile2 path) {
        int count = AndroidTiff.countPages(bytes);
        if (count <= 0) {
            throw new IllegalStateException("cannot open " + path);
        }
        return new TiffPages(bytes, count);
    }

    /** A RAR archive read through the native reader; release runs when it is closed. */
    public static PageArchive open(ParcelDescriptor source, Producer release) {
        return new RarPages(new RarArchive(source, AndroidRar.instance), release);
    }

    /** The entry indices of the archive's pictures, in name order: page n is entry pageList(archive).get(n). */
    public static List pageList(PageArchive archive) {
        List names = archive.entryNames();
        ArrayList<Integer> pages = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            if (BookFormats.isImageFile((String) names.get(i))) {
                pages.add(i);
            }
        }
        pages.sort((a, b) -> ((String) names.get(a)).compareToIgnoreCase((String) names.get(b)));
        return pages;
    }

    /** A RAR comic: an entry is read by walking the native reader to it (a new walk when it lies behind). */
    static final class RarPages implements PageArchive {
        final RarArchive rar;
        final Producer release;

        RarPages(RarArchive rar, Producer release) {
            this.rar = rar;
            this.release = release;
        }

        @Override
        public List entryNames() {
            return rar.entries;
        }

        @Override
        public byte[] readEntryBytes(int index) {
            rar.lock.lock();
            try {
                if (rar.decoder == null || rar.index >= index) {
                    rar.reset();
                    rar.decoder = ((AndroidRar) rar.reader).open(rar.source);
                    if (rar.decoder == null) {
                        return null;
                    }
                }
                while (rar.index < index) {
                    if (AndroidRar.nextEntry(rar.decoder.nativeHandle) == null) {
                        rar.reset();
                        return null;
                    }
                    rar.index++;
                }
                return AndroidRar.readEntry(rar.decoder.nativeHandle);
            } finally {
                rar.lock.unlock();
            }
        }

        @Override
        public Integer rotationOf(int index) {
            return null;
        }

        @Override
        public void close() {
            try {
                rar.close();
            } catch (Exception e) {
                Logger2.warn("cannot close: " + e);
            }
            release.invoke();
        }
    }

    /** The pages of a TIFF, decoded one at a time. */
    static final class TiffPages implements PageArchive {
        final byte[] bytes;
        final List<String> names = new ArrayList<>();

        TiffPages(byte[] bytes, int count) {
            this.bytes = bytes;
            for (int i = 1; i <= count; i++) {
                names.add(i + ".png");
            }
        }

        @Override
        public List entryNames() {
            return Collections.unmodifiableList(names);
        }

        @Override
        public byte[] readEntryBytes(int index) {
            DecodedImage image = AndroidTiff.decode(bytes, 1, index);
            if (image == null) {
                return null;
            }
            Bitmap bitmap = Bitmap.createBitmap(image.pixels, image.width, image.height, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            bitmap.recycle();
            return out.toByteArray();
        }

        @Override
        public Integer rotationOf(int index) {
            return null;
        }

        @Override
        public void close() {
        }
    }
}
