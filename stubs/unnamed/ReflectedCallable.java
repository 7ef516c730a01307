// Stand-in: kotlin.reflect's KCallable under a renamed name, the reflected form of a callable reference.
package unnamed;

public interface ReflectedCallable {
}
