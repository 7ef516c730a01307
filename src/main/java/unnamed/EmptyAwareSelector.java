/*
 * An Evaluator whose mode byte decides its lookups: mode 1 returns an empty set for both the
 * primary and the secondary lookup, and every other mode, 0 included, uses the inherited lookups.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyAwareSelector extends Evaluator {
    public final byte mode;


    public EmptyAwareSelector(Renderer renderer, FragmentRef fragmentRef, byte mode) {
        // Passes the same byte 12 to the superclass whatever this instance's own mode is.
        super(renderer, fragmentRef, (byte) 12);
        this.mode = mode;
    }

    @Override
    public final Set primarySet(ElementNode parentElement) {
        switch (this.mode) {
            case 0:
            default:
                return super.primarySet(parentElement);
            case 1:
                return Collections.EMPTY_SET;
        }
    }

    @Override
    public final Set secondarySet(ElementNode parentElement) {
        switch (this.mode) {
            case 0:
            default:
                return super.secondarySet(parentElement);
            case 1:
                return Collections.EMPTY_SET;
        }
    }
}
