package unnamed;

/** Stand-in: Glance's RemoteViewsRoot (renamed in the app): the root of a widget's tree. */
public class ApplierNode extends ContainerNode {
}
