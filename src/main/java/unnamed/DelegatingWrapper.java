package unnamed;

/**
 * Adds no behaviour; everything comes from BaseWrapper built on the given source.
 */
public final class DelegatingWrapper extends BaseWrapper {
   public DelegatingWrapper(ConfigSource source) {
      super(source);
   }
}
