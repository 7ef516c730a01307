// Stand-in: the Compose runtime's recompose scope, as a scope map holds it.
package unnamed;

public class TrackedElement {
}
