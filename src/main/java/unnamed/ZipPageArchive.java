package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The pages of a comic in a zip (CBZ); closing it runs release (drops the file's reference or closes its descriptor). */
public final class ZipPageArchive implements PageArchive {
    public final ZipArchive zip;
    public final Producer release;
    private final List<String> names = new ArrayList<>();

    public ZipPageArchive(ZipArchive zip, Producer release) {
        this.zip = zip;
        this.release = release;
        for (ZipEntry2 entry : zip.entries) {
            names.add(entry.name);
        }
    }

    @Override
    public List entryNames() {
        return names;
    }

    @Override
    public byte[] readEntryBytes(int index) {
        return index >= 0 && index < names.size() ? zip.readEntry(names.get(index)) : null;
    }

    @Override
    public Integer rotationOf(int index) {
        return null;
    }

    @Override
    public void close() {
        release.invoke();
    }
}
