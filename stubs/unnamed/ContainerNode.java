package unnamed;

import java.util.ArrayList;

/** Stand-in: Glance's EmittableWithChildren (renamed in the app): a node of a widget's tree with children. */
public abstract class ContainerNode extends ItemNode {
    public final ArrayList children = new ArrayList();
}
