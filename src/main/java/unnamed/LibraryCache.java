package unnamed;

import java.util.Collections;
import java.util.List;

/** The library's last shown list of books, kept between screens. */
public final class LibraryCache {
    private static volatile List books = Collections.emptyList();

    private LibraryCache() {
    }

    public static void update(List items) {
        books = items;
    }
}
