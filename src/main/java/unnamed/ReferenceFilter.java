/*
 * Matches when this filter's handle resolves in the context registry to the same reference as the
 * owner's current handle.
 */
package unnamed;

public final class ReferenceFilter extends FilterBase {
    public ReferenceFilter(Scope scope, Owner owner, Handle handle) {
        super(scope, owner, handle);
    }

    @Override
    public final boolean matches(ReferenceContext referenceContext) {
        Handle resolved = referenceContext.registry.lookup(this.handle);
        return resolved != null && ReferenceUtils.sameReference(this.owner.currentHandle(), resolved);
    }
}
