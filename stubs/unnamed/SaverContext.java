// Stand-in for Compose runtime-saveable's SaverScope under a renamed name: whether a value can be
// saved, asked of the registry it saves into (b, none when null).
package unnamed;

public class SaverContext {
  public ValueRegistry b;

  public SaverContext(ValueRegistry registry) {
    this.b = registry;
  }

  public boolean canBeSaved(Object value) {
    return b == null || b.canStore(value);
  }
}
