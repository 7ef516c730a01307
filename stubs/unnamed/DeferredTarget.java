// Stand-in for a Dagger provider of a dependency (renamed DeferredTarget).
package unnamed;

public interface DeferredTarget extends ComponentProvider {
}
