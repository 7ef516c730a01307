package unnamed;

import java.util.Collections;
import java.util.List;

/** The languages the app offers: the language tags that src/main/res holds strings for. */
public final class LocaleCatalog {
    public static final List<String> items = Collections.singletonList("en");

    private LocaleCatalog() {
    }
}
