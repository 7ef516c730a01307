package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The reader of fixed-layout pages (PDF and the like): the page scale the pinch gestures change. */
public abstract class PdfViewModel extends ReaderState {
    /** The size the pages are laid out at, relative to the screen. */
    public final ProgressView relayoutSize = new ProgressView(1f);

    /**
     * The open document (a TextSegmenter: its pages and their content crops; typed Object while
     * TextSegmenter is out of the build); null until it is loaded.
     */
    public final androidx.compose.runtime.MutableState<Object> document =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    protected PdfViewModel(String id, CoroutineScope scope) {
        super(id, scope);
    }

    public final void setRelayoutSize(float size) {
        relayoutSize.setFloatValue(size);
    }

    public final Object getDocument() {
        return document.getValue();
    }
}
