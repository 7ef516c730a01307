package unnamed;

import io.ktor.http.Parameters;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in: ktor's Parameters (StringValues) under a renamed name, handing on to the served io.ktor.http.Parameters:
 * b is entries(), c caseInsensitiveName and e getAll(name), the members EmptyParameters implements.
 */
public interface r15 extends Parameters {
    Set b();

    boolean c();

    List e(String name);

    @Override
    default Set<Map.Entry<String, List<String>>> entries() {
        return b();
    }

    @Override
    default boolean getCaseInsensitiveName() {
        return c();
    }

    @Override
    default List<String> getAll(String name) {
        return e(name);
    }

    @Override
    default Set<String> names() {
        Set<String> names = new LinkedHashSet<>();
        for (Map.Entry<String, List<String>> entry : entries()) {
            names.add(entry.getKey());
        }
        return names;
    }
}
