package unnamed;

import java.util.List;

/**
 * A cell of the plans table's last row: the plan's note (labels, in the order of PaywallUi.tiers)
 * and, where the store offers one in the user's region, its price; the selected plan is marked.
 */
public final class PlanColumnContent implements ComposableContent {
    public final List labels;
    public final PlanTier selected;
    public final long priceSize;
    public final long labelSize;
    public final TextWidthProvider labelHolder;

    public PlanColumnContent(List labels, PlanTier selected, long priceSize, long labelSize, TextWidthProvider labelHolder) {
        this.labels = labels;
        this.selected = selected;
        this.priceSize = priceSize;
        this.labelSize = labelSize;
        this.labelHolder = labelHolder;
    }

    @Override
    public Object invoke(Object tierArg, Object composerArg, Object changed) {
        PlanTier tier = (PlanTier) tierArg;
        Composer composer = (Composer) composerArg;
        Modifier marked = tier == selected ? Modifier.b.with("selected", true) : Modifier.b;
        UiKit.layout(composer, marked, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.text((Composer) c, (String) labels.get(PaywallUi.tiers.indexOf(tier)), Modifier.b.with("fontSize", labelSize));
            String price = PaywallUi.priceFor(tier, Regions.current());
            if (price != null) {
                UiKit.text((Composer) c, price, Modifier.b.with("fontSize", priceSize));
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
