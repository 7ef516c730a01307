package unnamed;

import kotlin.jvm.functions.Function2;

/** Reads the book extracted from a zip with its own format: kind 21 its metadata, 20 its cover. */
public final class ZipEntryAction implements Function2 {
    public final byte kind;

    public ZipEntryAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entryFile, Object decoder) {
        BookFormat format = (BookFormat) decoder;
        return kind == 21 ? format.load((BookFile2) entryFile) : format.extractImage((BookFile2) entryFile);
    }
}
