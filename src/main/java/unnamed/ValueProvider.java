/*
 * Supplies a Painter each time get is called.
 */
package unnamed;

public interface ValueProvider {
   Painter get();
}
