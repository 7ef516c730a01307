/*
 * Shares one LazyHolder around a DelayHelper, created at class initialization.
 */
package unnamed;

public abstract class DelayDefaults {
   public static final LazyHolder HOLDER;

   static {
      DelayHelper helper = new DelayHelper((byte) 8);
      HOLDER = new LazyHolder(helper);
   }
}
