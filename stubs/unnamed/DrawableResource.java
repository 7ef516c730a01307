package unnamed;

import java.util.Set;

/** Stand-in for the resources library's DrawableResource (renamed in the app): a drawable resource by its key. */
public class DrawableResource extends NamedSet {
    public final String key;

    public DrawableResource(String name, String key, Set members) {
        super(name, members);
        this.key = key;
    }
}
