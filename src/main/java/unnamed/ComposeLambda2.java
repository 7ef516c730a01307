/*
 * Wraps a two-argument delegate and picks one of two behaviours from the mode byte fixed at
 * construction. Mode 0 is a save step: it runs the delegate to get a list, checks each item
 * against the context's registry, and returns a copy or null. Any other mode is a composable body:
 * it emits a padded, top-left-aligned box node and runs the delegate inside it.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class ComposeLambda2 implements SuspendFunction2 {
    public final byte mode;
    public final SuspendFunction2 delegate;

    public ComposeLambda2(SuspendFunction2 suspendFunction2, byte b) {
        this.mode = b;
        this.delegate = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        SuspendFunction2 suspendFunction2 = this.delegate;
        switch (b) {
            case 0:
                SaverContext Saver = (SaverContext) obj;
                // The delegate's result is cast to List, so in mode 0 the delegate must return a
                // list.
                List list = (List) suspendFunction2.invoke(Saver, obj2);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object obj3 = list.get(i);
                    if (obj3 != null) {
                        ValueRegistry valueRegistry = Saver.b;
                        // Null items are skipped, and a context without a registry accepts every
                        // item. The first rejected item aborts the save with its index; for
                        // example, a bad item at position 2 gives "item at index 2 can't be saved:
                        // ...".
                        if (valueRegistry != null && !valueRegistry.isValid(obj3)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + obj3).toString());
                        }
                    }
                }
                // An empty result is saved as null rather than as an empty list. Otherwise the
                // items are copied into a fresh ArrayList.
                if (list.isEmpty()) {
                    return null;
                }
                return new ArrayList(list);
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 and the low two bits of the flag int feed the check. For example, 3 passes
                // (1, true) and 2 passes (0, false), and the composer decides whether the body
                // runs.
                if (composer.S(1 & intValue, (intValue & 3) != 2)) {
                    Modifier cachedSettings = Modifier.b;
                    Modifier padding = PaddingModifier.N(cachedSettings, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    BiasAlignment biasAlignment = MessageHelpers.ALIGN_TOP_LEFT;
                    BoxMeasurePolicy measurePolicy = BoxLayout.c(biasAlignment, false);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    CompositionLocals context = composer.l();
                    Modifier materialized = MathUtils.J(composer, padding);
                    ProvidableLocal.j.getClass();
                    composer.g0();
                    // Depending on composer.S, either k is called with the node factory or p0 is
                    // called. The four l0 calls that follow then set the policy, the locals, the
                    // key hash and the modifier, in that order.
                    if (composer.S) {
                        composer.k(ComposeUiNode.t0);
                    } else {
                        composer.p0();
                    }
                    AppUtils2.l0(GoogleAuthHelper.J, composer, measurePolicy);
                    AppUtils2.l0(GoogleAuthHelper.I, composer, context);
                    AppUtils2.l0(GoogleAuthHelper.K, composer, Integer.valueOf(compositeKeyHash));
                    AppUtils2.i0(composer);
                    AppUtils2.l0(GoogleAuthHelper.H, composer, materialized);
                    // The delegate runs between the node start and p(true), so anything it emits
                    // is nested in this box. When the check fails, only V() is called.
                    suspendFunction2.invoke(composer, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
        }
    }
}
