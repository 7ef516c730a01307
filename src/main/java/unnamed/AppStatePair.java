/*
 * Bundles a StateHolder and a StoreHandle into one object whose two references are final.
 */
package unnamed;

public final class AppStatePair {

   public final StateHolder state;
   public final StoreHandle store;

   public AppStatePair(StateHolder state, StoreHandle store) {
      this.state = state;
      this.store = store;
   }
}
