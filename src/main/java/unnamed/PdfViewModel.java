package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The reader of fixed-layout pages (PDF and the like): the page scale the pinch gestures change. */
public abstract class PdfViewModel extends ReaderState {
    /** The size the pages are laid out at, relative to the screen. */
    public final ProgressView relayoutSize = new ProgressView(1f);

    /** While the page list is on screen: what a jump to page numbers calls, and the list's actions. */
    public Callback1 moveToPageNumbers;
    public PageAction pageActions;

    /**
     * The open document (a TextSegmenter: its pages and their content crops; typed Object while
     * TextSegmenter is out of the build); null until it is loaded.
     */
    public final androidx.compose.runtime.MutableState<Object> document =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /** The switches of the PDF settings (SettingsActionHandler kinds 4, 6, 9 and 10). */
    public final StateHolder2 relayoutMode = new StateHolder2(false);
    public final StateHolder2 rightToLeft = new StateHolder2(false);
    public final StateHolder2 pageGapEnabled = new StateHolder2(true);
    public final StateHolder2 relayoutInSwitch = new StateHolder2(false);

    protected PdfViewModel(String id, CoroutineScope scope) {
        super(id, scope);
    }

    /** Whether pages are cropped to their content by themselves. */
    public final StateHolder2 autoCropEnabled = new StateHolder2(false);

    public boolean isAutoCropEnabled() {
        return Boolean.TRUE.equals(autoCropEnabled.getValue());
    }

    public final void setRelayoutSize(float size) {
        relayoutSize.setFloatValue(size);
    }

    public final Object getDocument() {
        return document.getValue();
    }

    public final void setRelayoutMode(boolean on) {
        relayoutMode.setValue(on);
    }

    public final void setRightToLeft(boolean on) {
        rightToLeft.setValue(on);
    }

    public final void setPageGapEnabled(boolean on) {
        pageGapEnabled.setValue(on);
    }

    public final void setRelayoutInSwitch(boolean on) {
        relayoutInSwitch.setValue(on);
    }
}
