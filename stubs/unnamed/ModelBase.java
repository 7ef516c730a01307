// Stand-in for an outside model base (renamed): remembers the version it was made with.
package unnamed;

public abstract class ModelBase {
    public final int version;

    protected ModelBase(int version) {
        this.version = version;
    }
}
