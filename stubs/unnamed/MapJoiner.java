// Stand-in: Guava's Joiner.MapJoiner as the CBOR map prints itself (the served Guava joiner does the
// joining): entries one a line, "key: value", separated by commas; the joiner's own instance is a
// FlagProvider here and holds nothing that the joining reads.
package unnamed;

import com.google.common.base.Joiner;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MapJoiner {
    private static final Joiner.MapJoiner JOINER = Joiner.on(",\n  ").withKeyValueSeparator(": ");

    public static StringBuilder appendTo(StringBuilder builder, Iterator<? extends Map.Entry<?, ?>> entries, FlagProvider joiner) throws IOException {
        return JOINER.appendTo(builder, entries);
    }
}
