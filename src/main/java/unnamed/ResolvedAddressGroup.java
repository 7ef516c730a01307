/*
 * Value object holding a list of addresses, a ys attributes object, and a config that is not
 * checked and may be null. The constructor copies the list. equals and hashCode compare all three
 * fields, and toBuilder loads the same values into an hdc builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ResolvedAddressGroup {
    public final List addresses;
    public final ys attributes;
    public final Object loadBalancingPolicyConfig;

    public ResolvedAddressGroup(List addresses, ys attributes, Object loadBalancingPolicyConfig) {
        // Each of the first two arguments goes to k69.C along with its name before use; the config
        // is stored without that call.
        k69.C(addresses, "addresses");
        // Copying before wrapping means later changes to the caller's list do not show up here,
        // and the unmodifiable wrapper stops readers from changing this one.
        this.addresses = Collections.unmodifiableList(new ArrayList(addresses));
        k69.C(attributes, "attributes");
        this.attributes = attributes;
        this.loadBalancingPolicyConfig = loadBalancingPolicyConfig;
    }

    public final hdc toBuilder() {
        hdc builder = new hdc();
        ys defaultAttributes = ys.b;
        // The builder receives this group's unmodifiable list itself, not a fresh copy.
        builder.a = this.addresses;
        builder.b = this.attributes;
        builder.c = this.loadBalancingPolicyConfig;
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ResolvedAddressGroup)) {
            return false;
        }
        ResolvedAddressGroup group = (ResolvedAddressGroup) other;
        // List equality depends on order, so the same addresses in another order make two groups
        // unequal. hashCode hashes the same three fields, which keeps it consistent with equals.
        return Objects.equals(this.addresses, group.addresses)
                && Objects.equals(this.attributes, group.attributes)
                && Objects.equals(this.loadBalancingPolicyConfig, group.loadBalancingPolicyConfig);
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[]{this.addresses, this.attributes, this.loadBalancingPolicyConfig};
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        z00 helper = t2b.G(this);
        helper.e(this.addresses, "addresses");
        helper.e(this.loadBalancingPolicyConfig, "loadBalancingPolicyConfig");
        helper.e(this.attributes, "attributes");
        return helper.toString();
    }
}
