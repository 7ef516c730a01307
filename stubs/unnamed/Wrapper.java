package unnamed;

/** Stand-in: Glance's EmittableBox (renamed in the app): a box that wraps children of a widget's tree. */
public class Wrapper extends ContainerNode {
}
