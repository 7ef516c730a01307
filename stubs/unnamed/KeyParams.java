// Stand-in for the parameters of one Tink key type (renamed).
package unnamed;

public class KeyParams extends ParamsBase {
}
