// Stand-in: Firebase's Component under the project's renamed name: what a component provides, what it
// depends on, when it is made (instantiation), its type flag and the factory that makes it.
package unnamed;

import java.util.Set;

public final class ComponentInfo {
    public final String name;
    public final Set<?> interfaces;
    public final int instantiation;
    public final Set<?> dependencies;
    public final int type;
    public final ComponentCreator factory;
    public final Set<?> extra;

    public ComponentInfo(String name, Set<?> interfaces, int instantiation, Set<?> dependencies, int type, ComponentCreator factory, Set<?> extra) {
        this.name = name;
        this.interfaces = interfaces;
        this.instantiation = instantiation;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
        this.extra = extra;
    }

    /** The type flag as the component monitor copies it (1: a set component). */
    public boolean isEager() {
        return type == 1;
    }
}
