package unnamed;

/**
 * Stand-in: one of the app's renamed two-argument lambda classes (a Function2 whose kind picks
 * its body); also the type of Compose UI's node-property setters (see NodeSetter). Kind 0 is the
 * content of the hidden reading host (TtsHostActivity): the reader of the book it reads
 * (TtsController.readingPath), which read aloud then follows.
 */
public class rz0 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public rz0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        String path = TtsController.readingPath;
        // A reader already open on that book is the one followed. Decided once: the reader made here
        // stays while read aloud follows it.
        Object shows = kind == 0 ? ((Composer) first).rememberedValue() : Boolean.FALSE;
        if (shows == Composer.EMPTY) {
            shows = path != null && (TtsController.reader == null || !path.equals(TtsController.reader.bookPath));
            ((Composer) first).updateRememberedValue(shows);
        }
        if ((Boolean) shows) {
            ComposeUtils2.readerScreen(path, -1, null, -1f, -1f, null, null, java.util.Collections.emptyList(), 0L,
                    () -> kotlin.Unit.INSTANCE, marks -> kotlin.Unit.INSTANCE, false, (Composer) first, 0, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
