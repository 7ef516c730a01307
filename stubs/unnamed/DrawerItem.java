// Stand-in: an item handed to a Drawer node's handler (a marker of the item's type).
package unnamed;

public class DrawerItem {
}
