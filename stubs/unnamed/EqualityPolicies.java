package unnamed;

/** Stand-in: the Compose runtime's snapshot mutation policies under the renamed name. */
public final class EqualityPolicies {
    public static final EqualityPolicies STRUCTURAL = new EqualityPolicies(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final androidx.compose.runtime.SnapshotMutationPolicy<Object> policy;

    private EqualityPolicies(androidx.compose.runtime.SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }
}
