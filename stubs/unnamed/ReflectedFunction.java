// Stand-in: kotlin.reflect's KFunction under a renamed name: a callable that is a function.
package unnamed;

public interface ReflectedFunction extends ReflectedCallable {
}
