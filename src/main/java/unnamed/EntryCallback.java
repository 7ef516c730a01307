package unnamed;

import java.io.File;

/**
 * Names the temporary file that an archive entry with the given extension is extracted to, and
 * keeps it in the holder so that the caller can delete it afterwards.
 */
public final class EntryCallback implements Callback1 {
    public final kotlin.jvm.internal.Ref.ObjectRef holder;
    public final byte kind;

    public EntryCallback(kotlin.jvm.internal.Ref.ObjectRef holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extension) {
        File dir = new File(System.getProperty("java.io.tmpdir"));
        BookFile2 target = BookFile2.open(new File(dir, "zip-entry-" + System.nanoTime() + "." + extension));
        holder.element = target;
        return target;
    }
}
