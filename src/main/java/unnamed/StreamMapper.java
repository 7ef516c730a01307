/*
 * Function that ignores its string argument and builds a new MappedStream over the fixed source
 * and target, wrapped in a MappedStreamWrapper. Each call sets the shared hasMapped[0] flag. The
 * one-element array lets whoever created it see afterwards whether apply ran.
 */
package unnamed;

import java.util.function.Function;

public final class StreamMapper implements Function<String, MappedStreamWrapper> {
    public final MappingSource source;
    public final MappingTarget target;
    public final boolean[] hasMapped;

    public StreamMapper(MappingSource source, MappingTarget target, boolean[] hasMapped) {
        this.source = source;
        this.target = target;
        this.hasMapped = hasMapped;
    }

    @Override
    public final MappedStreamWrapper apply(String ignored) {
        MappedStream inner = new MappedStream(this.source, this.target);
        MappedStreamWrapper outer = new MappedStreamWrapper(inner);
        this.hasMapped[0] = true;
        return outer;
    }
}
