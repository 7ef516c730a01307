package unnamed;

import java.util.Set;

/** Stand-in for the resources library's DrawableResource (renamed in the app): a drawable resource by its key; an image vector (gs1) where the code asks for one. */
public class DrawableResource extends gs1 implements Icon, IconAsset, IconVector, IconImage, VectorIcon {
    public final String key;

    public DrawableResource(String name, String key, Set members) {
        super(name, members);
        this.key = key;
    }

    /** A drawable resource by its id ("drawable:NAME") and its items (the files of its variants). */
    public DrawableResource(String id, Set items) {
        this(id, id.substring(id.indexOf(':') + 1), items);
    }
}
