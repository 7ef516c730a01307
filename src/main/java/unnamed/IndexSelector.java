/*
 * Chooses an int index from a given index and a layout direction.
 */
package unnamed;

public interface IndexSelector {

     int selectIndex(int index, LayoutDirection direction);
}
