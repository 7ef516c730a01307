package unnamed;

/** The lists' default callbacks: a tap on a book (while none is selected) opens it in the reader. */
public final class DefaultCallbacks {
    private DefaultCallbacks() {
    }

    public static final Callback1 ITEM_CALLBACK = book -> {
        PlatformCompat.startReaderActivity(TextSegmenter2.appContext(), ((Book) book).path);
        return kotlin.Unit.INSTANCE;
    };
}
