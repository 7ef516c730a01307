package unnamed;

import java.util.List;

/** The segments of a text with what the source tells of them (its readiness). */
public final class SegmentResult {
    public final List segments;
    public final Object details;

    public SegmentResult(List segments, Object details) {
        this.segments = segments;
        this.details = details;
    }
}
