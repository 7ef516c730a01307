package unnamed;

/** The page whose text a pdfium mark is checked against: its text source. */
public final class PageMarkModel {
    public final PageTextSource pageTextSource;

    public PageMarkModel(PageTextSource pageTextSource) {
        this.pageTextSource = pageTextSource;
    }

    /** A page's text. */
    public static final class PageTextSource {
        public final String textValue;

        public PageTextSource(String textValue) {
            this.textValue = textValue;
        }
    }
}
