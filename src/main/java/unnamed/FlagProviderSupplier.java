/*
 * Singleton supplier: get returns the FlagProvider held in the MemoizedValue created with
 * INSTANCE, so every caller of INSTANCE shares it.
 */
package unnamed;

public final class FlagProviderSupplier implements SupplierBase {
   public static final FlagProviderSupplier INSTANCE = new FlagProviderSupplier();
   public final MemoizedValue lazy;

   public FlagProviderSupplier() {
      FlagProvider provider = new FlagProvider((byte) 20);
      this.lazy = new MemoizedValue(provider);
   }

   @Override
   public final FlagProvider get() {
      return (FlagProvider)this.lazy.value;
   }
}
