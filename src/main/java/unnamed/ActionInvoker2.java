/*
 * Stores the arguments for one ColorPalettes.OptionChecklist call and replays that call as a
 * two-argument function. invoke casts its first argument to gj2 and passes it along with the
 * stored values and flags derived from mode. It ignores the second argument and returns in7.a.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

public final class ActionInvoker2 implements Function2 {
    public final List sources;
    public final Set names;
    public final List items;
    public final int count;
    public final Replacement config;
    public final Callback1 handler;
    public final Callback1 fallback;
    public final byte mode;

    public ActionInvoker2(List sources, Set names, List items, int count,
                          Replacement config, Callback1 handler, Callback1 fallback, int mode) {
        this.sources = sources;
        this.names = names;
        this.items = items;
        this.count = count;
        this.config = config;
        this.handler = handler;
        this.fallback = fallback;
        // Only the low 8 bits of mode survive, so values over 127 become negative and sign-extend
        // when widened again in invoke.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object comp, Object changed) {
        gj2 composer = (gj2) comp;
        int i = this.mode | 1;
        int changedFlags = AppUtils2.interleaveBits(i);
        ColorPalettes.OptionChecklist(
                this.sources, this.names, this.items, this.count,
                this.config, this.handler, this.fallback, composer, changedFlags);
        return in7.a;
    }
}
