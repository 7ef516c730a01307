package unnamed;

/** What an HtmlDocumentBuilder is filled for: the page the reader shows, or only the cover image. */
public enum OutputTarget {
    PAGE, COVER
}
