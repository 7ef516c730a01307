// Stand-in: Compose UI's ParentDataModifierNode (renamed): a node that gives its layout's parent the
// data it places the child by, from the density and the data of the nodes before it.
package unnamed;

public interface Styled {
    Object resolveWith(ScreenDensity density, Object parentData);
}
