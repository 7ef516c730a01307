package unnamed;

import java.util.Arrays;
import java.util.List;

/** The languages the screenshot mode can take pictures in (their codes). */
public final class ItemHolder {
    private ItemHolder() {
    }

    public static final List<String> items = Arrays.asList("en", "de", "fr", "es", "it", "ru");
}
