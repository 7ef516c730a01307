// Stand-in for Tink's Parameters (renamed): the parameters of a key.
package unnamed;

public abstract class ParamsBase {
}
