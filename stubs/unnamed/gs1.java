package unnamed;

import java.util.Set;

/** Stand-in: Compose's ImageVector (renamed); the app's icon tables hold drawable resources (DrawableResource extends it). */
public class gs1 extends NamedSet {
    public gs1(String name, Set members) {
        super(name, members);
    }
}
