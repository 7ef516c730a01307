/*
 * Turns a stored flag and two Producer callbacks into a two-argument function, and the variant
 * byte picks the target. Variant 0 passes them to ColorPalettes.SelectableCard, and any other
 * value passes them to WidgetUtils.accountActions. In both branches the first argument is cast to
 * gj2 and passed on together with a value from AppUtils2.interleaveBits, and the call returns
 * in7.a.
 */
package unnamed;

public final class ActionInvoker implements SuspendFunction2 {
    public final byte variant;
    public final boolean flag;
    public final Producer onPrimary;
    public final Producer onSecondary;

    public ActionInvoker(boolean flag, Producer onPrimary, Producer onSecondary, int i, byte variant) {
        this.variant = variant;
        this.flag = flag;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                gj2 forgeComposerInstance = (gj2) obj;
                ((Integer) obj2).getClass();
                in7 unitInstance = in7.a;
                Producer forgeDisabledDemandModel = this.onSecondary;
                Producer forgeVfsFileStringBuilder = this.onPrimary;
                boolean forgeRdsViaMds = this.flag;
                // The two branches differ only in their target and in this constant, 1 here and
                // 433 below.
                int interleaveBits = AppUtils2.interleaveBits(1);
                ColorPalettes.SelectableCard(forgeRdsViaMds, forgeVfsFileStringBuilder, forgeDisabledDemandModel, forgeComposerInstance, interleaveBits);
                return unitInstance;
            default:
                gj2 forgeComposerInstance2 = (gj2) obj;
                ((Integer) obj2).getClass();
                in7 unitInstance2 = in7.a;
                Producer forgeDisabledDemandModel2 = this.onSecondary;
                Producer forgeVfsFileStringBuilder2 = this.onPrimary;
                boolean forgeRdsViaMds2 = this.flag;
                int interleaveBits2 = AppUtils2.interleaveBits(433);
                WidgetUtils.accountActions(forgeRdsViaMds2, forgeVfsFileStringBuilder2, forgeDisabledDemandModel2, forgeComposerInstance2, interleaveBits2);
                return unitInstance2;
        }
    }
}
