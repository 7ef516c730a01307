package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The PDF steps panel's move to a page (the model's moveToPageNumbers while the panel shows): the
 * page becomes the steps index and the top of the page list.
 */
public final class StepsListRecomposer implements Callback1 {
    public final ReaderState reader;
    public final CoroutineScope scope;
    public final PageController pageController;
    public final IntHolder index;
    public final PdfViewModel pdfViewModel;

    public StepsListRecomposer(ReaderState reader, CoroutineScope scope, PageController pageController, IntHolder index, PdfViewModel pdfViewModel) {
        this.reader = reader;
        this.scope = scope;
        this.pageController = pageController;
        this.index = index;
        this.pdfViewModel = pdfViewModel;
    }

    @Override
    public Object invoke(Object page) {
        int target = ((Number) page).intValue();
        index.set(target);
        pageController.tryAdvance(target, 0);
        return kotlin.Unit.INSTANCE;
    }
}
