/*
 * Z and f0 each wrap their argument with a fixed tag byte and pass it to B1.
 */
package unnamed;

import java.util.Set;

public final class EventSetQueue extends ki8 implements g8a {
    @Override
    public final void Z(er9 info) {
        B1(new o1a(info, (byte) 2));
    }

    public EventSetQueue(Set set) {
        super(set);
    }

    @Override
    public final void f0(pwa frameApplier) {
        B1(new z6a(frameApplier, (byte) 1));
    }
}
