// Stand-in: the project's renamed kotlin.jvm.functions.Function0 (a no-argument function object).
package unnamed;

public interface Producer extends Callback0, di2 {
}
