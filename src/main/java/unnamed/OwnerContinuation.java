/*
 * Continuation that resumes GutenbergCatalogRepository.loadPopularBooks and passes itself back
 * with the result it received.
 */
package unnamed;

public final class OwnerContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final GutenbergCatalogRepository owner;

    public OwnerContinuation(GutenbergCatalogRepository owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entering, and the lower bits are left as they
        // were.
        label |= 0x80000000;
        return owner.loadPopularBooks(this);
    }
}
