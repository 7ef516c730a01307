package unnamed;

import java.util.Set;

/** Stand-in: Firebase components' Component under its renamed name (what it provides and needs, and its factory). */
public final class yu0 {
    public final String name;
    public final Set providedTypes;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final Object factory;
    public final Set publishedEvents;

    public yu0(String name, Set providedTypes, Set dependencies, int instantiation, int type, Object factory,
            Set publishedEvents) {
        this.name = name;
        this.providedTypes = providedTypes;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }

    /** Type 1 is a set contribution; 0 a single value. */
    public boolean isSet() {
        return type == 1;
    }
}
