/*
 * Forwards each write to the delegate, replacing the incoming target with the key fixed at
 * construction; the map is passed through unchanged.
 */
package unnamed;

import java.util.Map;

public final class MapWriterAdapter implements MapVisitor {
    public final WriteTarget key;
    public final MapVisitor delegate;

    public MapWriterAdapter(WriteTarget key, MapVisitor delegate) {
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public final void write(Object target, Map map) {
        this.delegate.write(this.key, map);
    }
}
