package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: Compose UI's AnnotatedString.Builder: appended text, finished ranges (MutableRange)
 * and the stack of annotations pushed and not yet popped (they end where they are popped).
 */
public final class AnnotatedBuilder {
    public final StringBuilder text = new StringBuilder(16);
    public final List annotations = new ArrayList();
    private final List<MutableRange> open = new ArrayList<>();

    public void append(String value) {
        text.append(value);
    }

    /** Starts an annotation here; returns its index for pop. */
    public int pushAnnotation(Object annotation) {
        MutableRange range = new MutableRange(annotation, text.length(), 0, 4);
        open.add(range);
        annotations.add(range);
        return open.size() - 1;
    }

    /** Ends the annotations pushed from index on, at the current length. */
    public void pop(int index) {
        if (index >= open.size()) {
            throw new IllegalStateException(index + " should be less than " + open.size());
        }
        while (open.size() > index) {
            open.remove(open.size() - 1).end = text.length();
        }
    }

    public StyledText toStyledText() {
        List ranges = new ArrayList(annotations.size());
        for (Object range : annotations) {
            ranges.add(((MutableRange) range).toRange(text.length()));
        }
        return new StyledText(text.toString(), ranges);
    }
}
