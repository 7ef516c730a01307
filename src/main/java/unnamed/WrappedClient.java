/*
 * Passes its ConfigSource2 to ClientWrapperBase and adds nothing else.
 */
package unnamed;

public final class WrappedClient extends ClientWrapperBase {
   public WrappedClient(ConfigSource2 source) {
      super(source);
   }
}
