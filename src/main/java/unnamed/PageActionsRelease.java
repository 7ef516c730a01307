package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** When the page list leaves the screen, the view model lets go of its callback and page actions. */
public final class PageActionsRelease implements DisposableEffectResult {
    private final PdfViewModel viewModel;

    public PageActionsRelease(PdfViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public void dispose() {
        viewModel.moveToPageNumbers = null;
        viewModel.pageActions = null;
    }
}
