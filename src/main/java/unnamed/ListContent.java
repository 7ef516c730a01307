package unnamed;

import java.util.List;

/** Kind 10: a cell of a feature's row in the plans table: a tick where the plan has the feature, a dash where not. */
public final class ListContent implements ComposableContent {
    /** One flag per plan, in the order of PaywallUi.tiers. */
    public final List values;
    public final byte kind;

    public ListContent(List values, byte kind) {
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tier, Object composer, Object changed) {
        boolean has = Boolean.TRUE.equals(values.get(PaywallUi.tiers.indexOf(tier)));
        UiKit.text((Composer) composer, has ? "✓" : "—", null);
        return kotlin.Unit.INSTANCE;
    }
}
