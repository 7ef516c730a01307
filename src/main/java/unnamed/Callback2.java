/*
 * Marker interface that adds no members of its own beyond Lensable.
 */
package unnamed;

public interface Callback2 extends Lensable {

}
