/*
 * Wraps another ComponentProvider. On each get call it calls create on that provider, casts the
 * result to ProviderValue, and wraps it in a new ProviderImpl when kind is 0 or in a
 * FallbackProvider for any other kind. Nothing is cached here, so every call builds a new wrapper.
 */
package unnamed;

public final class ProviderFactory implements ComponentProvider {
   public final byte kind;
   public final ComponentProvider provider;

   public ProviderFactory(ComponentProvider provider, byte kind) {
      this.kind = kind;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
          case 0:
              ProviderValue value = (ProviderValue) this.provider.create();
              ProviderImpl prov = new ProviderImpl(value);
              return prov;
          default:
              ProviderValue value2 = (ProviderValue) this.provider.create();
              FallbackProvider fall = new FallbackProvider(value2);
              return fall;
      }
   }
}
