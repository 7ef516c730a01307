// Stand-in: the crypto library's key of a fixed-parameter type (its parameters with their variant).
package unnamed;

public final class LegacyKey extends BaseHandler {
    public final GcmParameters parameters;

    public LegacyKey(GcmParameters parameters) {
        this.parameters = parameters;
    }
}
