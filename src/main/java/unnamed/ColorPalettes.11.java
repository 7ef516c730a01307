/*
 * Draws style-picking controls for a Replacement tag and provides two integer helpers. Each
 * drawing method packs a two-bit state per argument into an int from composer results. It runs its
 * body only when composer.S returns true and otherwise calls composer.V. If composer.t then
 * returns an object, its d field gets a holder built from the same arguments and the original flag
 * word. StyleOptionsRow calls OptionChecklist twice, and each OptionChecklist draws one
 * DrawStyleToggle per string and then a DrawOptionList.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ColorPalettes {
    public static final long HIGHLIGHT_COLOR;
    public static final long OUTLINE_COLOR;
    /**
     * StyleOptionsRow passes this as the toggle list of its second checklist, where
     * OptionChecklist casts each entry to String.
     */
    public static final List FONT_SIZE_OPTIONS;
    public static final float CHIP_SPACING;
    public static final float CHIP_CORNER;
    public static final float SWATCH_SIZE;
    public static final float SWATCH_BORDER;
    public static final float ROW_PADDING;
    public static final List FONT_OPTIONS;
    public static final List SIZE_VALUES;
    public static final List COLOR_OPTIONS;

    public static final void StyleChip(String text, boolean selected, boolean outlined, kh2 onClick, kh2 onLongClick, gj2 composer, int i) {
        composer.e0(959323292);
        // Each argument owns two bits, the higher set when its composer check returns true and the
        // lower otherwise: text uses 4/2 and selected uses 32/16, and the caller's bits in i are
        // kept.
        int dirty = (composer.f(text) ? 4 : 2) | i | (composer.g(selected) ? 32 : 16);
        // outlined is checked only when the caller left bits 0x180 clear, so caller-supplied bits
        // for it take precedence; onClick always gets 2048 or 1024.
        int dirty2 = ((i & 0x180) == 0 ? dirty | (composer.g(outlined) ? 256 : 128) : dirty) | (composer.h(onClick) ? 2048 : 1024);
        if ((i & 0x6000) == 0) {
            dirty2 |= composer.h(onLongClick) ? 16384 : 8192;
        }
        // The mask 0x2493 keeps bit 0 and the lower bit of every pair. It equals 9362 (0x2492)
        // only when bit 0 is clear and all five arguments carry their lower bit, the one case
        // where the second argument is false.
        if (composer.S(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            composer.c0(488437286);
            composer.p(false);
            boolean custom = ThemeSettings.isCustomStyle();
            long textColor;
            if (custom) {
                CustomStyleColors colors = CustomStyle.COLORS;
                textColor = selected ? ds0.c : CustomColors.UNSELECTED_TEXT;
            } else {
                DefaultColors colors = DefaultColors.INSTANCE;
                textColor = selected ? DefaultColors.selectedText() : DefaultColors.unselectedText();
            }
            long fontSize = a48.y(14);
            f97 style;
            if (custom) {
                composer.c0(488679086);
                composer.p(false);
                ek2 font = CustomColors.FONT;
                oe2 weight = oe2.I;
                ok6 fontStyle = CustomColors.FONT_STYLE;
                style = new f97(0L, 0L, weight, font, 0L, null, fontStyle, 0, 0L, null, 0, 0, 16768987);
            } else {
                composer.c0(-1508253405);
                style = (f97) composer.j(h87.a);
                composer.p(false);
            }
            float borderWidth = 2.0F;
            mb4 modifier = jb4.b;
            mb4 chipModifier;
            if (custom) {
                // The custom look always uses radius 8, adds a 2-wide CustomColors.BORDER only
                // when outlined, and leaves the selected state to CustomStyle.chipBackground.
                chipModifier = sk7.u(CustomStyle.chipBackground(modifier, selected, y66.b(8.0F)).e(outlined ? pb1.i(modifier, 2.0F, CustomColors.BORDER, y66.b(8.0F)) : modifier), y66.b(8.0F));
            } else {
                long background;
                if (selected) {
                    DefaultColors colors = DefaultColors.INSTANCE;
                    background = DefaultColors.accent();
                } else {
                    background = ds0.f;
                }
                mb4 filled = sk7.r(modifier, background, y66.b(4.0F));
                // In the default look, outlined chips keep the 2-wide border and every other chip
                // drops to 1.
                if (!outlined) {
                    borderWidth = 1.0F;
                }
                long borderColor;
                // Only a chip that is neither outlined nor selected gets zf5.a. A selected chip
                // that is not outlined still gets the accent colour, with a 1-wide border.
                if (!outlined && !selected) {
                    borderColor = zf5.a;
                } else {
                    DefaultColors colors = DefaultColors.INSTANCE;
                    borderColor = DefaultColors.accent();
                }
                chipModifier = pb1.i(filled, borderWidth, borderColor, y66.b(4.0F));
            }
            // dirty2 & 0xe forwards only the text argument's two bits to this call.
            h87.b(text, d72.K(rv9.D(chipModifier, false, onLongClick, onClick, 239), 18.0F, 8.0F), textColor, null, fontSize, null, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, style, composer, dirty2 & 0xe | 0x6000, 24576, 114664);
        } else {
            composer.V();
        }
        bz5 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The holder receives the caller's i rather than dirty2, so the flags are rebuilt from
            // scratch on every call.
            scopeUpdate.d = new StyleChipRestart(text, selected, outlined, onClick, onLongClick, i);
        }
    }

    public static final kh2 rememberScopedAction(int i, int defaults, kh2 action, gj2 composer) {
        pp5 empty = p01.a;
        // When bit 1 of defaults is set, the passed action is discarded and a DefaultAction from
        // its own slot is used instead.
        if ((defaults & 1) != 0) {
            Object value = composer.P();
            if (value == empty) {
                value = new DefaultAction((byte) 29);
                composer.m0(value);
            }
            action = (kh2) value;
        }
        Object value = composer.P();
        if (value == empty) {
            value = mqc.U(composer);
            composer.m0(value);
        }
        CoroutineScope scope = (CoroutineScope) value;
        // The | makes composer.h(scope) run every time, while composer.f(action) runs only when (i
        // & 0xe) ^ 6 exceeds 4. For example, i & 0xe of 0 gives 6, so f is consulted; 2 gives 4,
        // so it is skipped; and bits equal to 4 force a rebuild.
        boolean invalid = composer.h(scope) | ((i & 0xe ^ 6) > 4 && composer.f(action) || (i & 6) == 4);
        Object remembered = composer.P();
        // The ScopedLaunchAction is rebuilt only when scope or action is flagged as changed or the
        // slot read back equals the empty marker; otherwise the earlier instance is returned.
        if (invalid || remembered == empty) {
            remembered = new ScopedLaunchAction(scope, action, (byte) 1);
            composer.m0(remembered);
        }
        return (kh2) remembered;
    }

    public static final void StyleOptionsRow(final Replacement tag, mb4 modifier2, final mh2 callback1, gj2 composer, int i) {
        composer.e0(-1721591414);
        int xxLc = i | (composer.f(tag) ? 4 : 2) | (composer.f(modifier2) ? 32 : 16) | (composer.h(callback1) ? 256 : 128);
        int none = 0;
        if (composer.S(xxLc & 1, (xxLc & 0x93) != 146)) {
            Set allowed = parseFontTags(tag);
            mb4 modifier3 = d72.N(bo6.e(modifier2, 1.0F), 12.0F, 6.0F, 8.0F, 0.0F, 8);
            at0 columnPolicy = zs0.a(vi6.d, u96.O, composer, 0);
            int hash = Long.hashCode(composer.T);
            o85 context = composer.l();
            mb4 modifiers = ue0.J(composer, modifier3);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(ah3.t0);
            } else {
                composer.p0();
            }
            vj4.l0(q9.J, composer, columnPolicy);
            vj4.l0(q9.I, composer, context);
            Integer hashValue = hash;
            vj4.l0(q9.K, composer, hashValue);
            vj4.i0(composer);
            vj4.l0(q9.H, composer, modifiers);
            // Only these two strings become toggles in the first checklist, and their selection
            // comes from the set parsed from the tag.
            List styleOptions = rv9.Q(new String[]{"bold", "italic"});
            List starting = rv9.P(0);
            List colorOptions = ChatMenuComponents.palette;
            ArrayList options = xr0.W0(starting, colorOptions);
            int maxSize = tag.maxSize;
            int tagBits = xxLc & 0xe;
            // Only a tag state of exactly 4 counts as changed; a state of 0 is not checked further
            // here.
            int tagChanged = tagBits != 4 ? 0 : 1;
            Object rememberedValue = composer.P();
            pp5 empty = p01.a;
            if (tagChanged != 0 || rememberedValue == empty) {
                rememberedValue = new StyleAction(tag, (byte) 0);
                composer.m0(rememberedValue);
            }
            mh2 onFirstSelected = (mh2) rememberedValue;
            Set styles = Replacement.STYLES;
            // Shifting moves the tag's bits 0xe into OptionChecklist's tag slot 0xe000 (4 becomes
            // 16384), and moves callback1's bits 0x380 into its slot 0x70000 (256 becomes 131072).
            int tagFlags = xxLc << 12 & 0xe000;
            int callbackFlags = xxLc << 9 & 0x70000;
            // The extra 6 fills the list slot, so OptionChecklist skips its own check of
            // styleOptions. The second call omits it, so FONT_SIZE_OPTIONS is checked there.
            OptionChecklist(styleOptions, allowed, options, maxSize, tag, callback1, onFirstSelected, composer, 6 | tagFlags | callbackFlags);
            int offset = tag.color;
            int tagChanged2 = tagBits == 4 ? 1 : none;
            Object ra2 = composer.P();
            if (tagChanged2 != 0 || ra2 == empty) {
                ra2 = new StyleAction(tag, (byte) 1);
                composer.m0(ra2);
            }
            mh2 onSecondSelected = (mh2) ra2;
            OptionChecklist(FONT_SIZE_OPTIONS, allowed, colorOptions, offset, tag, callback1, onSecondSelected, composer, tagFlags | callbackFlags);
            composer.p(true);
        } else {
            composer.V();
        }
        bz5 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new StyleOptionsBlock(tag, modifier2, callback1, i, (byte) 26);
        }
    }

    /**
     * The step is 1 below 10 and 5 from there up, and the boundary differs by direction. 9 up
     * gives 10 and 10 up gives 15, while 15 down gives 10 and 10 down gives 9, so each step up is
     * undone by one step down.
     */
    public static final int stepValue(int value, boolean up) {
        int step = value < 10 ? 1 : 5;
        if (up) {
            return value + step;
        }
        return value - (value <= 10 ? 1 : 5);
    }

    public static final void OptionChecklist(List list, Set set, List list2, int offset, Replacement tag, mh2 callback1, mh2 callback12, gj2 composer, int i) {
        composer.e0(33672635);
        // The slots are: list 4/2, only when the caller left bits 6 clear; set 32/16; list2
        // 256/128; offset 2048/1024; tag 16384/8192; callback1 131072/65536; callback12
        // 1048576/524288.
        int xxLc = ((i & 6) == 0 ? i | (composer.f(list) ? 4 : 2) : i) | (composer.f(set) ? 32 : 16) | (composer.f(list2) ? 256 : 128)
                | (composer.d(offset) ? 2048 : 1024) | (composer.f(tag) ? 16384 : 8192) | (composer.h(callback1) ? 131072 : 65536)
                | (composer.h(callback12) ? 1048576 : 524288);
        // The value 599186 is 0x92492: bit 0 is clear and every argument carries its lower bit.
        if (composer.S(xxLc & 1, (0x92493 & xxLc) != 599186)) {
            jb4 modifier2 = jb4.b;
            mb4 modifier3 = d72.N(modifier2, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            u00 alignment = u96.L;
            f76 mxPolicy = d76.a(vi6.b, alignment, composer, 48);
            int hash = Long.hashCode(composer.T);
            o85 context = composer.l();
            mb4 modifiers = ue0.J(composer, modifier3);
            j01.j.getClass();
            composer.g0();
            boolean inserting = composer.S;
            pb3 construct = ah3.t0;
            if (inserting) {
                composer.k(construct);
            } else {
                composer.p0();
            }
            rz0 setPolicy = q9.J;
            vj4.l0(setPolicy, composer, mxPolicy);
            rz0 setContext = q9.I;
            vj4.l0(setContext, composer, context);
            Integer hashValue = hash;
            rz0 setHash = q9.K;
            vj4.l0(setHash, composer, hashValue);
            vj4.i0(composer);
            rz0 setModifier = q9.H;
            vj4.l0(setModifier, composer, modifiers);
            f76 mxPolicy2 = d76.a(new pp(6.0F, true, new ib((byte) 23)), alignment, composer, 6);
            int hash2 = Long.hashCode(composer.T);
            o85 context2 = composer.l();
            mb4 modifiers2 = ue0.J(composer, modifier2);
            composer.g0();
            if (composer.S) {
                composer.k(construct);
            } else {
                composer.p0();
            }
            vj4.l0(setPolicy, composer, mxPolicy2);
            vj4.l0(setContext, composer, context2);
            ks0.o(hash2, composer, setHash, composer);
            vj4.l0(setModifier, composer, modifiers2);
            composer.c0(409230701);
            Iterator it = list.iterator();
            pp5 empty;
            while (true) {
                boolean hasNext = it.hasNext();
                // Assigning empty before the exit test guarantees it holds p01.a after the loop,
                // even when list is empty.
                empty = p01.a;
                if (!hasNext) {
                    break;
                }
                String style = (String) it.next();
                boolean selected = set.contains(style);
                // The non-short-circuit | calls composer.f(style) on every pass. A TaskDispatcher
                // is rebuilt when callback1 or the tag is flagged as changed, or when that check
                // is true.
                boolean changed = (xxLc & 0x70000) == 131072 | (xxLc & 0xe000) == 16384 | composer.f(style);
                Object an3 = composer.P();
                if (changed || an3 == empty) {
                    an3 = new TaskDispatcher(callback1, tag, style, (byte) 2);
                    composer.m0(an3);
                }
                DrawStyleToggle(0, (kh2) an3, composer, style, selected);
            }
            composer.p(false);
            composer.p(true);
            mb4 modifier4 = d72.N(new ui3(1.0F, true), 8.0F, 3.0F, 0.0F, 0.0F, 12);
            // The SwitchingAction depends only on the two callbacks, so only their change bits are
            // tested.
            int callbacksChanged = ((xxLc & 0x70000) == 131072 ? 1 : 0) | ((xxLc & 0x380000) == 1048576 ? 1 : 0);
            Object an = composer.P();
            if (callbacksChanged != 0 || an == empty) {
                an = new SwitchingAction(callback1, callback12, (byte) 1);
                composer.m0(an);
            }
            // Shifting right by 6 moves list2's bits 0x380 to 0xe and offset's bits 0x1c00 to
            // 0x70. For example, list2 changed (256) becomes 4 and offset changed (2048) becomes
            // 32, and 0x7e drops everything else.
            DrawOptionList(list2, offset, modifier4, (mh2) an, composer, xxLc >> 6 & 0x7e);
            composer.p(true);
        } else {
            composer.V();
        }
        bz5 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The holder gets the original i, so any 6 that StyleOptionsRow added for the list
            // slot is passed on again.
            scopeUpdate.d = new ActionInvoker2(list, set, list2, offset, tag, callback1, callback12, i);
        }
    }

    // Replaces the 8-bit channel at the given shift with the clamped value and forces full alpha.
    public static final int setColorChannel(int color, int shift, int value) {
        // For example, color 0x00112233 with shift 8 and value 0x44: the mask clears 0x22 giving
        // 0x00110033, the OR gives 0x00114433, and the alpha bits give 0xFF114433. A value of 300
        // is stored as 0xFF.
        return color & ~(255 << shift) | ue0.m(value, 0, 255) << shift | 0xff000000;
    }
}
