package unnamed;

/** Stand-in: Glance's EmittableLazyListItem (renamed in the app): one item of a widget's list. */
public class GroupNode extends ContainerNode {
}
