// Stand-in: a renamed kotlin.jvm.functions.Function2 (a two-argument function; for suspend
// lambdas the second argument is the continuation).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2<P1, P2, R> extends Function2<P1, P2, R> {
}
