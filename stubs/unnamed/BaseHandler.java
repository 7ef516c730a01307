// Stand-in: the base type that several renamed outside classes share under this name (Guava's
// AtomicHelper implementations, a task base, the crypto library's key handed to its primitive
// factories); it declares nothing of its own here.
package unnamed;

public abstract class BaseHandler {
}
