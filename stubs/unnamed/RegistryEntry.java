// Stand-in: Compose's SaveableStateRegistry.Entry (a registered value provider; a marker here).
package unnamed;

public interface RegistryEntry {
}
