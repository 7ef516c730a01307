// Stand-in: the lifecycle base of the library's components (a marker).
package unnamed;

public interface BaseLifecycle {
}
