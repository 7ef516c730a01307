/*
 * Draws a painter inside BoxLayout.a, optionally tinted and described for accessibility, and also
 * offers a clickable title and subtitle row. ShowLabel builds three pieces before it hands the
 * result to BoxLayout.a: a colour filter cached against the tint, a semantics modifier only when a
 * content description is present, and a size modifier that falls back to DEFAULT_MODIFIER when the
 * painter reports no usable intrinsic size. The caller's modifier, the size piece, the painter,
 * the filter and the semantics piece all go into DelayHelper.O. At the end, ShowLabel stores a
 * ShowLabelRestart carrying its original arguments in the current scope.
 */
package unnamed;

public abstract class LabelComposables {

    /**
     * Size fallback used when the painter's intrinsic size is the unspecified value or is infinite
     * in both halves; built from Modifier.b and ComposeUtils2.defaultSize.
     */
    public static final Modifier DEFAULT_MODIFIER = RectFactory.m(Modifier.b, ComposeUtils2.defaultSize);

    public static final void ShowLabel(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        int dirty;
        composer.e0(-2142239481);
        // Each parameter has its own bit group in changed: painter 6, description 48, modifier
        // 384, tint 3072. When a group is zero, the composer is asked and the changed or unchanged
        // value for that slot is recorded, e.g. 32 or 16 for the description.
        if ((changed & 6) == 0) {
            dirty = (composer.h(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(contentDescription) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.e(tint) ? 2048 : 1024;
        }
        // The second argument is true when any of the four slots is not in its unchanged state,
        // which is checked by masking dirty with 1171 and comparing the result against 1170.
        if (composer.S(dirty & 1, (dirty & 1171) != 1170)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.V();
            }
            composer.q();
            // When the tint slot is marked changed (2048) the filter is rebuilt. When the slot is
            // marked unchanged (1024) it is not. When the slot is in any other state, the
            // composer's own comparison of tint decides.
            boolean tintChanged = ((dirty & 7168) ^ 3072) > 2048 && composer.e(tint) || (dirty & 3072) == 2048;
            Object rememberedFilter = composer.P();
            Object empty = CoroutineMarkers.a;
            // The colour filter is rebuilt only when the tint changes. A tint equal to ComposeColor.Unspecified
            // produces no filter at all.
            if (tintChanged || rememberedFilter == empty) {
                rememberedFilter = PackedColor.isEqual(tint, ComposeColor.Unspecified) ? null : new q10(tint, 5);
                composer.m0(rememberedFilter);
            }
            ColorFilterWrapper colorFilter = (ColorFilterWrapper) rememberedFilter;
            Modifier base = Modifier.b;
            Modifier semanticsModifier;
            if (contentDescription != null) {
                composer.c0(-536990979);
                // The semantics callback is rebuilt only when the description slot reads 32
                // (changed), or on the first pass when nothing is stored yet.
                boolean descriptionChanged = (dirty & 112) == 32;
                Object rememberedSemantics = composer.P();
                if (descriptionChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new ActionTask(contentDescription, (byte) 11);
                    composer.m0(rememberedSemantics);
                }
                semanticsModifier = ah6.a(base, false, (Callback1) rememberedSemantics);
                composer.p(false);
            } else {
                composer.c0(-536832197);
                composer.p(false);
                semanticsModifier = base;
            }
            long intrinsicSize = painter.h();
            Modifier sizeModifier;
            // Unspecified or fully infinite intrinsic sizes fall back to the default size.
            if (!PackedSize.a(intrinsicSize, 9205357640488583168L)) {
                // The size is split into its high and low 32-bit halves, read as floats. The
                // painter's own size is kept unless both halves are infinite. For example, a
                // finite high half with an infinite low half still uses the plain base modifier.
                long size = painter.h();
                if (!Float.isInfinite(Float.intBitsToFloat((int) (size >> 32)))
                        || !Float.isInfinite(Float.intBitsToFloat((int) (size & 4294967295L)))) {
                    sizeModifier = base;
                } else {
                    sizeModifier = DEFAULT_MODIFIER;
                }
            } else {
                sizeModifier = DEFAULT_MODIFIER;
            }
            BoxLayout.a(DelayHelper.O(modifier.e(sizeModifier), painter, null, s41.b, 0.0f, colorFilter, 22).e(semanticsModifier), composer, 0);
        } else {
            composer.V();
        }
        // The restart object keeps the original arguments and changed, so the function can be run
        // again with exactly the same inputs.
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new ShowLabelRestart(painter, contentDescription, modifier, tint, changed);
        }
    }

    /** A row with a title and subtitle; a click hands the title to onClick. */
    public static final void titledRow(String title, String subtitle, Modifier modifier, Callback1 onClick, Composer composer, int changed) {
        // The click lambda captures this call's title, so onClick receives that title and not a
        // later one. The changed argument is not consulted here.
        UiKit.node(composer, "layout", null, UiKit.clickable(modifier, (Producer) () -> onClick.invoke(title)), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.text((Composer) c, title, null);
            UiKit.text((Composer) c, subtitle, null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
