/*
 * Turns each incoming value into a bare signal. c unboxes the value as a Number when kind is 0 and
 * as a Boolean otherwise, discards it, and calls target.h with in7.a.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ActionCallback implements c82 {
    public final byte kind;
    public final ne0 target;

    public ActionCallback(ne0 target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c(Object value, Continuation continuation) {
        switch(this.kind) {
            case 0 -> {
                ((Number)value).intValue();
                this.target.h(in7.a);
            }
            default -> {
                ((Boolean)value).booleanValue();
                this.target.h(in7.a);
            }
        }

        return in7.a;
    }
}
