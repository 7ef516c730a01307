// Stand-in: the crypto library's LegacyKmsEnvelopeAeadKey (its parameters and ID requirement).
package unnamed;

public final class EnvelopeKey extends BaseHandler implements AuthCredential {
    public final EnvelopeParameters parameters;
    public final Integer idRequirement;

    public EnvelopeKey(EnvelopeParameters parameters, Integer idRequirement) {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }
}
