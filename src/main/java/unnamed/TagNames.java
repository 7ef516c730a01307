package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A book's tags as the library query gives them: one comma-separated text (GROUP_CONCAT).
 */
public final class TagNames {
    private TagNames() {
    }

    /** The tags of the text, trimmed, empty ones left out; none for a null text. */
    public static List<String> split(String tagNames) {
        List<String> tags = new ArrayList<>();
        if (tagNames != null) {
            for (String tag : tagNames.split(",")) {
                if (!tag.trim().isEmpty()) {
                    tags.add(tag.trim());
                }
            }
        }
        return tags;
    }
}
