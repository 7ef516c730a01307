// Stand-in: the Compose runtime's composition local internals that ReaderUtils2's map helpers call
// (a local's default value holder and the holder a provided value makes; the served runtime keeps
// them internal). A local here holds plain values.
package unnamed;

public class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public LocalHolder defaultHolder() {
        return new LocalHolder(defaultValue);
    }

    /** The holder of a newly provided value (the previous holder is not reused). */
    public LocalHolder updatedHolder(ProvidedLocal provided, LocalHolder previous) {
        return new LocalHolder(provided.value);
    }

    /** staticCompositionLocalOf(defaultFactory) (kind 1): the default is what the factory makes. */
    public LocalKey(Producer defaultFactory, int kind) {
        this(defaultFactory.invoke());
    }
}
