package unnamed;

import java.util.Set;

/** A reader of fixed pages (PdfViewModel): its page list jumps page by page. */
public interface PagedReaderState {
    /** The features a paged reader's page list offers (none beyond the jump). */
    Set FEATURES = PdfViewModel.PAGE_SET;
}
