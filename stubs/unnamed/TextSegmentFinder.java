// Stand-in: Compose UI's text SegmentFinder (an AAR's interface), the segment boundaries of a text
// (words, graphemes) that SegmentBoundaryFinder hands to the platform's android.text.SegmentFinder.
package unnamed;

public interface TextSegmentFinder {
    int nextStartBoundary(int offset);

    int nextEndBoundary(int offset);

    int previousStartBoundary(int offset);

    int previousEndBoundary(int offset);
}
