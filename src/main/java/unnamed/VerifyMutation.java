/*
 * A mutation that carries only a document key and a precondition. Applying it to a local view or
 * to a remote document calls IdentityUtils.fail, and it reports a null field mask. Its equality,
 * hash code and string form depend only on the key and the precondition.
 */
package unnamed;

public final class VerifyMutation extends Mutation {
    public VerifyMutation(DocumentKey documentKey, WritePrecondition precondition) {
        super(documentKey, precondition);
    }

    @Override
    public final FieldMask applyToLocalView(MutableDocument document, FieldMask fieldMask, Timestamp timestamp) {
        IdentityUtils.fail("VerifyMutation should only be used in Transactions.");
        // throw null lets the method end without a return value, since fail is expected to throw
        // before it.
        throw null;
    }

    @Override
    public final void applyToRemoteDocument(MutableDocument document, MutationResult mutationResult) {
        IdentityUtils.fail("VerifyMutation should only be used in Transactions.");
        throw null;
    }

    @Override
    public final FieldMask getFieldMask() {
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VerifyMutation.class != obj.getClass()) {
            return false;
        }
        VerifyMutation verifyMutation = (VerifyMutation) obj;
        return hasSameKeyAndPrecondition(verifyMutation);
    }

    public final int hashCode() {
        return keyAndPreconditionHashCode();
    }

    public final String toString() {
        return "VerifyMutation{" + keyAndPreconditionToString() + "}";
    }
}
