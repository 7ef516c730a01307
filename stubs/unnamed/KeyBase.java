// Stand-in for Tink's Key (renamed): a key has parameters and may require an id.
package unnamed;

public abstract class KeyBase {
    public abstract ParamsBase getParameters();

    public abstract Integer getIdRequirement();
}
