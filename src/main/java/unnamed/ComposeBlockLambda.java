/*
 * One Function2 whose byte kind picks which of nineteen bodies invoke runs. Each body uses the
 * captured objects first and second plus the call arguments p1 and p2. Most kinds cast the
 * captures and forward them to a composable function elsewhere, with p1 as the gj2 composer and a
 * flags value built by vj4.o0. Kinds 3, 5 and 10 emit their UI inline and skip when the composer's
 * S check fails. Kinds 7, 9 and 11 update state holders, kind 15 fills a context menu, and every
 * branch returns the same in7.a value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.obvivan.widget.TtsWidget;

import java.util.ArrayList;
import java.util.List;

public final class ComposeBlockLambda implements Function2 {

    /**
     * Selects the branch in invoke: 0 to 17 have their own cases, and any other value goes to the
     * default.
     */
    public final byte kind;
    /**
     * Cast in invoke to the type the current kind expects; a capture that does not match its kind
     * fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    public ComposeBlockLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the same three fields as the other constructor; the int argument is discarded, so
     * kind alone decides the branch.
     */
    public ComposeBlockLambda(Object first, Object second, int kindIgnored, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Base modifier reused by the inline layout code in kinds 3 and 5.
        jb4 modifier = jb4.b;
        in7 result = in7.a;
        Object secondValue = this.second;
        Object firstValue = this.first;

        switch (this.kind) {
            case 0:
                // Forwarding kinds pass p1 as the composer and vj4.o0 of a fixed constant (1, 9,
                // 49 or 57) as flags; p2 is not read.
                Badge.listItemRow((ItemListRow)firstValue, (Modifier)secondValue, (gj2)p1, vj4.o0(1));
                return result;
            case 1:
                ki5.c((av1)firstValue, (Callback1)secondValue, (gj2)p1, vj4.o0(1));
                return result;
            case 2:
                bn5.e((byte[])firstValue, (Producer)secondValue, (gj2)p1, vj4.o0(49));
                return result;
            case 3:
                ArrayList list0 = (ArrayList) firstValue;
                ReaderState state0 = (ReaderState) secondValue;
                gj2 composer0 = (gj2) p1;
                int changed0 = (Integer) p2;

                // The body runs only when S accepts bit 0 of changed0 together with whether the
                // low two bits differ from 2; changed0 = 2 passes (0, false), while 3 passes (1,
                // true). When S returns false the branch ends with V().
                if (composer0.S(changed0 & 1, (changed0 & 3) != 2)) {
                    // Outer node inputs (measure policy, a hash of the composer's T, the current
                    // locals and the resolved modifier) are gathered first and written only after
                    // g0 and the k/p0 choice.
                    at0 measurePolicy0 = zs0.a(vi6.d, u96.O, composer0, 0);
                    int hash0 = Long.hashCode(composer0.T);

                    o85 localCompositions0 = composer0.l();
                    mb4 modifier0 = ue0.J(composer0, modifier);

                    j01.j.getClass();
                    composer0.g0();

                    boolean reusable0 = composer0.S;
                    pb3 factory0 = ah3.t0;

                    // When the composer's S flag is set, k is called with factory0; otherwise p0
                    // is called. The inner node below repeats the same choice.
                    if (reusable0) {
                        composer0.k(factory0);
                    } else {
                        composer0.p0();
                    }

                    // Node properties are written through vj4.l0 in the order measure policy,
                    // locals, hash, then modifier, with vj4.i0 run between hash and modifier.
                    rz0 setMeasurePolicy = q9.J;
                    vj4.l0(setMeasurePolicy, composer0, measurePolicy0);
                    rz0 setLocals = q9.I;
                    vj4.l0(setLocals, composer0, localCompositions0);
                    Integer boxedHash0 = hash0;
                    rz0 setHash = q9.K;
                    vj4.l0(setHash, composer0, boxedHash0);
                    vj4.i0(composer0);
                    rz0 setModifier = q9.H;
                    vj4.l0(setModifier, composer0, modifier0);

                    // The item list gets list0 taken with count 1, followed by the font section
                    // list for the same state.
                    Badge.itemList(CollectionUtils.take(list0, 1), composer0, 0);

                    ColorPalettes.FontSectionList(state0, composer0, 8);

                    // Inner node modifier: the base passed through bo6.e with 1.0f, then d72.K
                    // with 16f and 6f.
                    mb4 rowModifier = d72.K(
                            bo6.e(modifier, 1.0f),
                            16.0f,
                            6.0f
                    );

                    // Inner node measure policy from d76.a with a pp holding 12.0f and u96.M; the
                    // value 54 is passed through unchanged.
                    f76 arrangement0 = d76.a(
                            new pp(12.0f, true, new ib((byte) 23)),
                            u96.M,
                            composer0,
                            54
                    );
                    int hash1 = Long.hashCode(composer0.T);

                    o85 localCompositions1 = composer0.l();
                    mb4 modifier2 = ue0.J(composer0, rowModifier);

                    composer0.g0();

                    if (composer0.S) {
                        composer0.k(factory0);
                    } else {
                        composer0.p0();
                    }

                    vj4.l0(setMeasurePolicy, composer0, arrangement0);
                    vj4.l0(setLocals, composer0, localCompositions1);
                    // ks0.o takes the inner hash and setHash here, where the outer node used
                    // vj4.l0 and vj4.i0 as separate calls.
                    ks0.o(hash1, composer0, setHash, composer0);
                    vj4.l0(setModifier, composer0, modifier2);

                    gs1 icon0 = (gs1) AppIcons.resetIcon.getValue();
                    String label0 = rk0.d0(
                            (TaggedSet) SettingsStrings.resetLabel.getValue(),
                            composer0,
                            0
                    );

                    // The click handler is cached in the composer's slot. It is rebuilt and stored
                    // with m0 only when h reports that state0 changed or the slot holds p01.a, so
                    // other recompositions reuse the same SettingsAdjustAction.
                    boolean recomposeFlag0 = composer0.h(state0);

                    Object onClick0 = composer0.P();
                    if (recomposeFlag0 || onClick0 == p01.a) {
                        onClick0 = new SettingsAdjustAction(
                                state0,
                                (byte) 25
                        );
                        composer0.m0(onClick0);
                    }

                    k54.A(
                            icon0,
                            label0,
                            0L,
                            (Producer) onClick0,
                            composer0,
                            0
                    );

                    // The two p(true) calls close the inner node and then the outer one, matching
                    // the two g0 openings; dropping one leaves the outer node open.
                    composer0.p(true);
                    composer0.p(true);
                } else {
                    composer0.V();
                }

                return result;

            case 4:
                ColorPalettes.showPositionMenu((ReaderState)firstValue, (Callback1)secondValue, (gj2)p1, vj4.o0(9));
                return result;
            case 5:
                gj2 composer1 = (gj2) p1;
                int changed1 = (Integer) p2;

                if (composer1.S(changed1 & 1, (changed1 & 3) != 2)) {
                    // The icon path needs a non-null firstValue whose f() is true; a null or false
                    // result falls to the dot path.
                    if (firstValue != null && ((k45) firstValue).f()) {
                        // Each path opens its own c0 group key and closes it with p(false), so the
                        // composer keeps the two paths apart.
                        composer1.c0(-1018117869);

                        z05 painter0 = h03.b(
                                (gs1) AccountIcons.A0.getValue(),
                                composer1,
                                0
                        );

                        long tint0 = g5a.d(
                                ((k45) firstValue).e
                        );

                        // The icon is drawn at 22f, while the dot path uses 20f.
                        mb4 modifier0 = bo6.m(modifier, 22.0f);
                        az2.a(painter0, null, modifier0, tint0, composer1, 440);

                        composer1.p(false);
                    } else {
                        composer1.c0(-1017858058);

                        // The dot color comes from firstValue.e when firstValue is present, else
                        // from secondValue.h(); with a null firstValue, second must therefore be
                        // an x15.
                        long accentColor0 = g5a.d(
                                firstValue != null ? ((k45) firstValue).e : ((x15) secondValue).h()
                        );

                        mb4 sizedModifier0 = bo6.m(modifier, 20.0f);
                        // The sized modifier is clipped with y66.a, then given the color through
                        // sk7.r before dd0.a draws it.
                        mb4 clippedModifier0 = sk7.u(
                                sizedModifier0,
                                y66.a
                        );
                        mb4 finalModifier0 = sk7.r(
                                clippedModifier0,
                                accentColor0,
                                o0a.L
                        );

                        dd0.a(finalModifier0, composer1, 0);

                        composer1.p(false);
                    }
                } else {
                    composer1.V();
                }

                return result;
            case 6:
                ChatMenuComponents.sectionHeader((List)firstValue, (Producer)secondValue, (gj2)p1, vj4.o0(49));
                return result;
            case 7:
                ReaderState state7 = (ReaderState) firstValue;
                bg4 stateHolder = (bg4) secondValue;
                String secondStr = (String) p1;
                String thirdStr = (String) p2;

                // Throws NullPointerException for a null p1 before any state changes; thirdStr is
                // stored unchecked.
                secondStr.getClass();

                // The new c15 is stored first, and the selection is cleared after it.
                stateHolder.setValue(new c15(secondStr, thirdStr));
                state7.clearSelection();

                return result;
            case 8:
                tx5.b((gd2)firstValue, (List)secondValue, (gj2)p1, vj4.o0(9));
                return result;
            case 9:
                x15 holder0 = (x15) firstValue;
                x15 holder1 = (x15) secondValue;

                // Unboxing throws on a null argument; p1 goes to the first holder and p2 to the
                // second.
                int index0 = (Integer) p1;
                int index1 = (Integer) p2;

                holder0.i(index0);
                holder1.i(index1);

                return result;
            case 10:
                gj2 composer5 = (gj2) p1;
                String text0 = (String) secondValue;
                ColorScheme colorScheme0 = (ColorScheme) firstValue;
                int changed5 = (Integer) p2;

                if (composer5.S(changed5 & 1, (changed5 & 3) != 2)) {
                    composer5.c0(-206567970);

                    ol builder0 = new ol();
                    String marker0 = "10M+";
                    // A negative index means the marker is absent, and the text is appended whole.
                    // If k1 returns 5 for "Over 10M+ readers", then "Over " is appended plain,
                    // "10M+" styled, and " readers" from index 9.
                    int index = ew6.k1(text0, marker0, 0, false, 6);

                    if (index < 0) {
                        // An empty group is opened and closed so this path still emits a c0/p pair
                        // like the other path.
                        composer5.c0(1849031006);
                        composer5.p(false);

                        builder0.c(text0);
                    } else {
                        composer5.c0(1485436963);

                        String before = text0.substring(0, index);
                        builder0.c(before);

                        oe2 weight = oe2.I;
                        // Marker style: colorScheme0's star color, size from jc6.o(21f) and weight
                        // oe2.I, with the remaining arguments left null or 0L.
                        TextStyle2 style = new TextStyle2(
                                colorScheme0.starColor,
                                jc6.o(21.0f, composer5),
                                weight,
                                null, null, null, null,
                                0L, null, null, null,
                                0L, null, null,
                                65528
                        );

                        // f pushes the style and returns its index, and the finally block passes
                        // that index to d. The style therefore ends after the marker even if c
                        // throws, and the trailing text is appended unstyled.
                        int start = builder0.f(style);
                        try {
                            builder0.c(marker0);
                        } finally {
                            builder0.d(start);
                        }

                        String after = text0.substring(index + marker0.length());
                        builder0.c(after);

                        composer5.p(false);
                    }

                    ql annotated0 = builder0.g();

                    // Closes the group opened by c0 at the start of this branch.
                    composer5.p(false);

                    v47 textAlign0 = new v47(3);

                    // The built text is drawn with colorScheme0's text color, jc6.o(18f) and
                    // jc6.m; the remaining arguments are fixed.
                    h87.c(
                            annotated0,
                            null,
                            colorScheme0.textColor,
                            jc6.o(18.0f, composer5),
                            jc6.m(composer5),
                            0L,
                            textAlign0,
                            0L, 0, false, 0, 0,
                            null,
                            null,
                            null,
                            composer5, 0, 0,
                            523114
                    );
                } else {
                    composer5.V();
                }

                return result;

            case 11:
                rz5 holder11 = (rz5) firstValue;
                yc6 transform = (yc6) secondValue;
                float request0 = ((Float) p1).floatValue();

                // holder11.a moves by transform's output for the requested change rather than
                // jumping to the request. With a = 10 and request 25, transform gets 15; if it
                // returns 6, a becomes 16. p2 is not read.
                float previous0 = holder11.a;
                float delta = transform.a(request0 - previous0);

                holder11.a = delta + previous0;
                return result;
            case 12:
                k54.E((qv6)firstValue, (String)secondValue, (gj2)p1, vj4.o0(1));
                return result;
            case 13:
                rv9.c((dn6)firstValue, (Producer)secondValue, (gj2)p1, vj4.o0(57));
                return result;
            case 14:
                bg3 recorder0 = (bg3) firstValue;
                Drawable imageDrawable0 = (Drawable) secondValue;

                recorder0.d(
                        imageDrawable0,
                        (gj2) p1,
                        vj4.o0(49)
                );

                return result;
            case 15:
                i77 holder15 = (i77) firstValue;
                CoroutineScope scope15 = (CoroutineScope) secondValue;
                ContextMenuScope menuScope = (ContextMenuScope) p1;
                Context androidContext = (Context) p2;

                // Menu inputs: h() for editability, the b text of k() or null when k() is null,
                // and the mapped range.
                boolean editable = holder15.h();
                ql selected = holder15.k();
                String selectedText = selected != null ? selected.b : null;

                // Map the stored range through the offset mapping before handing it on
                TextRange2 held2 = holder15.w;
                TextRange2 mappedRange = null;
                if (held2 != null) {
                    // The start sits in the high 32 bits and the end in the low 32 bits; each is
                    // mapped through k and repacked with vi6.g. For example, packed (3L << 32) | 7
                    // maps offsets 3 and 7.
                    long packed = held2.value;
                    vn4 offsetMapping = holder15.b;
                    long range = vi6.g(
                            offsetMapping.k((int) (packed >> 32)),
                            offsetMapping.k((int) (packed & 0xFFFF_FFFFL))
                    );

                    // Stays null when holder15.w is null, so ub5.a then receives no range.
                    mappedRange = new TextRange2(range);
                }

                ub5.a(
                        menuScope,
                        androidContext,
                        editable,
                        selectedText,
                        mappedRange,
                        holder15.j,
                        new MultiCaseFunction(
                                holder15,
                                scope15,
                                androidContext,
                                (byte) 22
                        )
                );

                return result;
            case 16:
                TtsSettingsUiKt.showDropdownMenu((List)firstValue, (ComposableContent2)secondValue, (gj2)p1, vj4.o0(49));
                return result;
            case 17:
                TtsWidget widget0 = (TtsWidget) firstValue;
                TitleLayout rec = (TitleLayout) secondValue;

                TitleBlocks.renderTitleBlock(widget0,
                        rec,
                        (gj2) p1,
                        vj4.o0(1)
                );

                return result;
            default:
                // Kinds 18 to 127 and every negative kind land here.
                m83.e((ow7)firstValue, (Callback1)secondValue, (gj2)p1, vj4.o0(1));
                return result;
        }
    }
}
