// Stand-in: the crypto library's key type that tag 15 of VariantDispatcher.createKey adapts.
package unnamed;

public interface HandlerConfig extends AuthCredential {
}
