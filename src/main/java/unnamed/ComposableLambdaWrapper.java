/*
 * Acts as a two-argument callable whose behavior is fixed by arity at construction: the
 * three-argument constructor picks 0 and the two-argument one picks 1. Mode 0 hands the shelf, the
 * lambda and the composer to ByteDecoder.drawSection. Mode 1 emits a layout node holding one or
 * two ExpandableSection calls. Both modes read the second argument as an Integer flags value and
 * return in7.a.
 */
package unnamed;

public final class ComposableLambdaWrapper implements SuspendFunction2 {
    public final ShelfType content;
    public final Producer lambdaContent;
    public final byte arity;

    public ComposableLambdaWrapper(ShelfType modifier, Producer lambdaContent, int concurrency) {
        this.arity = 0;
        this.content = modifier;
        this.lambdaContent = lambdaContent;
    }

    public ComposableLambdaWrapper(ShelfType modifier, Producer lambdaContent) {
        this.arity = 1;
        this.content = modifier;
        this.lambdaContent = lambdaContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int sectionTitles;
        gj2 composer;
        int changed;
        byte arity = this.arity;
        ShelfType content = this.content;
        in7 unit = in7.a;
        switch (arity) {
            case 0:
                gj2 composer2 = (gj2) obj;
                changed = ((Integer) obj2).intValue();
                // The last argument to drawSection comes from AppUtils2.interleaveBits(49), not
                // from the caller.
                sectionTitles = AppUtils2.interleaveBits(49);
                ByteDecoder.drawSection(content, this.lambdaContent, composer2, sectionTitles);
                return unit;
            default:
                composer = (gj2) obj;
                changed = ((Integer) obj2).intValue();
                // The node is emitted only when composer.S accepts the low flag bit and whether
                // the two low bits differ from 2; otherwise composer.V() runs and nothing is
                // drawn.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    f76 measurePolicy = RowColumnLayout.measurePolicy(Dispatchers3.START, MessageHelpers.ALIGNMENT, composer, 0);
                    int i = Long.hashCode(composer.T);
                    o85 existingContext = composer.l();
                    mb4 newModifier = MathUtils.materialize(composer, jb4.b);
                    ProvidableLocal.companion.getClass();
                    composer.g0();
                    // The composer's S field chooses between building a new node with ah3.t0 and
                    // reusing the current one via p0. Either way, the setters below then apply the
                    // policy, context, key hash and modifier.
                    if (composer.S) {
                        composer.k(ah3.t0);
                    } else {
                        composer.p0();
                    }
                    AppUtils2.rememberValue(GoogleAuthHelper.measurePolicySetter, composer, measurePolicy);
                    AppUtils2.rememberValue(GoogleAuthHelper.contextSetter, composer, existingContext);
                    AppUtils2.rememberValue(GoogleAuthHelper.keyHashSetter, composer, Integer.valueOf(i));
                    AppUtils2.addDefaultKey(composer);
                    AppUtils2.rememberValue(GoogleAuthHelper.modifierSetter, composer, newModifier);
                    ShelfSettings shelfSettings = ShelfSettings.INSTANCE;
                    boolean hasShelfName = ShelfSettings.getShelfNames().containsKey(content);
                    Producer safeContent = this.lambdaContent;
                    Object name;
                    // Both branches open a group with their own key and close it with p(false), so
                    // the group structure stays balanced whether or not the shelf has a name.
                    if (hasShelfName) {
                        composer.c0(-1758858475);
                        boolean same = composer.d(content.ordinal()) | composer.f(safeContent);
                        name = composer.P();
                        // A new BoundProducer is built and stored only when the ordinal or the
                        // lambda changed, or when p01.a shows nothing is stored yet; otherwise the
                        // remembered one is reused.
                        if (same || name == p01.a) {
                            name = new BoundProducer(content, safeContent, (byte) 12);
                            composer.m0(name);
                        }
                        Producer onToggleClick = (Producer) name;
                        AppComposables.ExpandableSection(onToggleClick, null, false, ComposeSupport.toggleContent, composer, 3072, 6);
                        composer.p(false);
                    } else {
                        composer.c0(-1758644172);
                        composer.p(false);
                    }
                    // The main section is drawn in both cases, after the optional toggle section;
                    // p(true) then closes the node opened by g0.
                    AppComposables.ExpandableSection(safeContent, null, false, ComposeSupport.sectionContent, composer, 3072, 6);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
        }
    }
}
