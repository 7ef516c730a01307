/*
 * Holds a key's parameters, secret data, prefix and ID requirement as one immutable value, and
 * hands the parameters and ID requirement to callers through the KeyBase accessors.
 */
package unnamed;

public final class ArgumentsHolder extends KeyBase {
    public final KeyParams parameters;
    public final SecretData secret;
    public final PrefixBytes prefix;
    /**
     * Boxed, so it can hold null; getIdRequirement returns it unchanged.
     */
    public final Integer idRequirement;

    public ArgumentsHolder(KeyParams parameters, SecretData secret, PrefixBytes prefix, Integer idRequirement) {
        this.parameters = parameters;
        this.secret = secret;
        this.prefix = prefix;
        this.idRequirement = idRequirement;
    }

    @Override
    public final ParamsBase getParameters() {
        return parameters;
    }

    @Override
    public final Integer getIdRequirement() {
        return idRequirement;
    }
}
