package unnamed;

import android.text.SegmentFinder;

/**
 * Adapts TextSegmentFinder to the platform SegmentFinder. Every query is forwarded unchanged, so
 * the delegate's return values must follow SegmentFinder's contract.
 */
public final class SegmentBoundaryFinder extends SegmentFinder {
    public final TextSegmentFinder boundaries;

    public SegmentBoundaryFinder(TextSegmentFinder boundaries) {
        super();
        this.boundaries = boundaries;
    }

    @Override
    public final int nextStartBoundary(int offset) {
        return this.boundaries.nextStartBoundary(offset);
    }

    @Override
    public final int nextEndBoundary(int offset) {
        return this.boundaries.nextEndBoundary(offset);
    }

    @Override
    public final int previousStartBoundary(int offset) {
        return this.boundaries.previousStartBoundary(offset);
    }

    @Override
    public final int previousEndBoundary(int offset) {
        return this.boundaries.previousEndBoundary(offset);
    }
}
