/*
 * Renders the text-to-speech settings sheet and the small controls it is built from, as functions
 * that each take a Composer plus int flag masks. showTtsSettingsScreen resolves the current engine
 * and voice labels, keeps one boolean state per dialog, draws the sheet through Badge.popupMenu
 * and then draws whichever picker or list dialog has its state set to true. The speed, voice and
 * progress icons and the previous/play-pause/next row all pass through drawSliderRow; their masks
 * are shifted by one three-bit group because drawSliderRow takes the icon as its first argument.
 * showDropdownMenu measures a list of labels and provides the widest as textWidthLocal, which
 * drawLabeledText and showSubtitle read so their label columns line up. Each composable ends by
 * giving the scope returned by t a block built from its arguments and masks.
 */
package unnamed;

import kotlin.Result;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * TTS和音乐播放控制界面函数
 */
public abstract class TtsSettingsUiKt {

    // 预定义的睡眠定时器选项（分钟）：0表示不启用定时器
    public static final List sleepTimerMinutes = CollectionUtils.listOfOrEmpty(new Integer[]{0, 15, 30, 45, 60, 90, 120, 150, 180});

    // 标点符号列表
    public static final List punctuationMarks = CollectionUtils.listOfOrEmpty(new String[]{".", ",", "!", "?", ":", ";", "\u2026", "\u2014", ")", "\""});

    /**
     * Gap added after a measured label width in drawLabeledText when textWidthLocal provides no
     * shared width, so the value column starts 8 units after the label text.
     */
    public static final float minSpacing;

    public static final float maxWidth;

    // 标签列的统一宽度，由 showDropdownMenu 提供
    public static final ProvidableLocal textWidthLocal;

    static {
        minSpacing = 8.0F;
        maxWidth = 72.0F;
        // The default for textWidthLocal comes from a TtsSettingsAction with tag 26; both readers,
        // drawLabeledText and showSubtitle, handle a null value, by measuring the label or by
        // leaving the width free.
        TtsSettingsAction supplier = new TtsSettingsAction((byte) 26);
        textWidthLocal = new ProvidableLocal(supplier, (byte) 0);
    }

    /**
     * Draws the speed icon as a drawSliderRow button of size f with no tint, so drawSliderRow
     * halves the icon and fills its background with composeColorA or the accent color. Bits 8, 16
     * and 32 of i2 mark composeColorA, composeColorB and producer as defaulted. A defaulted
     * producer is replaced by a TtsSettingsAction with tag 27, which is created only when P
     * returns the EMPTY marker.
     */
    public static final void drawSpeedIcon(float f, boolean zIsPlaying, ComposeColor composeColorA, ComposeColor composeColorB, Producer producer, Composer composer, int i, int i2) {
        composer.e0(72469515);
        // Each argument owns a three-bit group of the mask, and f owns the lowest one; c(f) picks
        // 4 or 2 there, OR-ed onto whatever the caller already put in i.
        int i3 = i | (composer.c(f) ? 4 : 2);
        // 0x1b0 fills the second and third groups with 0x30 and 0x180. Masked with 0x12493 these
        // give 0x10 and 0x80, the same values as a false test, so zIsPlaying and the slot after f
        // never make the check below run the body.
        int i4 = i3 | 0x1b0;
        int i5 = i2 & 8;
        int i6;
        ComposeColor composeColorA2;
        if (i5 != 0) {
            // 0xdb0 adds 0xc00 to 0x1b0. Masked with 0x12493, the colorA group then reads 0x400
            // (1024), the value a false f test gives, so a defaulted color never forces the body
            // to run.
            i6 = i3 | 0xdb0;
            composeColorA2 = composeColorA;
        } else {
            composeColorA2 = composeColorA;
            i6 = i4 | (composer.f(composeColorA) ? 2048 : 1024);
        }
        int i7 = i2 & 0x10;
        int i8;
        ComposeColor composeColorA3;
        if (i7 != 0) {
            // Same pattern one group higher: 0x6000 masks to 0x2000 (8192), the false-test value
            // for composeColorB.
            i8 = i6 | 0x6000;
            composeColorA3 = composeColorB;
        } else {
            composeColorA3 = composeColorB;
            i8 = i6 | (composer.f(composeColorB) ? 16384 : 8192);
        }
        int i9 = i2 & 0x20;
        int iC;
        Producer producerF;
        if (i9 != 0) {
            // A defaulted producer gets 0x30000, which masks to 0x10000 (65536), the false-test
            // value for its group.
            iC = i8 | 0x30000;
            producerF = producer;
        } else {
            producerF = producer;
            iC = i8 | (composer.h(producer) ? 131072 : 65536);
        }
        // 74898 is 0x12492. The mask keeps bit 0 plus the false-result bit of each group, so the
        // second argument is false only when bit 0 is clear and every group holds 2, 16, 128,
        // 1024, 8192 and 65536. Example: if f(composeColorB) returned true, that group holds 16384
        // instead of 8192, the masked value drops to 66706, and the body runs.
        if (composer.S(iC & 1, (0x12493 & iC) != 74898)) {
            if (i5 != 0) {
                composeColorA2 = null;
            }
            if (i7 != 0) {
                composeColorA3 = null;
            }
            // Each value from P is compared by identity with this marker, and a new object is
            // built and handed to m0 only on a match.
            Object empty = SlotDefaults.EMPTY;
            if (i9 != 0) {
                Object objN = composer.P();
                if (objN == empty) {
                    objN = new TtsSettingsAction((byte) 27);
                    composer.m0(objN);
                }
                producerF = (Producer) objN;
            }
            DrawableResource iconSource = (DrawableResource) IconSet.speedIcon.getValue();
            // True only when the producer group holds 131072, the value set when h(producer)
            // returned true. A defaulted producer leaves 0x30000 there, so its ClickHandler is
            // built only when P returns EMPTY.
            boolean producerChanged = (0x70000 & iC) == 131072;
            Object objN2 = composer.P();
            if (producerChanged || objN2 == empty) {
                objN2 = new ClickHandler(producerF, (byte) 28);
                composer.m0(objN2);
            }
            // Shifting iC left by 3 moves every group up one slot because drawSliderRow takes
            // iconSource first: f's bits 0x6 land at 0x30. The mask 0x7fff0 drops the producer
            // group, which would land at 0x180000, so drawSliderRow runs its own h test on the
            // ClickHandler it receives. With a null tint and zIsPlaying true, the icon is drawn at
            // half of f.
            drawSliderRow(iconSource, f, true, null, composeColorA2, composeColorA3, (Producer) objN2, composer, iC << 3 & 0x7fff0, 0);
            // zIsPlaying is overwritten here, so the block stored below always carries true once
            // the body has run; drawSliderRow above receives the literal true either way.
            zIsPlaying = true;
        } else {
            composer.V();
        }
        // The block holds the arguments as resolved here, including colors set to null by the
        // defaults, together with the masks i and i2 as received.
        ScopeUpdateScope scopeUpdateScopeS = composer.t();
        if (scopeUpdateScopeS != null) {
            scopeUpdateScopeS.block = new SpeedIconRestart(f, zIsPlaying, composeColorA2, composeColorA3, producerF, i, i2);
        }
    }

    /**
     * Same layout as drawSpeedIcon with the voice icon, but with no defaults: every argument is
     * used as given, and producer goes straight to drawSliderRow without a ClickHandler wrapper.
     */
    public static final void drawVoiceIcon(float f, boolean zIsPlaying, ComposeColor composeColorA, ComposeColor composeColorB, Producer producer, Composer composer, int i) {
        composer.e0(-1095449959);
        int iC = i | (composer.c(f) ? 4 : 2) | 0x1b0 | (composer.f(composeColorA) ? 2048 : 1024) | (composer.f(composeColorB) ? 16384 : 8192)
                | (composer.h(producer) ? 131072 : 65536);
        if (composer.S(iC & 1, (0x12493 & iC) != 74898)) {
            // Here the mask 0x3ffff0 keeps the producer group through the shift (131072 << 3 =
            // 1048576, inside 0x180000), so drawSliderRow skips its own h test on producer.
            drawSliderRow((DrawableResource) IconSet.voiceIcon.getValue(), f, true, null, composeColorA, composeColorB, producer, composer, iC << 3 & 0x3ffff0, 0);
            zIsPlaying = true;
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdateScopeS = composer.t();
        if (scopeUpdateScopeS != null) {
            scopeUpdateScopeS.block = new DrawVoiceIconUpdate(f, zIsPlaying, composeColorA, composeColorB, producer, i);
        }
    }

    /**
     * Draws a full-width clickable row with label str, value str2 and optional secondary text
     * str3. The label column width is the shared textWidthLocal value or, when there is none, the
     * upper-cased label's measured width plus minSpacing. Bit 4 of i2 marks str3 as defaulted,
     * which makes it null.
     */
    public static final void drawLabeledText(String str, String str2, String str3, Producer producer, Composer composer, int i, int i2) {
        composer.e0(-2139858140);
        int iE = i | (composer.f(str) ? 4 : 2) | (composer.f(str2) ? 32 : 16);
        int i3 = i2 & 4;
        int i4;
        String str4;
        if (i3 != 0) {
            i4 = iE | 0x180;
            str4 = str3;
        } else {
            str4 = str3;
            i4 = iE | (composer.f(str3) ? 256 : 128);
        }
        // 1170 is 0x492: the body is skipped only when the str, str2 and str3 groups hold 2, 16
        // and 128, the producer group holds 1024, and bit 0 is clear. The producer group is never
        // tested here, so its bits come only from i.
        if (composer.S(i4 & 1, (i4 & 0x493) != 1170)) {
            if (i3 != 0) {
                str4 = null;
            }
            FloatSize floatSize = (FloatSize) composer.j(textWidthLocal);
            float f;
            if (floatSize == null) {
                composer.c0(885666686);
                // Locale.ROOT keeps the upper-casing independent of the device locale, and the
                // 13sp size matches the style that showSubtitle and showDropdownMenu use for the
                // same label text.
                String strUpperCase = str.toUpperCase(Locale.ROOT);
                f = Badge.measureTextWidth(strUpperCase, TextUnits.sp(13), composer, 0) + minSpacing;
                composer.p(false);
            } else {
                composer.c0(885665819);
                composer.p(false);
                f = floatSize.value;
            }
            // The value width is the larger of str2's measured width and str3's 13sp width, where
            // a null str3 counts as 0. Example: str2 at 40 and str3 at 55 give 55; with str3 null
            // the result stays 40.
            float fMeasureTextWidth2 = Badge.measureTextWidth(str2, 0L, composer, 2);
            FloatSize floatSize2 = new FloatSize(fMeasureTextWidth2);
            FloatSize floatSize3;
            if (str4 == null) {
                composer.c0(1685975773);
                composer.p(false);
                floatSize3 = null;
            } else {
                composer.c0(1685975774);
                float f2 = Badge.measureTextWidth(str4, TextUnits.sp(13), composer, 0);
                composer.p(false);
                floatSize3 = new FloatSize(f2);
            }
            float f3 = floatSize3 != null ? floatSize3.value : 0.0F;
            FloatSize floatSizeR = new FloatSize(f3);
            // compareTo on FloatSize keeps the larger width, and equal widths keep str2's.
            if (floatSize2.compareTo(floatSizeR) < 0) {
                floatSize2 = floatSizeR;
            }
            Modifier companion = EmptyModifier.INSTANCE;
            // The hover effect with 8 units of horizontal padding is added only when
            // Platform.isCompact() is false; compact layouts get the plain full-width modifier.
            Modifier modifierE = SizeModifiers.fillMaxWidth(companion, 1.0F).then(!Platform.isCompact() ? AppComposables.hoverEffect(3, PaddingModifier.paddingSymmetric(companion, 8.0F, 0.0F, 2), false) : companion);
            boolean producerChanged = composer.h(producer);
            Object objN = composer.P();
            if (producerChanged || objN == SlotDefaults.EMPTY) {
                // The click wrapper is rebuilt whenever the producer changes.
                objN = new ClickHandler(producer, (byte) 29);
                composer.m0(objN);
            }
            // LabeledTextContent receives the label-column width f, the value width and all three
            // strings, and the click handler is attached to the whole row's modifier.
            PaddingModifier.boxContainer(WidgetUtils.clickableDefault(modifierE, false, null, (Producer) objN, 15), null, ComposableLambdas.rememberLambda(7875834, new LabeledTextContent(f, floatSize2.value, str2, str4, str), composer), composer,
                    3072, 6);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdateScopeS = composer.t();
        if (scopeUpdateScopeS != null) {
            // str4 is null here when str3 was defaulted, so the block carries the resolved value
            // rather than the argument.
            scopeUpdateScopeS.block = new LabeledTextRestart(str, str2, str4, producer, i, i2, (byte) 1);
        }
    }

    /**
     * Draws a clickable row with label str, a 24-unit circular swatch filled with ARGB color i, a
     * weighted spacer, and a 20-unit accent chevron at the end. The flag mask arrives as i2, the
     * second parameter, not as the last int.
     */
    public static final void showSleepTimerCard(int i, int i2, Producer producer, Composer composer, String str) {
        composer.e0(-1370775409);
        // Only str and the color are tested here, with d(i) choosing 32 or 16; the producer's bits
        // come only from i2.
        int iE = (composer.f(str) ? 4 : 2) | i2 | (composer.d(i) ? 32 : 16);
        // 146 is 0x92: the body is skipped only when str's group holds 2, the color group holds
        // 16, the group at 0x80 taken from i2 holds 128, and bit 0 is clear.
        if (composer.S(iE & 1, (iE & 0x93) != 146)) {
            Modifier companion = EmptyModifier.INSTANCE;
            Modifier modifierE = SizeModifiers.fillMaxWidth(companion, 1.0F).then(!Platform.isCompact() ? AppComposables.hoverEffect(3, PaddingModifier.paddingSymmetric(companion, 8.0F, 0.0F, 2), false) : companion);
            boolean producerChanged = composer.h(producer);
            Object objN = composer.P();
            if (producerChanged || objN == SlotDefaults.EMPTY) {
                // The click wrapper is rebuilt whenever the producer changes.
                objN = new ClickHandler(producer, (byte) 24);
                composer.m0(objN);
            }
            // The padding values 16, 8, 12 and 8 are chained after the clickable modifier built
            // above.
            Modifier modifierRow = PaddingModifier.padding(WidgetUtils.clickableDefault(modifierE, false, null, (Producer) objN, 15), 16.0F, 8.0F, 12.0F, 8.0F);
            // Children are placed in a row starting at the start edge and centred vertically.
            ColumnContext rowColumn = RowColumnLayout.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap localValueMap = composer.l();
            Modifier modifierR0 = ComposeUtils.materialize(composer, modifierRow);
            composer.g0();
            if (composer.S) {
                composer.k(NodeFactories.LAYOUT_NODE);
            } else {
                composer.p0();
            }
            // The measure policy, local map, composite key hash and materialized modifier are set
            // in this order before any child is emitted.
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowColumn);
            NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localValueMap);
            Integer numValueOf = hashCode;
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, numValueOf);
            NodeUpdater.updateCompositeKey(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifierR0);
            // iE & 0xe passes along the result of the f(str) test made here, so showSubtitle
            // receives those bits instead of an empty group.
            showSubtitle(str, composer, iE & 0xe);
            Modifier modifierSize = SizeModifiers.size(companion, 24.0F);
            CornerShape circle = Shapes.CIRCLE;
            // The swatch is clipped to a circle and filled with colorFromArgb(i), then wrapped
            // with width 1, the muted color copied at 0.4 alpha, and the same circle shape.
            Modifier modifierB0 = DrawModifiers.background(DrawModifiers.clip(modifierSize, circle), ComposeUtils.colorFromArgb(i), BasicShapes.RECTANGLE);
            BoxLayout.box(ReaderUtils2.withBackground(modifierB0, 1.0F, ComposeColor.copy(0.4F, ReaderPrefs.mutedColor()), circle), composer, 0);
            // A weight of 1 with fill set to true takes the remaining width, which pushes the
            // chevron to the row's end.
            Spacers.spacer(composer, new Weight(1.0F, true));
            Painter painterB = PainterFactory.painterFor((DrawableResource) IconSet.chevronIcon.getValue(), composer, 0);
            long jD = ReaderPrefs.accentColor();
            IconViews.icon(painterB, null, SizeModifiers.size(companion, 20.0F), jD, composer, 440);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdateScopeS = composer.t();
        if (scopeUpdateScopeS != null) {
            scopeUpdateScopeS.block = new SleepTimerCardUpdate(str, i, producer, i2);
        }
    }

    /**
     * Draws str as a 14sp heading in the muted color with padding 16, 4, 16, 6; the low group of
     * the mask plus 0x6000 is forwarded to the text call.
     */
    public static final void showTitle(String str, Composer composer, int i) {
        composer.e0(1932201168);
        int iE = i | (composer.f(str) ? 4 : 2);
        // With one argument, (iE & 3) != 2 skips the body only when f(str) returned false and bit
        // 0 is clear.
        if (composer.S(iE & 1, (iE & 3) != 2)) {
            long color = ReaderPrefs.mutedColor();
            long fontSize = TextUnits.sp(14);
            TextComposables.text(str, PaddingModifier.padding(EmptyModifier.INSTANCE, 16.0F, 4.0F, 16.0F, 6.0F), color, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, iE & 0xe | 0x6000, 0, 262120);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdateScopeS = composer.t();
        if (scopeUpdateScopeS != null) {
            scopeUpdateScopeS.block = new StringLambda(str, i, (byte) 20);
        }
    }

    /**
     * Measures every label in list, upper-cased and in a 13sp style merged onto LOCAL_TEXT_STYLE,
     * and takes the widest. That width is converted with density.toDp, increased by 4, and
     * provided to composableContent2 as textWidthLocal. An empty list gives 0 plus 4.
     */
    public static final void showDropdownMenu(List list, ComposableContent2 composableContent2, Composer composer, int i) {
        composer.e0(84800501);
        int iE = (composer.f(list) ? 4 : 2) | i;
        int i2 = 0;
        // 0x13 keeps bit 0, list's false bit 2 and the content group's false bit 16, so 18 means
        // both groups hold their false-test values; the content group's bits come only from i.
        if (composer.S(iE & 1, (iE & 0x13) != 18)) {
            q87 textMeasurer = k54.B0(composer);
            Density density = (Density) composer.j(CompositionLocals.LOCAL_DENSITY);
            TextStyle textStyleD = ((TextStyle) composer.j(TextComposables.LOCAL_TEXT_STYLE))
                    .merge(new TextStyle(0L, TextUnits.sp(13), FontWeight.I, null, 0L, null, null, 0, 0L, null, 0, 0, 16777209));
            Iterator it = list.iterator();
            Integer numValueOf;
            if (!it.hasNext()) {
                numValueOf = null;
            } else {
                String strUpperCase = ((String) it.next()).toUpperCase(Locale.ROOT);
                // The number compared is the high 32 bits of the c field of q87.a's result for
                // that text; the loop keeps the largest one.
                numValueOf = (int) (q87.a(textMeasurer, strUpperCase, textStyleD, 1012).c >> 32);
                while (it.hasNext()) {
                    String strUpperCase2 = ((String) it.next()).toUpperCase(Locale.ROOT);
                    Integer numValueOf2 = (int) (q87.a(textMeasurer, strUpperCase2, textStyleD, 1012).c >> 32);
                    if (numValueOf.compareTo(numValueOf2) < 0) {
                        numValueOf = numValueOf2;
                    }
                }
            }
            // Example: if toDp maps the widest value to 60, the shared column width is 64. i2
            // stays 0 and is the fallback when the list is empty.
            float fV = density.toDp(numValueOf != null ? numValueOf.intValue() : i2) + 4.0F;
            FloatSize floatSize = new FloatSize(fV);
            // The width is bound to textWidthLocal only for composableContent2, so the
            // drawLabeledText and showSubtitle calls inside it share one label column.
            LocalProviders.provide(textWidthLocal.provides(floatSize), composableContent2, composer, 56);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdateScopeS = composer.t();
        if (scopeUpdateScopeS != null) {
            scopeUpdateScopeS.block = new ComposeBlockLambda(list, composableContent2, i, (byte) 16);
        }
    }

    /**
     * Shows the current TtsController.pitchState value, formatted by ComposeUtils.formatValue, in
     * a label/value row. The row's two producers are TtsSettingsAction tags 22 and 23, each built
     * only when P returns EMPTY.
     */
    public static final void showTtsHint(String str, Composer composer, int i) {
        composer.e0(-994906691);
        int iE = (composer.f(str) ? 4 : 2) | i;
        if (composer.S(iE & 1, (iE & 3) != 2)) {
            String strV = ComposeUtils.formatValue(TtsController.pitchState.getFloatValue());
            Object objN = composer.P();
            Object empty = SlotDefaults.EMPTY;
            if (objN == empty) {
                objN = new TtsSettingsAction((byte) 22);
                composer.m0(objN);
            }
            Producer producer = (Producer) objN;
            Object objN2 = composer.P();
            if (objN2 == empty) {
                objN2 = new TtsSettingsAction((byte) 23);
                composer.m0(objN2);
            }
            // 0xd80 sets both bits of the third and fourth groups, which belong to the two
            // remembered producers, so only str and the formatted value are tested inside
            // labelValueRow.
            UiDefaults.labelValueRow(str, strV, producer, (Producer) objN2, 0L, 0.0F, null, composer, iE & 0xe | 0xd80, 112);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdateScopeS = composer.t();
        if (scopeUpdateScopeS != null) {
            scopeUpdateScopeS.block = new StringLambda(str, i, (byte) 15);
        }
    }

    /**
     * 绘制带图标的按钮
     * 未指定背景色且 zIsPlaying 为 true 时，图标缩小为一半并绘制背景
     */
    public static final void drawSliderRow(DrawableResource iconSource, float f, boolean zIsPlaying, ComposeColor composeColorA, ComposeColor composeColorB, ComposeColor composeColorA2, Producer producer, Composer composer, int i, int i2) {
        // An argument's group is tested only when the caller left it at 0. A non-zero group in i
        // already carries the result, so c, f, g or h is not called for it. Example: drawVoiceIcon
        // fills the producer group with 0x180000, so h(producer) is skipped here.
        composer.e0(1360290799);
        int iE;
        if ((i & 6) == 0) {
            iE = (composer.f(iconSource) ? 4 : 2) | i;
        } else {
            iE = i;
        }
        if ((i & 0x30) == 0) {
            iE |= composer.c(f) ? 32 : 16;
        }
        // Bits 4, 8, 16 and 32 of i2 default zIsPlaying to true and the tint, background and third
        // color to null; each defaulted group gets both of its bits set.
        int i3 = i2 & 4;
        if (i3 != 0) {
            iE |= 0x180;
        } else if ((i & 0x180) == 0) {
            iE |= composer.g(zIsPlaying) ? 256 : 128;
        }
        int i4 = i2 & 8;
        ComposeColor composeColorA3;
        if (i4 != 0) {
            iE |= 0xc00;
            composeColorA3 = composeColorA;
        } else if ((i & 0xc00) == 0) {
            composeColorA3 = composeColorA;
            iE |= composer.f(composeColorA) ? 2048 : 1024;
        } else {
            composeColorA3 = composeColorA;
        }
        int i5 = i2 & 0x10;
        ComposeColor composeColorA4;
        if (i5 != 0) {
            iE |= 0x6000;
            composeColorA4 = composeColorB;
        } else if ((i & 0x6000) == 0) {
            composeColorA4 = composeColorB;
            iE |= composer.f(composeColorB) ? 16384 : 8192;
        } else {
            composeColorA4 = composeColorB;
        }
        int i6 = i2 & 0x20;
        ComposeColor composeColorA5;
        if (i6 != 0) {
            iE |= 0x30000;
            composeColorA5 = composeColorA2;
        } else if ((0x30000 & i) == 0) {
            composeColorA5 = composeColorA2;
            iE |= composer.f(composeColorA2) ? 131072 : 65536;
        } else {
            composeColorA5 = composeColorA2;
        }
        if ((0x180000 & i) == 0) {
            iE |= composer.h(producer) ? 1048576 : 524288;
        }
        int i7 = 0;
        // 599186 is 0x92492, the false-test value of all seven groups with bit 0 clear; any other
        // value runs the body.
        if (composer.S(iE & 1, (0x92493 & iE) != 599186)) {
            if (i3 != 0) {
                zIsPlaying = true;
            }
            ComposeColor background = null;
            if (i4 != 0) {
                composeColorA3 = null;
            }
            if (i5 != 0) {
                composeColorA4 = null;
            }
            if (i6 != 0) {
                composeColorA5 = null;
            }
            // The icon is reduced and a background is drawn only when zIsPlaying is true and no
            // tint (composeColorA) was given.
            if (zIsPlaying && composeColorA3 == null) {
                i7 = 1;
            }
            // Example: size 48 with no tint while playing gives i7 = 1, a 24-unit icon, and a
            // background of composeColorB or the accent color. With a tint, or with zIsPlaying
            // false, the icon is 36 and the background stays null.
            float f2 = i7 != 0 ? f / 2.0F : 3.0F * f / 4.0F;
            long j;
            if (composeColorA3 != null) {
                j = composeColorA3.value;
            } else {
                // Without a tint, the icon uses ReaderPrefs.getPrimaryColor().
                j = ReaderPrefs.getPrimaryColor();
            }
            if (i7 != 0) {
                long j2;
                if (composeColorA4 != null) {
                    j2 = composeColorA4.value;
                } else {
                    j2 = ReaderPrefs.accentColor();
                }
                background = new ComposeColor(j2);
            }
            int i8 = iE << 3;
            // iconButton receives f both as its size and in a later slot, along with the icon size
            // f2, tint j, the optional background and composeColorA2; its masks are rebuilt from
            // iE by shifting.
            IconButtons.iconButton(iconSource, null, f, f2, j, false, background, composeColorA5, null, false, null, f, false, false, null, null, null, producer, composer,
                    iE & 0xe | i8 & 0x380 | iE << 6 & 0x1c00000, iE & 0x70 | i8 & 0x1c00000, 128802);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdateScopeS = composer.t();
        if (scopeUpdateScopeS != null) {
            // The block receives zIsPlaying and the three colors after the defaults were applied,
            // along with the masks i and i2 as received.
            scopeUpdateScopeS.block = new SliderRowUpdate(iconSource, f, zIsPlaying, composeColorA3, composeColorA4, composeColorA5, producer, i, i2);
        }
    }

    /**
     * Draws str upper-cased with Locale.ROOT at 13sp in the secondary color with padding (0, 0,
     * 12, 0). When textWidthLocal holds a value, the text gets a fixed width equal to it;
     * otherwise it keeps its own width.
     */
    public static final void showSubtitle(String str, Composer composer, int i) {
        composer.e0(912813821);
        int iE = i | (composer.f(str) ? 4 : 2);
        if (composer.S(iE & 1, (iE & 3) != 2)) {
            FloatSize floatSize = (FloatSize) composer.j(textWidthLocal);
            String strUpperCase = str.toUpperCase(Locale.ROOT);
            long color = ReaderPrefs.getSecondaryColor();
            long fontSize = TextUnits.sp(13);
            FontWeight fontWeight = FontWeight.I;
            Modifier companion = EmptyModifier.INSTANCE;
            TextComposables.text(strUpperCase, PaddingModifier.paddingWithDefaults(companion, 0.0F, 0.0F, 12.0F, 0.0F, 11).then(floatSize != null ? SizeModifiers.width(companion, floatSize.value) : companion), color, null, fontSize, null, fontWeight,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597440, 27648, 237480);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdateScopeS = composer.t();
        if (scopeUpdateScopeS != null) {
            scopeUpdateScopeS.block = new StringLambda(str, i, (byte) 17);
        }
    }

    /**
     * Draws a text field holding str at 15sp with 6-unit rounded corners, text and accent colors
     * from ReaderPrefs, and UiDefaults.fieldColor. callback1 and modifier go to
     * BookJson.textFieldComposable, and str2 is wrapped in a StringLambda passed as a composable
     * slot.
     */
    public static final void showSettingsItem(String str, String str2, Modifier modifier, Callback1 callback1, Composer composer, int i) {
        composer.e0(156159080);
        int iE = i | (composer.f(str) ? 4 : 2) | (composer.f(str2) ? 32 : 16);
        // Only str and str2 are tested here; the modifier and callback groups come from i alone,
        // and 1170 (0x492) is the value when all four hold their false-test bits.
        if (composer.S(iE & 1, (iE & 0x493) != 1170)) {
            TextStyle textStyle = new TextStyle(0L, TextUnits.sp(15), null, null, 0L, null, null, 0, 0L, null, 0, 0, 16777213);
            CornerShape cornerShapeE = Shapes.rounded(6.0F);
            FieldColors fieldColors = HsvKt.fieldColors(ReaderPrefs.textColor(), ReaderPrefs.textColor(), ReaderPrefs.accentColor(), ReaderPrefs.accentColor(), UiDefaults.fieldColor, 0L, 0L, composer, 2147477244);
            BookJson.textFieldComposable(str, callback1, modifier, false, textStyle, null, ComposableLambdas.rememberLambda(190467471, new StringLambda(str2, (byte) 19), composer), null, null, null, null, true,
                    0, 0, cornerShapeE, fieldColors, composer, iE & 0xe | 0xc301b0, 12582912, 1965912);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdateScopeS = composer.t();
        if (scopeUpdateScopeS != null) {
            scopeUpdateScopeS.block = new SettingsItemRestart(str, str2, modifier, callback1, i);
        }
    }

    /**
     * Shows the current TtsController.speedState value in the same label/value row used by
     * showTtsHint, with TtsSettingsAction tags 24 and 25 as the row's two producers.
     */
    public static final void showPitchHint(String str, Composer composer, int i) {
        composer.e0(-1492031036);
        int iE = (composer.f(str) ? 4 : 2) | i;
        if (composer.S(iE & 1, (iE & 3) != 2)) {
            String strV = ComposeUtils.formatValue(TtsController.speedState.getFloatValue());
            Object objN = composer.P();
            Object empty = SlotDefaults.EMPTY;
            if (objN == empty) {
                objN = new TtsSettingsAction((byte) 24);
                composer.m0(objN);
            }
            Producer producer = (Producer) objN;
            Object objN2 = composer.P();
            if (objN2 == empty) {
                objN2 = new TtsSettingsAction((byte) 25);
                composer.m0(objN2);
            }
            UiDefaults.labelValueRow(str, strV, producer, (Producer) objN2, 0L, 0.0F, null, composer, iE & 0xe | 0xd80, 112);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdateScopeS = composer.t();
        if (scopeUpdateScopeS != null) {
            scopeUpdateScopeS.block = new StringLambda(str, i, (byte) 16);
        }
    }

    /**
     * TTS引擎、音色、睡眠定时等设置界面
     */
    public static final void showTtsSettingsScreen(ReaderState readerState, Producer producer, Composer composer, int i) {
        composer.e0(-1207181601);
        // 0x11 keeps only bit 0 and the producer group's false bit, so readerState has no part in
        // the test; 16 with bit 0 clear skips the body.
        if (composer.S(i & 1, (i & 0x11) != 16)) {
            Object objN = composer.P();
            Object empty = SlotDefaults.EMPTY;
            if (objN == empty) {
                // Both load effects are started with UnitValue.INSTANCE as their key, which is the
                // same constant on every pass; EngineLoadEffect and VoiceLoadEffect are built only
                // when P returns EMPTY.
                objN = new EngineLoadEffect(2, null, (byte) 12);
                composer.m0(objN);
            }
            SuspendFunction2 suspendFunction = (SuspendFunction2) objN;
            UnitValue unit = UnitValue.INSTANCE;
            RuntimeExt.launchEffect(suspendFunction, composer, unit);
            Object objN2 = composer.P();
            if (objN2 == empty) {
                objN2 = new VoiceLoadEffect(2, null, (byte) 10);
                composer.m0(objN2);
            }
            RuntimeExt.launchEffect((SuspendFunction2) objN2, composer, unit);
            Object objN3 = composer.P();
            if (objN3 == empty) {
                // Seven boolean states, each starting false, mark which dialog or section is open:
                // engine, voice, sleep timer, an extra option, an info dialog, replacement rules
                // and pause. All seven go to SettingsContent, and the engine, voice, sleep,
                // replace and pause states choose the dialogs drawn below.
                objN3 = ResultUtils.mutableStateOf(Boolean.FALSE);
                composer.m0(objN3);
            }
            StateHolder2 showEngineDialog = (StateHolder2) objN3;
            Object objN4 = composer.P();
            if (objN4 == empty) {
                objN4 = ResultUtils.mutableStateOf(Boolean.FALSE);
                composer.m0(objN4);
            }
            StateHolder2 showVoiceDialog = (StateHolder2) objN4;
            Object objN5 = composer.P();
            if (objN5 == empty) {
                objN5 = ResultUtils.mutableStateOf(Boolean.FALSE);
                composer.m0(objN5);
            }
            StateHolder2 showSleepTimerDialog = (StateHolder2) objN5;
            Object objN6 = composer.P();
            if (objN6 == empty) {
                objN6 = ResultUtils.mutableStateOf(Boolean.FALSE);
                composer.m0(objN6);
            }
            StateHolder2 extraOptionState = (StateHolder2) objN6;
            Producer actionLauncher = WebUtils.rememberAction(composer);
            Object objN7 = composer.P();
            if (objN7 == empty) {
                objN7 = ResultUtils.mutableStateOf(Boolean.FALSE);
                composer.m0(objN7);
            }
            StateHolder2 infoDialogState = (StateHolder2) objN7;
            Object objN8 = composer.P();
            if (objN8 == empty) {
                objN8 = ResultUtils.mutableStateOf(Boolean.FALSE);
                composer.m0(objN8);
            }
            StateHolder2 showReplaceDialog = (StateHolder2) objN8;
            Object objN9 = composer.P();
            if (objN9 == empty) {
                objN9 = ResultUtils.mutableStateOf(Boolean.FALSE);
                composer.m0(objN9);
            }
            StateHolder2 showPauseDialog = (StateHolder2) objN9;
            // 查找当前引擎
            Iterator it = ((List) TtsController.engines.getValue()).iterator();
            Object next;
            String engineId;
            // The do-while stops at the first engine whose id equals currentEngine(); if none
            // matches, next ends as null. currentEngine() is called again on each step.
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                engineId = ((RuleEntry) next).id;
            } while (!engineId.equals(TtsController.currentEngine()));
            RuleEntry ruleEntry2 = (RuleEntry) next;
            String str;
            if (ruleEntry2 != null) {
                str = ruleEntry2.label;
            } else {
                String strI2 = TtsController.currentEngine();
                // Without a matching RuleEntry, the label is the text after the last '.', or the
                // whole id when there is no dot, and a blank result becomes "-". Example:
                // "a.b.speech" gives "speech".
                str = StringUtils.substringAfterLast('.', strI2, strI2);
                if (StringUtils.isBlank(str)) {
                    str = "-";
                }
            }
            // 查找当前音色
            Iterator it2 = ((List) TtsController.voices.getValue()).iterator();
            Object next2;
            String voiceId;
            do {
                if (!it2.hasNext()) {
                    next2 = null;
                    break;
                }
                next2 = it2.next();
                voiceId = ((VoiceEntry) next2).id;
            } while (!voiceId.equals((String) TtsController.selectedVoice.getValue()));
            VoiceEntry voiceEntry2 = (VoiceEntry) next2;
            String strF;
            if (voiceEntry2 != null) {
                strF = voiceEntry2.name;
            } else {
                strF = (String) TtsController.selectedVoice.getValue();
            }
            // The name is cut before the first " (" and then before the first full-width opening
            // parenthesis, then trimmed, and blank becomes "-". Example: "Voice 1 (en)" gives
            // "Voice 1".
            String string = StringUtils.trim(StringUtils.substringBefore(StringUtils.substringBefore(strF, " ("), "（")).toString();
            String str2 = StringUtils.isBlank(string) ? "-" : string;
            // strD0 is the voice-unavailable text; it goes to SettingsContent and is also appended
            // to the details of unavailable voices in the picker below.
            String strD0 = ComposeSupport.stringResource((TaggedSet) ThemeStrings.voiceUnavailable.getValue(), composer, 0);
            Object objN10 = composer.P();
            if (objN10 == empty) {
                Object result;
                try {
                    org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                    if (koin == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    result = koin.getScopeRegistry().getRootScope().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AppInterface.class), null, null);
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                AppInterface appInterface = (AppInterface) (result instanceof Result.Failure ? null : result);
                objN10 = Boolean.FALSE;
                composer.m0(objN10);
            }
            boolean booleanValue = (Boolean) objN10;
            // The sheet is keyed "tts" and drawn with BookJson.lightScheme. SettingsContent
            // receives the engine and voice labels, the matched VoiceEntry (null when none
            // matched), the unavailable text, the action launcher, producer and the seven states.
            Badge.popupMenu(ComposeSupport.stringResource((TaggedSet) ThemeStrings.ttsTitle.getValue(), composer, 0), producer, ComposableLambdas.rememberLambda(39050471, new ComposeSectionRenderer((byte) 2, booleanValue), composer),
                    null, false, "tts", false, null, null, null, BookJson.lightScheme, false,
                    ComposableLambdas.rememberLambda(-1803579554, new SettingsContent(str, str2, voiceEntry2, showEngineDialog, strD0, showVoiceDialog, actionLauncher, producer, extraOptionState, showSleepTimerDialog, showReplaceDialog, showPauseDialog, infoDialogState, (byte) 0), composer),
                    composer, 197040, 390, 3032);
            // Engine picker: each engine becomes an (id, label) pair, the selected key is
            // currentEngine(), and details, search and tabs are left empty. Both StateSetter and
            // DismissAction hold showEngineDialog.
            if ((Boolean) showEngineDialog.getValue()) {
                composer.c0(-1379070233);
                String strD02 = ComposeSupport.stringResource((TaggedSet) ThemeStrings.engineTitle.getValue(), composer, 0);
                Iterable engines = (List) TtsController.engines.getValue();
                // collectionSizeOrDefault sizes the list to the engine count, or to 10 when the
                // iterable has no known size.
                ArrayList arrayList = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(engines, 10));
                for (RuleEntry ruleEntry3 : (Iterable<RuleEntry>) engines) {
                    String id = ruleEntry3.id;
                    String label = ruleEntry3.label;
                    arrayList.add(new Pair2(id, label));
                }
                String strI3 = TtsController.currentEngine();
                Object objN11 = composer.P();
                if (objN11 == empty) {
                    objN11 = new StateSetter(showEngineDialog, (byte) 20);
                    composer.m0(objN11);
                }
                Callback1 callback1 = (Callback1) objN11;
                Object objN12 = composer.P();
                if (objN12 == empty) {
                    objN12 = new DismissAction(showEngineDialog, (byte) 2);
                    composer.m0(objN12);
                }
                ReaderUtils2.filterPicker(strD02, arrayList, strI3, null, false, null, null, null, callback1, (Producer) objN12, composer, 905969664, 248);
                composer.p(false);
            } else {
                composer.c0(-1378797309);
                composer.p(false);
            }
            if ((Boolean) showVoiceDialog.getValue()) {
                composer.c0(-1378737479);
                Object objN11 = composer.P();
                if (objN11 == empty) {
                    Preferences sp = AppSettings.settings;
                    // AppSettings.settings must be set before the voice dialog opens; a null value
                    // goes to throwUninitialized, so the state below is never built from missing
                    // settings.
                    if (sp == null) {
                        LateinitChecks.throwUninitialized("sp");
                        throw null;
                    }
                    // The voice-kind filter starts from the "ttsVoiceKind" setting, defaulting to
                    // 0, and is built only when P returns EMPTY; setVoiceKind writes a state and
                    // this same setting.
                    objN11 = ResultUtils.mutableStateOf(sp.getInt("ttsVoiceKind", 0));
                    composer.m0(objN11);
                }
                StateHolder2 voiceKind = (StateHolder2) objN11;
                String strD02 = ComposeSupport.stringResource((TaggedSet) ThemeStrings.voiceTitle.getValue(), composer, 0);
                Iterable voices = (List) TtsController.voices.getValue();
                // 按音色类型过滤：1 只显示本地音色，2 只显示网络音色，其他显示全部
                ArrayList filtered = new ArrayList<>();
                for (Object item : voices) {
                    VoiceEntry voiceEntry = (VoiceEntry) item;
                    int kind = ((Number) voiceKind.getValue()).intValue();
                    boolean keep;
                    if (kind != 1) {
                        if (kind == 2) {
                            keep = voiceEntry.isNetwork;
                        } else {
                            keep = true;
                        }
                    } else if (voiceEntry.isNetwork) {
                        keep = false;
                    } else {
                        keep = true;
                    }
                    if (keep) {
                        filtered.add(item);
                    }
                }
                // The picker options are (id, name) pairs of the filtered voices only, in list
                // order.
                ArrayList arrayList = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(filtered, 10));
                int size = filtered.size();
                int index = 0;
                while (index < size) {
                    Object item = filtered.get(index);
                    index++;
                    VoiceEntry voiceEntry = (VoiceEntry) item;
                    String id = voiceEntry.id;
                    String name = voiceEntry.name;
                    arrayList.add(new Pair2(id, name));
                }
                String selectedVoice = (String) TtsController.selectedVoice.getValue();
                Iterable allVoices = (List) TtsController.voices.getValue();
                // The details map covers every voice, not only the filtered ones, keyed by id; if
                // two voices share an id, the later detail wins. Its initial capacity is
                // mapCapacity of the voice count, but at least 16.
                int capacity = MapSizes.mapCapacity(CollectionSizesKt.collectionSizeOrDefault(allVoices, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map details = new LinkedHashMap<>(initialCapacity);
                for (VoiceEntry voiceEntry : (Iterable<VoiceEntry>) allVoices) {
                    String id = voiceEntry.id;
                    boolean available = voiceEntry.available;
                    String detail = voiceEntry.detail;
                    if (!available) {
                        // An unavailable voice's detail is joined with the unavailable text using
                        // a middle-dot separator padded by two spaces on each side.
                        detail = StringJoin.join(detail, "  \u00b7  ", strD0);
                    }
                    details.put(id, detail);
                }
                Preferences sp = AppSettings.settings;
                if (sp == null) {
                    LateinitChecks.throwUninitialized("sp");
                    throw null;
                }
                // The search text is restored from "ttsVoiceQuery" and is empty when the key is
                // absent or null; SimpleCallback tag 13 is passed alongside it.
                String query = sp.getString("ttsVoiceQuery", "");
                if (query == null) {
                    query = "";
                }
                Object objN12 = composer.P();
                if (objN12 == empty) {
                    objN12 = new SimpleCallback((byte) 13);
                    composer.m0(objN12);
                }
                Callback1 onQueryChange = (Callback1) objN12;
                ComposableContent2 kindTabs = ComposableLambdas.rememberLambda(181547199, new VoiceKindTabs(voiceKind, (byte) 9), composer);
                Object objN13 = composer.P();
                if (objN13 == empty) {
                    objN13 = new StateSetter(showVoiceDialog, (byte) 21);
                    composer.m0(objN13);
                }
                Callback1 callback1 = (Callback1) objN13;
                Object objN14 = composer.P();
                if (objN14 == empty) {
                    objN14 = new DismissAction(showVoiceDialog, (byte) 3);
                    composer.m0(objN14);
                }
                // Unlike the engine picker, this call passes the details map, true, the stored
                // query, its callback and the kind tabs, and its last mask is 0 instead of 248.
                ReaderUtils2.filterPicker(strD02, arrayList, selectedVoice, details, true, query, onQueryChange, kindTabs, callback1, (Producer) objN14, composer, 920150016, 0);
                composer.p(false);
            } else {
                composer.c0(-1377497789);
                composer.p(false);
            }
            if ((Boolean) showSleepTimerDialog.getValue()) {
                composer.c0(-1377468153);
                String strD02 = ComposeSupport.stringResource((TaggedSet) ThemeStrings.sleepTimerTitle.getValue(), composer, 0);
                composer.c0(-460073115);
                Iterable minutes;
                // Options follow sleepTimerMinutes in order: keys are the minute counts as strings
                // and labels come from formatSleepDuration, so 90 has the key "90".
                ArrayList arrayList = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(minutes = sleepTimerMinutes, 10));
                for (Number number : (Iterable<Number>) minutes) {
                    int intValue = number.intValue();
                    String key = String.valueOf(intValue);
                    String label = formatSleepDuration(intValue, composer);
                    arrayList.add(new Pair2(key, label));
                }
                composer.p(false);
                // The selected key is TtsController.sleepTimerState as a string; a value not
                // listed in sleepTimerMinutes has no equal key among the options.
                String current = String.valueOf(TtsController.sleepTimerState.getIntValue());
                Object objN11 = composer.P();
                if (objN11 == empty) {
                    objN11 = new StateSetter(showSleepTimerDialog, (byte) 22);
                    composer.m0(objN11);
                }
                Callback1 callback1 = (Callback1) objN11;
                Object objN12 = composer.P();
                if (objN12 == empty) {
                    objN12 = new DismissAction(showSleepTimerDialog, (byte) 4);
                    composer.m0(objN12);
                }
                ReaderUtils2.filterPicker(strD02, arrayList, current, null, false, null, null, null, callback1, (Producer) objN12, composer, 905969664, 248);
                composer.p(false);
            } else {
                composer.c0(-1377164477);
                composer.p(false);
            }
            if ((Boolean) showReplaceDialog.getValue()) {
                composer.c0(-460065784);
                String strD02 = ComposeSupport.stringResource((TaggedSet) ReplaceStrings.replaceRulesTitle.getValue(), composer, 0);
                // Replacement rules come from TtsController.replaceRules() and are shown under the
                // key "tts-replace", with SimpleCallback tag 12 and a ReplaceDialogDismiss holding
                // showReplaceDialog as its two callbacks.
                List rules = TtsController.replaceRules();
                Object objN11 = composer.P();
                if (objN11 == empty) {
                    objN11 = new SimpleCallback((byte) 12);
                    composer.m0(objN11);
                }
                Callback1 callback1 = (Callback1) objN11;
                Object objN12 = composer.P();
                if (objN12 == empty) {
                    objN12 = new ReplaceDialogDismiss(showReplaceDialog, (byte) 29);
                    composer.m0(objN12);
                }
                ColorPalettes.showReplacementList(strD02, "tts-replace", rules, true, false, null, false, null, callback1, (Producer) objN12, composer, 905972784, 240);
                composer.p(false);
            } else {
                composer.c0(-1376913501);
                composer.p(false);
            }
            if ((Boolean) showPauseDialog.getValue()) {
                composer.c0(-460057885);
                Object objN11 = composer.P();
                if (objN11 == empty) {
                    objN11 = new DismissAction(showPauseDialog, (byte) 0);
                    composer.m0(objN11);
                }
                // The pause section gets a DismissAction on showPauseDialog as its producer, and
                // the mask 6 sets both bits of its only argument group.
                showPauseSection((Producer) objN11, composer, 6);
            } else {
                composer.c0(-1376857949);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdateScopeS = composer.t();
        if (scopeUpdateScopeS != null) {
            scopeUpdateScopeS.block = new SettingsScreenRestart(readerState, producer, i, (byte) 4);
        }
    }

    /**
     * Sets the kind state first and then saves the same value under "ttsVoiceKind". If
     * AppSettings.settings is null, the state has already changed when throwUninitialized throws.
     * The voice picker keeps only local voices for 1, only network voices for 2, and all voices
     * for any other value.
     */
    public static final void setVoiceKind(int value, StateHolder2 kind) {
        kind.setValue(value);
        Preferences sp = AppSettings.settings;
        if (sp == null) {
            LateinitChecks.throwUninitialized("sp");
            throw null;
        }
        EnumUtils.saveInt(sp, "ttsVoiceKind", value, null);
    }

    /**
     * Shows the pause settings sheet keyed "tts-pause" and titled by pauseTitle, with
     * ContentLambda4 receiving producer and a local text state. That state starts from
     * TtsController.pauseSetting and is built only when P returns EMPTY, so a later pauseSetting
     * value does not replace it here.
     */
    public static final void showPauseSection(Producer producer, Composer composer, int i) {
        composer.e0(1620914037);
        if (composer.S(i & 1, (i & 3) != 2)) {
            Object pauseTime = composer.P();
            if (pauseTime == SlotDefaults.EMPTY) {
                pauseTime = ResultUtils.mutableStateOf((String) TtsController.pauseSetting.getValue());
                composer.m0(pauseTime);
            }
            StateHolder2 pauseState = (StateHolder2) pauseTime;
            Badge.popupMenu(ComposeSupport.stringResource((TaggedSet) ThemeStrings.pauseTitle.getValue(), composer, 0), producer, null, null, false, "tts-pause", false, null, null, null,
                    null, false, ComposableLambdas.rememberLambda(1203956532, new ContentLambda4(producer, pauseState, (byte) 2), composer), composer, 196656, 384, 4060);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdateScopeS = composer.t();
        if (scopeUpdateScopeS != null) {
            scopeUpdateScopeS.block = new PauseSectionRestart(producer, i, (byte) 29);
        }
    }

    /**
     * Draws the progress icon through drawSliderRow at size f with no tint, using composeColorA as
     * the background and composeColorB as the third color. Its click producer is a
     * TtsSettingsAction with tag 29, built only when P returns EMPTY.
     */
    public static final void drawProgressBar(float f, boolean zIsPlaying, ComposeColor composeColorA, ComposeColor composeColorB, Composer composer, int i) {
        composer.e0(-1901135928);
        int iE = (composer.c(f) ? 4 : 2) | i | 0x1b0 | (composer.f(composeColorA) ? 2048 : 1024) | (composer.f(composeColorB) ? 16384 : 8192);
        // 9362 is 0x2492, so the body is skipped only when f, the two forced slots, composeColorA
        // and composeColorB hold 2, 16, 128, 1024 and 8192 and bit 0 is clear.
        if (composer.S(iE & 1, (iE & 0x2493) != 9362)) {
            DrawableResource iconSource = (DrawableResource) IconSet.progressIcon.getValue();
            Object objN = composer.P();
            if (objN == SlotDefaults.EMPTY) {
                objN = new TtsSettingsAction((byte) 29);
                composer.m0(objN);
            }
            Producer producer = (Producer) objN;
            int i2 = iE << 3;
            // i2 & 0x70 moves f's group to 0x30, while 0x180, 0xc00 and 0x180000 fill zIsPlaying,
            // the null tint and the producer. 0xe000 & i2 and 0x70000 & i2 carry the two colors up
            // one slot, so 2048 becomes 16384. Group 0 is left empty, so drawSliderRow tests
            // iconSource itself.
            drawSliderRow(iconSource, f, true, null, composeColorA, composeColorB, producer, composer, i2 & 0x70 | 0x180d80 | 0xe000 & i2 | i2 & 0x70000, 0);
            zIsPlaying = true;
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdateScopeS = composer.t();
        if (scopeUpdateScopeS != null) {
            scopeUpdateScopeS.block = new ProgressBarRestart(f, zIsPlaying, composeColorA, composeColorB, i);
        }
    }

    /**
     * Draws a row of three drawSliderRow buttons: previous, play or pause, and next. The side
     * buttons have size f2, the centre one size f, and f3 is the gap between them. bool picks the
     * target: true for MusicPlayer, false for TtsController, null to follow
     * MusicPlayer.isActive(). Bits 8 to 128 of i2 default zIsPlaying to true and the colors and
     * bool to null.
     */
    public static final void drawRangeSliders(float f, float f2, float f3, boolean zIsPlaying, ComposeColor composeColorA, Boolean bool, ComposeColor composeColorB, ComposeColor composeColorA2, Producer producer,
            Composer composer, int i, int i2) {
        composer.e0(-455866427);
        int iE;
        if ((i & 6) == 0) {
            iE = (composer.c(f) ? 4 : 2) | i;
        } else {
            iE = i;
        }
        if ((i & 0x30) == 0) {
            iE |= composer.c(f2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            iE |= composer.c(f3) ? 256 : 128;
        }
        int i3 = i2 & 8;
        if (i3 != 0) {
            iE |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            iE |= composer.g(zIsPlaying) ? 2048 : 1024;
        }
        int i4 = i2 & 0x10;
        int i5;
        ComposeColor composeColorA3;
        if (i4 != 0) {
            i5 = iE | 0x6000;
            composeColorA3 = composeColorA;
        } else {
            composeColorA3 = composeColorA;
            i5 = iE | (composer.f(composeColorA) ? 16384 : 8192);
        }
        int i6 = i2 & 0x20;
        Boolean boolN;
        if (i6 != 0) {
            i5 |= 0x30000;
            boolN = bool;
        } else if ((0x30000 & i) == 0) {
            boolN = bool;
            i5 |= composer.f(bool) ? 131072 : 65536;
        } else {
            boolN = bool;
        }
        int i7 = i2 & 0x40;
        int i8;
        ComposeColor composeColorA4;
        if (i7 != 0) {
            i8 = i5 | 0x180000;
            composeColorA4 = composeColorB;
        } else {
            composeColorA4 = composeColorB;
            i8 = i5 | (composer.f(composeColorB) ? 1048576 : 524288);
        }
        int i9 = i2 & 0x80;
        // 0x6000000 fills the producer's group, so it never changes the test; a defaulted
        // composeColorA2 gets 12582912 (0xc00000).
        int i10 = i8 | (i9 != 0 ? 12582912 : composer.f(composeColorA2) ? 8388608 : 4194304) | 0x6000000;
        ComposeColor composeColorA5;
        Boolean boolN2;
        Producer producerF;
        // 38347922 is 0x2492492, the false-test value of all eight tested groups; any other group
        // value, or bit 0 of i10, makes the body run.
        if (composer.S(i10 & 1, (i10 & 0x2492493) != 38347922)) {
            zIsPlaying = i3 != 0 ? true : zIsPlaying;
            if (i4 != 0) {
                composeColorA3 = null;
            }
            if (i6 != 0) {
                boolN = null;
            }
            if (i7 != 0) {
                composeColorA4 = null;
            }
            if (i9 != 0) {
                composeColorA5 = null;
            } else {
                composeColorA5 = composeColorA2;
            }
            Object objN = composer.P();
            Object empty = SlotDefaults.EMPTY;
            if (objN == empty) {
                objN = new TtsSettingsAction((byte) 28);
                composer.m0(objN);
            }
            // All three buttons share this TtsSettingsAction with tag 28, built only when P
            // returns EMPTY.
            Producer producer2 = (Producer) objN;
            // 未指定时根据音乐播放器是否启用决定控制对象
            boolean zBooleanValue4;
            if (boolN != null) {
                zBooleanValue4 = boolN;
            } else {
                zBooleanValue4 = MusicPlayer.isActive();
            }
            boolean zBooleanValue2;
            // The play state comes from the chosen target, so the centre icon shows pause while
            // that player is playing and play otherwise.
            if (zBooleanValue4) {
                zBooleanValue2 = MusicPlayer.isPlaying();
            } else {
                zBooleanValue2 = TtsController.isSpeaking();
            }
            ColumnContext rowColumn = RowColumnLayout.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap localValueMap = composer.l();
            Modifier companion = EmptyModifier.INSTANCE;
            Modifier modifierR0 = ComposeUtils.materialize(composer, companion);
            composer.g0();
            if (composer.S) {
                composer.k(NodeFactories.LAYOUT_NODE);
            } else {
                composer.p0();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowColumn);
            NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localValueMap);
            Integer numValueOf = hashCode;
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, numValueOf);
            NodeUpdater.updateCompositeKey(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifierR0);
            DrawableResource iconSource = (DrawableResource) IconSet.previousIcon.getValue();
            boolean changedTarget = composer.g(zBooleanValue4);
            int i11 = i10 & 0x70000;
            // The previous-button action is rebuilt when g(zBooleanValue4) is true or when bool's
            // group holds 131072, the value set when f(bool) returned true; a defaulted bool
            // leaves 0x30000 there.
            boolean z1 = changedTarget | i11 == 131072;
            Object objN2 = composer.P();
            if (z1 || objN2 == empty) {
                objN2 = new SkipAction(zBooleanValue4, boolN, producer2, (byte) 0);
                composer.m0(objN2);
            }
            Producer producer4 = (Producer) objN2;
            int i12 = i10 >> 3;
            int i13 = i12 & 0x380;
            int i14 = i12 & 0x1c00;
            int i15 = i10 >> 6;
            int i16 = i15 & 0xe000;
            int i17 = i15 & 0x70000;
            // Side-button mask: f2's group stays at 0x30. The zIsPlaying, composeColorA,
            // composeColorB and composeColorA2 groups are shifted down to 0x180, 0xc00, 0x6000 and
            // 0x30000. Example: a defaulted composeColorA at 0x6000 becomes 0xc00. bool's group
            // falls outside every mask, and the icon and producer groups stay empty.
            int i18 = i10 & 0x70 | i13 | i14 | i16 | i17;
            drawSliderRow(iconSource, f2, zIsPlaying, composeColorA3, composeColorA4, composeColorA5, producer4, composer, i18, 0);
            Spacers.spacer(composer, SizeModifiers.size(companion, f3));
            DrawableResource iconSource2 = zBooleanValue2 ? (DrawableResource) IconResources.pauseIcon.getValue() : (DrawableResource) IconResources.playIcon.getValue();
            boolean z2 = composer.g(zBooleanValue4) | composer.g(zBooleanValue2) | i11 == 131072;
            Object objN3 = composer.P();
            Producer producer5;
            if (!z2 && objN3 != empty) {
                producer5 = producer2;
                boolN2 = boolN;
            } else {
                // The play/pause action is rebuilt when g reports true for the target or the
                // playing flag, or when bool's group holds 131072; producer5 and boolN2 are set in
                // both branches so the block at the end gets them either way.
                objN3 = new PlayPauseAction(zBooleanValue4, zBooleanValue2, boolN2 = boolN, producer5 = producer2);
                composer.m0(objN3);
            }
            // The centre button's mask differs only in its size group: f's group 0 is shifted left
            // to 0x30, and the other groups reuse the side-button bits.
            drawSliderRow(iconSource2, f, zIsPlaying, composeColorA3, composeColorA4, composeColorA5, (Producer) objN3, composer, i10 << 3 & 0x70 | i13 | i14 | i16 | i17, 0);
            Spacers.spacer(composer, SizeModifiers.size(companion, f3));
            DrawableResource iconSource3 = (DrawableResource) IconSet.nextIcon.getValue();
            boolean z3 = composer.g(zBooleanValue4) | i11 == 131072;
            Object objN4 = composer.P();
            if (!z3 && objN4 != empty) {
                producerF = producer5;
            } else {
                // The next-button action mirrors the previous one, with tag 1 instead of 0.
                objN4 = new SkipAction(zBooleanValue4, boolN2, producerF = producer5, (byte) 1);
                composer.m0(objN4);
            }
            drawSliderRow(iconSource3, f2, zIsPlaying, composeColorA3, composeColorA4, composeColorA5, (Producer) objN4, composer, i18, 0);
            composer.p(true);
        } else {
            composer.V();
            // When the body is skipped, the block gets the passed-in composeColorA2, bool and
            // producer, while composeColorA3 and composeColorA4 keep the arguments as given.
            composeColorA5 = composeColorA2;
            boolN2 = boolN;
            producerF = producer;
        }
        ScopeUpdateScope scopeUpdateScopeS = composer.t();
        if (scopeUpdateScopeS != null) {
            scopeUpdateScopeS.block = new PlaybackControlsRestart(f, f2, f3, zIsPlaying, composeColorA3, boolN2, composeColorA4, composeColorA5, producerF, i, i2);
        }
    }

    /**
     * 将分钟数格式化为显示文本，0 及以下显示为关闭
     */
    public static final String formatSleepDuration(int i, Composer composer) {
        if (i <= 0) {
            composer.c0(-1201405027);
            String strD0 = ComposeSupport.stringResource((TaggedSet) LibraryStrings.off.getValue(), composer, 0);
            composer.p(false);
            return strD0;
        }
        // Values 1 to 59 use the minutes format alone, so 45 gives the minutes text for 45.
        if (i < 60) {
            composer.c0(-1201403373);
            // The count is boxed into a one-element argument array for the format resource.
            String strE0 = ComposeSupport.stringResourceFormat((TaggedSet) SettingsStrings.minutesFormat.getValue(), new Object[]{i}, composer);
            composer.p(false);
            return strE0;
        }
        // From 60 up, i / 60 is the hour part and the remainder decides whether a minutes part
        // follows. Example: 120 gives 2 with remainder 0, so only the hours text; 150 gives 2 and
        // 30.
        int i2 = i % 60;
        if (i2 == 0) {
            composer.c0(-1201400874);
            String strE02 = ComposeSupport.stringResourceFormat((TaggedSet) SettingsStrings.hoursFormat.getValue(), new Object[]{i / 60}, composer);
            composer.p(false);
            return strE02;
        }
        composer.c0(-1201398624);
        // A remainder above 0 joins the hours text and the minutes text with a single space, so 90
        // shows one hour followed by 30 minutes.
        String strE03 = ComposeSupport.stringResourceFormat((TaggedSet) SettingsStrings.hoursFormat.getValue(), new Object[]{i / 60}, composer) + " "
                + ComposeSupport.stringResourceFormat((TaggedSet) SettingsStrings.minutesFormat.getValue(), new Object[]{i2}, composer);
        composer.p(false);
        return strE03;
    }
}
