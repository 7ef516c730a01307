/*
 * Jetpack Compose-style UI functions for reader appearance settings: a theme swatch row, a text
 * preview card, a labeled 0–255 slider, and a colour picker built from preset swatches plus red,
 * green and blue sliders. resolveLabels is the only plain function; it turns a set of selected
 * keys into display names. Every UI function follows the same order. It first folds its arguments
 * into a change mask. It then either builds its nodes or calls composer.V. Callback objects are
 * rebuilt only when the relevant mask bits or the p01.a marker require it, and finally a lambda
 * holding the original arguments is stored on the scope returned by composer.t. ColorPickerSection
 * depends on NumberBadge and calls LabeledValueBox three times, once per channel.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Declared abstract and holding only static members, so the language forbids creating instances
 * directly.
 */
public abstract class ColorPalettes {

    public static final long DefaultSeedLong;
    public static final long SecondarySeedLong;
    public static final List FontNames;
    public static final float smallSpacing;
    public static final float mediumSpacing;
    public static final float largeSpacing;
    public static final ArrayList FontItems;
    public static final ArrayList CachedThemes;
    public static final long TertiarySeedLong;
    public static final float CornerRadius;
    public static final float Elevation;
    public static final float DefaultBrightness;
    public static final List AlignmentOptions;
    public static final List HyphenationLanguages;
    public static final List StyleOptions;

    /**
     * Draws one swatch row: a drag handle with a pointer handler, a tappable colour sample, the
     * swatch name, which is also tappable, and a switch for swatch.enabled. The whole row gets an
     * accent tint when selected is true.
     */
    public static final void ThemeSwatchItem(ThemeSwatch swatch, boolean selected, mb4 modifier, kh2 producer, kh2 producer2, kh2 producer3, mh2 callback, kh2 producer4, gj2 composer, int i) {
        composer.e0(636955175);
        // Each argument puts one of two bits into its own three-bit slot: swatch 4 or 2, selected
        // 32 or 16, modifier 256 or 128, producer 2048 or 1024, producer2 16384 or 8192, producer3
        // 131072 or 65536, callback 1048576 or 524288. Any other bits, including bit 0 and bit 22,
        // come only from i.
        int dirty = i | (composer.f(swatch) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.f(modifier) ? 256 : 128) | (composer.h(producer) ? 2048 : 1024)
                | (composer.h(producer2) ? 16384 : 8192) | (composer.h(producer3) ? 131072 : 65536) | (composer.h(callback) ? 1048576 : 524288);
        // 0x492493 keeps bit 0 and the lower bit of each slot, and 4793490 is 0x492492. The
        // condition is false only when bit 0 is clear and every slot holds its "otherwise" bit (2,
        // 16, 128 and so on). In that case the else branch calls composer.V and nothing is built.
        if (composer.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
            mb4 paddedModifier = d72.M(bo6.e(modifier, 1.0F), 4.0F, 2.0F, 8.0F, 2.0F);
            long background;
            // A selected row is filled with the accent colour at 0.18 alpha. Any other row uses
            // ds0.f.
            if (selected) {
                background = ds0.b(0.18F, ColorPaletteKt.accent());
            } else {
                background = ds0.f;
            }
            mb4 rowModifier = sk7.r(paddedModifier, background, y66.b(6.0F));
            u00 verticalAlignment = u96.M;
            f76 rowPolicy = d76.a(vi6.b, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            o85 localMap = composer.l();
            mb4 materialized = ue0.J(composer, rowModifier);
            j01.j.getClass();
            composer.g0();
            boolean inserting = composer.S;
            pb3 factory = ah3.t0;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            rz0 setMeasurePolicy = q9.J;
            vj4.l0(setMeasurePolicy, composer, rowPolicy);
            rz0 setLocalMap = q9.I;
            vj4.l0(setLocalMap, composer, localMap);
            Integer valueOf = hashCode;
            rz0 setKeyHash = q9.K;
            vj4.l0(setKeyHash, composer, valueOf);
            vj4.i0(composer);
            rz0 setModifier = q9.H;
            vj4.l0(setModifier, composer, materialized);
            z05 painter = h03.b((gs1) IconSet.dragHandle.getValue(), composer, 0);
            long tint = selected ? ColorPaletteKt.accent() : ColorPaletteKt.secondaryText();
            jb4 companion = jb4.b;
            mb4 handleModifier = bo6.m(companion, 44.0F);
            // The drag handler is rebuilt when producer3's slot reads 131072 or callback's slot
            // reads 1048576, or when the stored value is the p01.a marker. Otherwise the object
            // returned by composer.P is reused.
            boolean z = (0x70000 & dirty) == 131072;
            boolean z2 = (0x380000 & dirty) == 1048576;
            Object remembered = composer.P();
            pp5 empty = p01.a;
            if (z || z2 || remembered == empty) {
                remembered = new DragHandler(producer3, producer4, callback, (byte) 1);
                composer.m0(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            az2.a(painter, null, d72.J(h07.a(handleModifier, in7.a, handler), 12.0F), tint, composer, 56);
            mb4 swatchSize = bo6.m(companion, 46.0F);
            mb4 swatchModifier;
            // Two swatch shapes. The rounded form clips with radius 10, pads by 4 and is then
            // filled. The other form is filled with radius 4 and given a one-unit zf5.a border.
            // Both attach an ActionInvoker3 around producer, differing only in the byte tag.
            if (SwatchStyle.isRounded()) {
                composer.c0(1948679558);
                mb4 clipped = xb0.D(companion, y66.b(10.0F));
                // The mask 0x1c00 isolates producer's slot. A value of 2048 means producer took
                // the first branch of its ternary, which forces a new click object.
                boolean z3 = (dirty & 0x1c00) == 2048;
                Object onClick = composer.P();
                if (z3 || onClick == empty) {
                    onClick = new ActionInvoker3(producer, (byte) 8);
                    composer.m0(onClick);
                }
                swatchModifier = sk7.r(sk7.u(d72.J(rv9.B(clipped, false, null, (kh2) onClick, 15), 4.0F), y66.b(6.0F)), g5a.d(swatch.background), o0a.L);
                composer.p(false);
            } else {
                composer.c0(1948687265);
                mb4 bordered = pb1.i(sk7.r(companion, g5a.d(swatch.background), y66.b(4.0F)), 1.0F, zf5.a, y66.b(4.0F));
                boolean z4 = (dirty & 0x1c00) == 2048;
                Object onClick = composer.P();
                if (z4 || onClick == empty) {
                    onClick = new ActionInvoker3(producer, (byte) 9);
                    composer.m0(onClick);
                }
                swatchModifier = rv9.B(bordered, false, null, (kh2) onClick, 15);
                composer.p(false);
            }
            mb4 swatchBox = swatchSize.e(swatchModifier);
            v54 boxPolicy = dd0.c(u96.f, false);
            int hashCode2 = Long.hashCode(composer.T);
            o85 boxLocalMap = composer.l();
            mb4 boxMaterialized = ue0.J(composer, swatchBox);
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            vj4.l0(setMeasurePolicy, composer, boxPolicy);
            vj4.l0(setLocalMap, composer, boxLocalMap);
            ks0.o(hashCode2, composer, setKeyHash, composer);
            vj4.l0(setModifier, composer, boxMaterialized);
            // The "Aa" sample is drawn at size 16 in the swatch's foreground colour, over the
            // swatch's background colour.
            h87.b("Aa", null, g5a.d(swatch.foreground), null, a48.y(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
            composer.p(true);
            String name = swatch.name;
            long nameColor = ColorPaletteKt.primaryText();
            long nameSize = a48.y(17);
            ui3 weight = new ui3(1.0F, true);
            // The name click uses the same producer slot test as the swatch, so tapping the name
            // and tapping the sample both go through producer, with byte tag 10.
            boolean z5 = (dirty & 0x1c00) == 2048;
            Object onNameClick = composer.P();
            if (z5 || onNameClick == empty) {
                onNameClick = new ActionInvoker3(producer, (byte) 10);
                composer.m0(onNameClick);
            }
            h87.b(name, d72.K(rv9.B(weight, false, null, (kh2) onNameClick, 15), 10.0F, 14.0F), nameColor, null, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241640);
            boolean enabled = swatch.enabled;
            // The toggle callback wraps producer2 and is rebuilt when producer2's slot, masked by
            // 0xe000, reads 16384.
            boolean z6 = (dirty & 0xe000) == 16384;
            Object onToggle = composer.P();
            if (z6 || onToggle == empty) {
                onToggle = new SwitchLambda(producer2, (byte) 10);
                composer.m0(onToggle);
            }
            yq3.a(enabled, (mh2) onToggle, null, false, composer, 0, 12);
            composer.p(true);
        } else {
            composer.V();
        }
        bz5 scope = composer.t();
        if (scope != null) {
            // The stored lambda holds the raw i rather than dirty, so a later call through it
            // recomputes the mask from scratch.
            scope.d = new ThemeSwatchLambda(swatch, selected, modifier, producer, producer2, producer3, callback, producer4, i);
        }
    }

    /**
     * Maps each key in the set held by selectedIds to a label and keeps the set's iteration order.
     * A key that resolves to nothing is dropped, so the result can be shorter than the set. Names
     * that are the same are kept twice.
     */
    public static final ArrayList resolveLabels(bg4 selectedIds, ArrayList items, bg4 entries) {
        Iterable iterable = (Iterable) (Set) selectedIds.getValue();
        ArrayList labels = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            String label = null;
            // Keys starting with "a:" carry a numeric item id after the prefix.
            if (lw6.S0(str, "a:", false)) {
                BookItem match = null;
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    BookItem candidate = (BookItem) items.get(index);
                    long id = candidate.id;
                    // The suffix is parsed again for every candidate, and the loop stops at the
                    // first item whose id matches. If two items share an id, the earlier one wins.
                    // For example, "a:42" matched against an item with id 42 named "Notes" yields
                    // "Notes".
                    Long parsed = lw6.W0(10, ew6.Z0(2, str));
                    // When the suffix does not parse, parsed is null, no candidate matches and the
                    // key adds no label.
                    if (parsed != null && id == parsed.longValue()) {
                        match = candidate;
                        break;
                    }
                }
                if (match != null) {
                    label = match.name;
                }
            } else {
                // Keys without the prefix are looked up as entries. A key with no matching entry
                // adds no label.
                Bookmark2 entry = findThemeById(entries, str);
                if (entry != null) {
                    BookItem item = findMatchingItem(items, entry);
                    if (item != null) {
                        label = item.name;
                        // A matched item with a null name falls back to the entry's title. With no
                        // matched item at all, the title is used directly.
                        if (label == null) {
                            label = entry.title;
                        }
                    } else {
                        label = entry.title;
                    }
                }
            }
            if (label != null) {
                labels.add(label);
            }
        }
        return labels;
    }

    /**
     * Draws a padded, rounded, bordered preview card. The card background comes from i, and both
     * the title and the body are drawn in colour i2. The font, size and line spacing come from
     * state.
     */
    public static final void ScoreHeader(ReaderState state, int i, int i2, gj2 composer, int i3) {
        composer.e0(2019427208);
        int dirty = i3 | (composer.h(state) ? 4 : 2) | (composer.d(i) ? 32 : 16) | (composer.d(i2) ? 256 : 128);
        // 0x93 keeps bit 0 and the lower bits of the slots for state, i and i2. Equality with 146
        // (0x92) means all three took their "otherwise" branch and bit 0 is clear, so nothing is
        // built.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            k30 font = FontRegistry.fontFor(state.fontKey());
            // The base size is 0.15 times the value of state.fontSizeState. It is passed to ue0.l
            // together with 12 and 26. A value of 100 gives 15.
            float fontSize = ue0.l(state.fontSizeState.h() * 0.15F, 12.0F, 26.0F);
            jb4 companion = jb4.b;
            mb4 cardModifier = d72.K(pb1.i(sk7.r(sk7.u(d72.K(bo6.e(companion, 1.0F), 12.0F, 8.0F), y66.b(6.0F)), g5a.d(i), o0a.L), 1.0F, zf5.a, y66.b(6.0F)), 14.0F, 12.0F);
            at0 columnPolicy = zs0.a(vi6.d, u96.O, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            o85 localMap = composer.l();
            mb4 materialized = ue0.J(composer, cardModifier);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(ah3.t0);
            } else {
                composer.p0();
            }
            vj4.l0(q9.J, composer, columnPolicy);
            vj4.l0(q9.I, composer, localMap);
            Integer valueOf = hashCode;
            vj4.l0(q9.K, composer, valueOf);
            vj4.i0(composer);
            vj4.l0(q9.H, composer, materialized);
            String title = rk0.d0((qv6) ThemeStrings.previewTitle.getValue(), composer, 0);
            long titleColor = g5a.d(i2);
            kd2 titleFamily = tx5.l(font, composer);
            oe2 fontWeight = oe2.I;
            // The title is 1.15 times the base size, so a base of 15 gives 17.25, and it uses
            // weight oe2.I.
            h87.b(title, null, titleColor, null, a48.R(1.15F * fontSize, 4294967296L), null, fontWeight, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 261930);
            String body = rk0.d0((qv6) ThemeStrings.previewBody.getValue(), composer, 0);
            long bodyColor = g5a.d(i2);
            kd2 bodyFamily = tx5.l(font, composer);
            long bodySize = a48.R(fontSize, 4294967296L);
            // The body line height scales with the base size. A line spacing of 1.5 with a base of
            // 15 gives 22.5. The body is shown at most two lines.
            long lineHeight = a48.R(state.lineSpacingState.h() * fontSize, 4294967296L);
            h87.b(body, d72.N(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), bodyColor, null, bodySize, null, null, bodyFamily, 0L, null, new v47(4), lineHeight, 2, false, 2, 0, null, null, composer, 48, 24960, 238440);
            composer.p(true);
        } else {
            composer.V();
        }
        bz5 scope = composer.t();
        if (scope != null) {
            scope.d = new ScoreHeaderLambda(state, i, i2, i3);
        }
    }

    /**
     * One channel row: a short bold label, a slider over 0 to 255 tinted with color, and the
     * current value i as text.
     */
    public static final void LabeledValueBox(String str, int i, long color, mh2 callback1, gj2 composer, int i2) {
        composer.e0(199279493);
        // Only i (32 or 16) and callback1 (2048 or 1024) are folded in here. The slots for str and
        // color and bit 0 come only from i2. With ColorPickerSection's 390 (0x186), bits 1 and 7
        // are already set, so skipping depends on bit 0 and on the slots for i and callback1.
        int dirty = i2 | (composer.d(i) ? 32 : 16) | (composer.h(callback1) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            jb4 mod = jb4.b;
            mb4 rowModifier = d72.N(bo6.e(mod, 1.0F), 16.0F, 0.0F, 12.0F, 0.0F, 10);
            u00 verticalAlignment = u96.M;
            f76 rowPolicy = d76.a(vi6.b, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            o85 localMap = composer.l();
            mb4 materialized = ue0.J(composer, rowModifier);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(ah3.t0);
            } else {
                composer.p0();
            }
            vj4.l0(q9.J, composer, rowPolicy);
            vj4.l0(q9.I, composer, localMap);
            Integer valueOf = hashCode;
            vj4.l0(q9.K, composer, valueOf);
            vj4.i0(composer);
            vj4.l0(q9.H, composer, materialized);
            long labelSize = a48.y(13);
            oe2 fontWeight = oe2.I;
            h87.b(str, bo6.q(mod, 16.0F), color, null, labelSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597878, 0, 262056);
            // The int value is shown on the slider as a float, so the slider's range of 0 to 255
            // matches one 8-bit colour channel.
            float value = i;
            yo0 range = new yo0(0.0F, 255.0F);
            jo6 sliderColors = po6.e(color, color, zf5.a, composer);
            mb4 sliderModifier = d72.L(new ui3(1.0F, true), 8.0F, 0.0F, 2);
            // The slider callback is rebuilt when callback1's slot, masked by 0x1c00, reads 2048.
            boolean z = (dirty & 0x1c00) == 2048;
            Object onValueChange = composer.P();
            if (z || onValueChange == p01.a) {
                onValueChange = new SliderCallback(callback1, (byte) 7);
                composer.m0(onValueChange);
            }
            xb0.o(value, (mh2) onValueChange, sliderModifier, false, range, null, sliderColors, null, composer, 0, 360);
            // The number is drawn at width 30 in the secondary text colour, next to the slider.
            String text = String.valueOf(i);
            long valueColor = ColorPaletteKt.secondaryText();
            long valueSize = a48.y(13);
            h87.b(text, bo6.q(mod, 30.0F), valueColor, null, valueSize, null, null, null, 0L, null, new v47(6), 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261096);
            composer.p(true);
        } else {
            composer.V();
        }
        bz5 scope = composer.t();
        if (scope != null) {
            scope.d = new LabeledValueLambda(str, i, color, callback1, i2);
        }
    }

    /**
     * Places a full-width container whose content is a ContentLambda5 built from state, registered
     * through mqc.r0 under a fixed key.
     */
    public static final void ContentBox(ReaderState state, gj2 composer, int i) {
        composer.e0(368261616);
        int dirty = (composer.h(state) ? 4 : 2) | i;
        // Only state's slot and bit 0 matter. A masked value of 2 means state took its "otherwise"
        // branch and bit 0 is clear, so nothing is built.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            d72.c(bo6.e(jb4.b, 1.0F), null, mqc.r0(1930622278, new ContentLambda5(state, (byte) 2), composer), composer, 3078, 6);
        } else {
            composer.V();
        }
        bz5 scope = composer.t();
        if (scope != null) {
            scope.d = new ScoreHeaderContent(state, i, (byte) 17);
        }
    }

    /**
     * Colour editor for the packed int i. It shows an uppercase title with a NumberBadge, a row of
     * preset swatches from arrayList, and R, G and B sliders that report changes through
     * callback1.
     */
    public static final void ColorPickerSection(String str, int i, ArrayList arrayList, mh2 callback1, gj2 composer, int i2) {
        composer.e0(164805883);
        // callback1 gets no bit here. Its slot, bits 10 to 12 under the 0x493 test, comes only
        // from i2.
        int dirty = i2 | (composer.f(str) ? 4 : 2) | (composer.d(i) ? 32 : 16) | (composer.f(arrayList) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            jb4 mod = jb4.b;
            mb4 headerModifier = d72.N(bo6.e(mod, 1.0F), 16.0F, 10.0F, 12.0F, 0.0F, 8);
            u00 verticalAlignment = u96.M;
            f76 headerPolicy = d76.a(vi6.b, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            o85 localMap = composer.l();
            mb4 materialized = ue0.J(composer, headerModifier);
            j01.j.getClass();
            composer.g0();
            boolean inserting = composer.S;
            pb3 factory = ah3.t0;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            rz0 setMeasurePolicy = q9.J;
            vj4.l0(setMeasurePolicy, composer, headerPolicy);
            rz0 setLocalMap = q9.I;
            vj4.l0(setLocalMap, composer, localMap);
            Integer valueOf = hashCode;
            rz0 setKeyHash = q9.K;
            vj4.l0(setKeyHash, composer, valueOf);
            vj4.i0(composer);
            rz0 setModifier = q9.H;
            vj4.l0(setModifier, composer, materialized);
            // Locale.ROOT keeps the uppercase result the same whatever the device locale is.
            String upperCase = str.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            long titleSize = a48.y(13);
            oe2 fontWeight = oe2.I;
            long titleColor = ColorPaletteKt.labelText();
            h87.b(upperCase, new ui3(1.0F, true), titleColor, null, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
            // Moves i's slot (bits 4 to 6) down to bits 1 to 3, keeps them with 0xe, then sets
            // 0x30. For example, an i slot of 32 gives 4, and 4 | 0x30 is 52.
            NumberBadge(i, dirty >> 3 & 0xe | 0x30, callback1, composer);
            composer.p(true);
            mb4 swatchRowModifier = d72.K(mcb.T(bo6.e(mod, 1.0F), mcb.S(0, 1, composer), false), 12.0F, 6.0F);
            f76 swatchRowPolicy = d76.a(new pp(8.0F, true, new BitmapConfigs((byte) 23)), u96.L, composer, 6);
            int hashCode2 = Long.hashCode(composer.T);
            o85 rowLocalMap = composer.l();
            mb4 rowMaterialized = ue0.J(composer, swatchRowModifier);
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            vj4.l0(setMeasurePolicy, composer, swatchRowPolicy);
            vj4.l0(setLocalMap, composer, rowLocalMap);
            ks0.o(hashCode2, composer, setKeyHash, composer);
            vj4.l0(setModifier, composer, rowMaterialized);
            composer.c0(-475290528);
            pp5 empty = p01.a;
            // Draws one 34-unit swatch per entry, in list order, inside a row built with mcb.S(0,
            // 1, composer).
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                int intValue = ((Number) arrayList.get(index)).intValue();
                // A swatch counts as selected when its int equals i exactly. If the list holds the
                // same colour twice, both copies get the border of width 3 in the accent colour.
                // All others get a border of width 1 in zf5.a.
                boolean z = intValue == i;
                mb4 swatch = sk7.r(bo6.m(mod, 34.0F), g5a.d(intValue), y66.b(4.0F));
                long borderColor;
                float borderWidth;
                if (z) {
                    borderColor = ColorPaletteKt.accent();
                    borderWidth = 3.0F;
                } else {
                    borderColor = zf5.a;
                    borderWidth = 1.0F;
                }
                mb4 bordered = pb1.i(swatch, borderWidth, borderColor, y66.b(4.0F));
                // Each swatch's click object captures its own colour and is rebuilt when
                // composer.d reports that intValue changed. Tapping a swatch passes that colour to
                // callback1.
                boolean d = composer.d(intValue);
                Object onClick = composer.P();
                if (d || onClick == empty) {
                    onClick = new ColorPickerLambda(callback1, intValue, (byte) 3);
                    composer.m0(onClick);
                }
                dd0.a(rv9.B(bordered, false, null, (kh2) onClick, 15), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            // Splits i into its 8-bit channels. For example, 0xFF336699 gives red 51, green 102
            // and blue 153. The top byte is not edited here.
            int red = i >> 16 & 0xff;
            long redColor = g5a.f(4292894815L);
            // All three channel callbacks capture i. They are rebuilt when i's slot reads 32,
            // meaning i took its first branch, so no slider keeps an earlier colour.
            int colorChanged = dirty & 0x70;
            boolean z2 = colorChanged == 32;
            Object onRed = composer.P();
            if (z2 || onRed == empty) {
                onRed = new ColorSliderCallback(callback1, i, (byte) 0);
                composer.m0(onRed);
            }
            // 390 sets bits 1, 2, 7 and 8, filling the slots for the constant label and colour
            // arguments so that only the slider value and the callback decide whether
            // LabeledValueBox rebuilds.
            LabeledValueBox("R", red, redColor, (mh2) onRed, composer, 390);
            int green = i >> 8 & 0xff;
            long greenColor = g5a.f(4284922214L);
            boolean z3 = colorChanged == 32;
            Object onGreen = composer.P();
            if (z3 || onGreen == empty) {
                onGreen = new ColorSliderCallback(callback1, i, (byte) 1);
                composer.m0(onGreen);
            }
            LabeledValueBox("G", green, greenColor, (mh2) onGreen, composer, 390);
            int blue = i & 0xff;
            long blueColor = g5a.f(4285307872L);
            boolean z4 = colorChanged == 32;
            Object onBlue = composer.P();
            if (z4 || onBlue == empty) {
                onBlue = new ColorSliderCallback(callback1, i, (byte) 2);
                composer.m0(onBlue);
            }
            LabeledValueBox("B", blue, blueColor, (mh2) onBlue, composer, 390);
        } else {
            composer.V();
        }
        bz5 scope = composer.t();
        if (scope != null) {
            // The stored lambda repeats the call with the same title, colour, list, callback and
            // raw i2.
            scope.d = new ColorPickerLambda2(str, i, arrayList, callback1, i2, (byte) 16);
        }
    }

}
