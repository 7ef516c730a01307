package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in: Compose UI's AnnotatedString under another of the app's names (see ql): its text and its annotation ranges. */
public class StyledText extends ql {
    public final List annotations;

    public StyledText(String text, List annotations) {
        super(text);
        this.annotations = annotations;
    }

    public StyledText(String text) {
        this(text, Collections.emptyList());
    }
}
