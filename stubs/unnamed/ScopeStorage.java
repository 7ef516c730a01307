// Stand-in: gRPC's Context.Storage, the base of where the current context is kept.
package unnamed;

public abstract class ScopeStorage {
}
