package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

/**
 * The producer of PageRenderer.renderPages' background image (kind 6): with aged paper on, a
 * tile of maxWidthPx square in the page's background colour, warmed towards paper yellow (darkened
 * in the dark theme); null (a plain fill) otherwise.
 */
public final class PageWidthLoader implements Function2 {
    public final PdfViewModel pdfViewModel;
    public final int maxWidthPx;
    public final byte kind;

    public PageWidthLoader(PdfViewModel pdfViewModel, int maxWidthPx, Continuation continuation, byte kind) {
        this.pdfViewModel = pdfViewModel;
        this.maxWidthPx = maxWidthPx;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ue image = null;
        if (pdfViewModel.isAgedPaper()) {
            int color = pdfViewModel.backgroundColor.h();
            int paper = android.graphics.Color.rgb((android.graphics.Color.red(color) + 0xF0) / 2,
                    (android.graphics.Color.green(color) + 0xE4) / 2, (android.graphics.Color.blue(color) + 0xC8) / 2);
            if (Boolean.TRUE.equals(pdfViewModel.isDarkTheme())) {
                paper = android.graphics.Color.rgb(android.graphics.Color.red(paper) / 4, android.graphics.Color.green(paper) / 4,
                        android.graphics.Color.blue(paper) / 4);
            }
            int size = Math.max(1, maxWidthPx);
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(paper);
            image = new ue(bitmap);
        }
        ((androidx.compose.runtime.ProduceStateScope) scope).setValue(image);
        return kotlin.Unit.INSTANCE;
    }
}
