package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits a text into its lines from a position on, numbered from 0 (TaskRunner kind 23). */
public final class SegmentBuilder {
    private SegmentBuilder() {
    }

    public static List build(TextPath path, Object unused, int start, Object unused2) {
        List<Segment> segments = new ArrayList<>();
        String text = path.text;
        int index = 0;
        while (start < text.length()) {
            int end = text.indexOf('\n', start);
            end = end < 0 ? text.length() : end + 1;
            segments.add(new Segment(start, text.substring(start, end), index++));
            start = end;
        }
        return segments;
    }
}
