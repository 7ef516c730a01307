package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The fonts picked in the font filter: a comma list of names. */
public final class FontFilter {
    private FontFilter() {
    }

    public static Set<String> parse(String selection) {
        Set<String> names = new LinkedHashSet<>();
        if (selection != null) {
            for (String part : selection.split(",")) {
                if (!part.trim().isEmpty()) names.add(part.trim());
            }
        }
        return names;
    }

    public static String join(Set<String> names) {
        return String.join(",", names);
    }
}
