package unnamed;

import java.util.List;

/**
 * The text the speed-reading panel shows: the page's paragraphs joined by blank lines, where each
 * paragraph starts in it, and where reading starts. The text is also the key its word breaks are
 * made from.
 */
public final class SearchResult {
    public final String key;
    public final String text;
    public final List offsets;
    public final int startOffset;

    public SearchResult(String text, List offsets, int startOffset) {
        this.key = text;
        this.text = text;
        this.offsets = offsets;
        this.startOffset = startOffset;
    }
}
