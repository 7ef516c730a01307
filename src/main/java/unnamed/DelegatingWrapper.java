/*
 * Builds a ProcessorBase around a GeneratedMessageLite and adds nothing more.
 */
package unnamed;

public final class DelegatingWrapper extends ProcessorBase {
   public DelegatingWrapper(GeneratedMessageLite source) {
      super(source);
   }
}
