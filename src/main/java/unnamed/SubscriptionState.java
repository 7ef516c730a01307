package unnamed;

/** What the store says of the subscription: renewing, paid but not renewing, awaiting payment, or none. */
public enum SubscriptionState {
    ACTIVE,
    CANCELLED,
    PENDING,
    NONE
}
