/*
 * Answers whether the native Pdfium mark library reports a mark for two strings, an integer and
 * this object's fixed offsets. apply needs a started Koin application. It reads the document path
 * from the view model's page text source and the page index from the stroke, then runs
 * PdfiumMarks.hasMark under the library's lock manager. It returns false when the library is not
 * loaded, has no lock manager, or the query throws.
 */
package unnamed;

import com.obvivan.reader.PdfiumMarks;

import io.legere.pdfiumandroid.api.LockManager;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class PdfiumMarkQuery implements ComposableFunction {
    public final float offsetX;
    public final float offsetY;
    public final PdfViewModel document;
    public final Stroke pageInfo;

    public PdfiumMarkQuery(PdfViewModel document, Stroke pageInfo, float offsetX, float offsetY) {
        this.document = document;
        this.pageInfo = pageInfo;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object apply(Object create, Object path, Object zip) {
        float x = this.offsetX;
        float y = this.offsetY;
        String str = (String) create;
        String str2 = (String) path;
        int intValue = (Integer) zip;
        // getClass() on each string throws a NullPointerException for a null argument before any
        // lookup runs.
        str.getClass();
        str2.getClass();
        Koin koinApp = GlobalContext.INSTANCE.getOrNull();
        if (koinApp != null) {
            DocumentFactory documentFactory = (DocumentFactory) koinApp.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(DocumentFactory.class), null, null);
            String documentPath = this.document.pageTextSource.getText();
            int pageIndex = this.pageInfo.pageIndex;
            LockManager lockManager;
            boolean marked;
            // The assignment inside the condition reads the lock manager only after loaded is
            // true; a null manager also yields false.
            if (PdfiumMarks.loaded && (lockManager = PdfiumMarks.lockManager) != null) {
                Object result;
                try {
                    // The native query runs inside withLockBlocking, so this thread waits for the
                    // lock before the call.
                    result = (Boolean) lockManager.withLockBlocking(() -> PdfiumMarks.hasMark(str, str2, documentPath, pageIndex, intValue, x, y));
                    result.getClass();
                } catch (Throwable e) {
                    // Any throwable is wrapped in b46, which the next lines turn into false
                    // instead of passing it on.
                    result = new b46(e);
                }
                Boolean fallback = Boolean.FALSE;
                marked = (Boolean) (result instanceof b46 ? fallback : result);
            } else {
                marked = false;
            }
            return marked;
        }
        // Reached only when no Koin application is registered; null is returned only if
        // Logger2.fail returns.
        Logger2.fail("KoinApplication has not been started");
        return null;
    }
}
