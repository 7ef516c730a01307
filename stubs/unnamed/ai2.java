// Stand-in: a renamed kotlin.jvm.functions.Function2 (a two-argument function; for suspend
// lambdas the second argument is the continuation).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ai2<P1, P2, R> extends Function2<P1, P2, R> {
}
