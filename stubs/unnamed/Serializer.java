// Stand-in: kotlinx.serialization's KSerializer under the app's renamed name, as the serializer()
// accessors of the app's serializable config classes return it; nothing serializes through it yet.
package unnamed;

public interface Serializer {
}
