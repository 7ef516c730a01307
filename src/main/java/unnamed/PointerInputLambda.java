package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlinx.coroutines.CoroutineScope;

/**
 * The steps surface's pointer input: the reader, its scope, the page list's controller, the steps
 * index and the PDF model (null for other books) it works on. The Compose UI stand-in's node tree
 * sends no pointer events.
 */
public final class PointerInputLambda implements PointerInputEventHandler {
    public final ReaderState reader;
    public final CoroutineScope scope;
    public final PageController pageController;
    public final IntHolder index;
    public final PdfViewModel pdfViewModel;

    public PointerInputLambda(ReaderState reader, CoroutineScope scope, PageController pageController, IntHolder index, PdfViewModel pdfViewModel) {
        this.reader = reader;
        this.scope = scope;
        this.pageController = pageController;
        this.index = index;
        this.pdfViewModel = pdfViewModel;
    }
}
