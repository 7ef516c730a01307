// Stand-in: the project's renamed kotlin.jvm.functions.Function1 (a one-argument function object).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback1 extends Function1<Object, Object>, UnaryCallback {
    Object invoke(Object arg);
}
