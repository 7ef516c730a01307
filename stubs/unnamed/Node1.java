// Stand-in: Firebase components' CycleDetector.ComponentNode (a component with the nodes it needs
// and the nodes that need it).
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class Node1 {
    public final yu0 component;
    public final Set<Node1> dependencies = new HashSet<>();
    public final Set<Node1> dependents = new HashSet<>();

    public Node1(yu0 component) {
        this.component = component;
    }
}
