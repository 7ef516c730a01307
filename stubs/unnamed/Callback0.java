// Stand-in: a renamed kotlin.jvm.functions.Function0 (a no-argument callback, e.g. a click handler).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback0 extends Function0<Object> {
    Object invoke();
}
