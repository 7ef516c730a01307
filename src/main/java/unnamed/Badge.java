/*
 * Builds shared on-screen pieces as composable functions: setting rows, icon surfaces, a title
 * bar, tag rows, expandable sections, popups and dialog items. It also has plain helpers that
 * size, bound and store a movable popup. Every composable follows one protocol on the Composer
 * composer. It opens a group with a fixed integer key and folds each argument into 3-bit slots of
 * a dirty mask. It then runs the body or calls composer.V() depending on composer.S. Finally it
 * stores an object holding its arguments in scope.d of the ScopeUpdateScope from composer.t(). The drag helpers
 * share three MutableState states (width, height, offset): applyDrag updates them and then calls
 * clampOffset, and savePopupSize writes them out as ratios.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Holds only static constants and static functions and no instance state, so the abstract class
 * serves purely as a namespace for the members below.
 */
public abstract class Badge {
    public static final long greyColor = g5a.f(4288585374L);
    public static final float barHeight;
    /**
     * Corner radius given to y66.b for the panel shape in animatedPanel.
     */
    public static final float panelCornerRadius;
    /**
     * Used by expandableRow as the row's spacing on each side and, negated, as the shift of the
     * title box; the row's end padding there is 16 minus this value, i.e. 10.
     */
    public static final float itemSpacing;
    /**
     * Inset around the icon in drawSurface; extraInset is added on top when the style is not Plain
     * and localBoxed reads true, giving 8 instead of 4.
     */
    public static final float surfaceInset;
    public static final float extraInset;
    /**
     * Lower bound for the measured value width in labelValueRow; a value narrower than 44 still
     * reserves 44.
     */
    public static final float minLabelWidth;
    /**
     * Added twice in labelValueRow, so the caption width there is 88 plus the wider of the
     * measured value and minLabelWidth.
     */
    public static final float labelPadding;
    public static final float smallPadding;
    /**
     * Read as a Boolean through composer.j in drawSurface; true adds extraInset for the Wood style
     * and forces the highlight flag given to rd4.d.
     */
    public static final bu1 localBoxed;
    public static final bu1 localFlag;
    /**
     * Read through composer.j in dialogBox; a non-null DialogItemHost makes dialogBox register its item with
     * that host instead of drawing it.
     */
    public static final bu1 dialogHost;
    /**
     * Lower bound for both width and height in applyDrag, so no drag can bring either below 200.
     */
    public static final float minPopupSize;
    /**
     * Side length of the drag handle built in roleButton.
     */
    public static final float handleSize;
    public static final float maxDialogWidth;
    /**
     * Icon size in listItemRow; itemList adds labelGap to it to get the indent 22 + 12 = 34 passed
     * to labelValueRow.
     */
    public static final float sideInset;
    /**
     * Spacer after the icon in listItemRow, and the second term of itemList's indent.
     */
    public static final float labelGap;
    public static final float rowHeight;
    public static final float fabSize;
    public static final float chipSpacing;
    /**
     * Used twice in titleRow, negated in rk0.X on the clickable row and as the first value of
     * d72.K, so changing it moves both uses together.
     */
    public static final float titleInset;

    static {
        barHeight = 56.0F;
        panelCornerRadius = 28.0F;
        itemSpacing = 6.0F;
        surfaceInset = 4.0F;
        extraInset = 4.0F;
        minLabelWidth = 44.0F;
        labelPadding = 44.0F;
        smallPadding = 12.0F;
        // Each bu1 wraps its own default object: localBoxed and localFlag get separate m6
        // instances rather than sharing one, and dialogHost gets a NoDialogHost.
        m6 boxedDefault = new m6((byte) 28);
        localBoxed = new bu1(boxedDefault, (byte) 0);
        m6 flagDefault = new m6((byte) 28);
        localFlag = new bu1(flagDefault, (byte) 0);
        NoDialogHost hostDefault = new NoDialogHost((byte) 9);
        dialogHost = new bu1(hostDefault, (byte) 0);
        minPopupSize = 200.0F;
        handleSize = 28.0F;
        maxDialogWidth = 240.0F;
        sideInset = 22.0F;
        labelGap = 12.0F;
        rowHeight = 40.0F;
        fabSize = 52.0F;
        chipSpacing = 8.0F;
        titleInset = 6.0F;
    }

    /** Fully transparent (Color.Transparent). */
    public static final long transparent = ComposeColor.Transparent;

    /**
     * A picker sheet: the leading icon and title, the search field when there is one, then the
     * content, in a "sheet" node tagged with its name; a dismiss request or the back key runs onDismiss.
     */
    public static final void sheet(String title, Object onDismiss, Object leadingIcon, Object searchField,
            boolean fullHeight, String tag, boolean showHandle, Object o1, Object o2, Object o3, Object o4,
            boolean scrollable, Object content, Composer composer, int changed, int changed1, int defaults) {
        WidgetUtils.backHandler(true, (Producer) onDismiss, composer, 0, 0);
        UiKit.node(composer, "sheet", tag, Modifier.b.with("dismiss", onDismiss),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    Fn.call(leadingIcon, c, 0);
                    UiKit.text((Composer) c, title, null);
                    Fn.call(searchField, c, 0);
                    Fn.call(content, c, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * An alert dialog: title, text, then the dismiss and confirm buttons in a "dialog" node; a
     * dismiss request (outside tap, back) runs onDismissRequest.
     */
    public static final void dialog(Producer onDismissRequest, Object confirmButton, Modifier modifier,
            Object dismissButton, Object title, Object text, long containerColor, long contentColor,
            Composer composer, int changed, int defaults) {
        Modifier base = modifier == null ? Modifier.b : modifier;
        WidgetUtils.backHandler(true, onDismissRequest, composer, 0, 0);
        UiKit.node(composer, "dialog", null, base.with("dismiss", onDismissRequest),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    Fn.call(title, c, 0);
                    Fn.call(text, c, 0);
                    Fn.call(dismissButton, c, 0);
                    Fn.call(confirmButton, c, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * Draws a full-width clickable row: the text first, weighted with ui3(1.0, true) to take the
     * remaining width, then a yq3.a control bound to checked. Tapping anywhere on the row runs an
     * CheckToggleClick built from onCheckedChange and checked.
     */
    public static final void switchRow(String text, boolean checked, Callback1 onCheckedChange, Composer composer, int changed) {
        // Calling getClass() on a null reference throws NullPointerException, so these lines
        // reject a null text or onCheckedChange before any composer work starts.
        text.getClass();
        onCheckedChange.getClass();
        composer.e0(-1791095853);
        // Slot layout of dirty: bit 0 comes from changed, slot 0 (bits 0xe) holds 4 or 2 for text,
        // slot 1 (0x70) holds 32 or 16 for checked, and slot 2 (0x380) holds 256 or 128 for
        // onCheckedChange; the higher value is taken when the composer.f/g/h probe returns true.
        int dirty = (composer.f(text) ? 4 : 2) | changed | (composer.g(checked) ? 32 : 16);
        // The onCheckedChange slot is probed only when the caller left bits 0x180 empty in
        // changed; a caller that filled them supplies that slot itself.
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onCheckedChange) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the lower flag in all three slots. The second argument is false
        // only when every slot holds its lower flag; when composer.S returns false the body is
        // skipped and composer.V() runs instead.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier fillWidth = bo6.e(jb4.b, 1.0F);
            // The remembered click handler is rebuilt when the onCheckedChange slot is exactly 256
            // or the checked slot exactly 32, or when composer.P() returns the p01.a marker on a
            // first pass; otherwise the stored CheckToggleClick is reused.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = composer.P();
            if (invalid != 0 || onClick == p01.a) {
                onClick = new CheckToggleClick(onCheckedChange, checked, (byte) 5);
                composer.m0(onClick);
            }
            Modifier rowModifier = d72.K(rv9.B(fillWidth, false, null, (Producer) onClick, 15), 16.0F, 6.0F);
            u00 verticalAlignment = u96.M;
            f76 measurePolicy = d76.a(vi6.b, verticalAlignment, composer, 48);
            // Node setup used throughout this class. The composite key hash, the local map and the
            // materialized modifier are captured before composer.g0(). A node is then created with
            // ah3.t0 when composer.S is true, or taken over with p0() otherwise. Finally the
            // measure policy, local map, key hash and modifier are written with vj4.l0 in that
            // order.
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.l();
            Modifier materialized = ue0.J(composer, rowModifier);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(ah3.t0);
            } else {
                composer.p0();
            }
            vj4.l0(q9.J, composer, measurePolicy);
            vj4.l0(q9.I, composer, localMap);
            Integer keyHash = compositeKeyHash;
            vj4.l0(q9.K, composer, keyHash);
            vj4.i0(composer);
            vj4.l0(q9.H, composer, materialized);
            long fontSize = a48.y(16);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            long textColor = ReaderPrefs.getBorderColor();
            // dirty & 0xe | 0x6000 forwards the text slot into slot 0 of h87.b, where text is also
            // the first argument.
            h87.b(text, new ui3(1.0F, true), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0x6000, 0, 262120);
            // dirty >> 3 & 0x7e shifts the checked and onCheckedChange slots (0x70 and 0x380) down
            // to slots 0 and 1, matching yq3.a's first two parameters; for example 32 becomes 4
            // and 256 becomes 32.
            yq3.a(checked, onCheckedChange, null, false, composer, dirty >> 3 & 0x7e, 12);
            composer.p(true);
        } else {
            composer.V();
        }
        // Whether the body ran or was skipped, the scope gets a SwitchRowRestart holding the same arguments and
        // the original changed value, not dirty.
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchRowRestart(text, checked, onCheckedChange, changed, (byte) 4);
        }
    }

    /**
     * Draws a square handle of handleSize aligned in a box scope by alignment. It has a
     * pointer-input handler built from onDragEnd and onDrag, and a draw block that depends only on
     * whether alignment equals u96.I.
     */
    public static final void roleButton(v00 alignment, Producer onDragEnd, Callback1 onDrag, Composer composer, int changed) {
        lw2 boxScope = lw2.c;
        onDragEnd.getClass();
        onDrag.getClass();
        composer.e0(1858598937);
        // onDragEnd sits in slot 2 (256/128) and onDrag in slot 3 (2048/1024); alignment is never
        // probed, so slots 0 and 1 keep whatever changed carries.
        int dirty = (composer.h(onDragEnd) ? 256 : 128) | changed | (composer.h(onDrag) ? 2048 : 1024);
        int changedBit = 1;
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean isTopStart = alignment.equals(u96.I);
            Modifier handle = bo6.m(boxScope.d(jb4.b, alignment), handleSize);
            // The DragInputHandler handler is rebuilt when either callback slot shows its higher flag;
            // changedBit is always 1, so the second test yields 1 for 2048 and 0 otherwise.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : changedBit);
            Object handler = composer.P();
            Object empty = p01.a;
            if (invalid != 0 || handler == empty) {
                handler = new DragInputHandler(onDragEnd, onDrag, (byte) 3);
                composer.m0(handler);
            }
            // The remembered object is cast to Compose's PointerInputEventHandler; alignment is
            // passed beside it to h07.a.
            Modifier pointerModifier = h07.a(handle, alignment, (PointerInputEventHandler) handler);
            // The draw block is keyed on isTopStart alone, so switching between two alignments
            // that both differ from u96.I keeps the same ResizeHandleArc.
            boolean changedCorner = composer.g(isTopStart);
            Object drawBlock = composer.P();
            if (changedCorner || drawBlock == empty) {
                drawBlock = new ResizeHandleArc((byte) 2, isTopStart);
                composer.m0(drawBlock);
            }
            deb.b(pointerModifier, (Callback1) drawBlock, composer, 0);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new oi(alignment, onDragEnd, onDrag, changed, (byte) 17);
        }
    }

    /**
     * Shortcut for drawSurface with the tint fixed to ReaderPrefs.getSurfaceColor(); icon, size,
     * padding and onClick pass straight through.
     */
    public static final void cardSurface(DrawableResource icon, float size, float padding, Producer onClick, Composer composer, int changed) {
        icon.getClass();
        onClick.getClass();
        composer.e0(-1240903456);
        int dirty = (composer.f(icon) ? 4 : 2) | changed;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        ScopeUpdateScope scope;
        CardSurfaceRestart update;
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.c0(-971230104);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            // dirty << 12 & 0x1c00000 moves this method's onClick slot (0x1c00, slot 3) to slot 7,
            // where onClick sits in drawSurface. 0xd80 pre-fills the size and padding slots so
            // drawSurface does not probe them. defaultMask 112 sets bits 0x10 and 0x20, so
            // consumeTouches and highlighted fall back to false.
            drawSurface(icon, ReaderPrefs.getSurfaceColor(), size, padding, false, false, onClick, composer,
                    dirty & 0xe | 0xd80 | dirty << 12 & 0x1c00000, 112);
            composer.p(false);
            scope = composer.t();
            if (scope == null) {
                return;
            }
            // The CardSurfaceRestart tag byte separates the executed path (0) from the skipped path (1); both
            // carry the same arguments and the original changed.
            update = new CardSurfaceRestart(icon, size, padding, onClick, changed, (byte) 0);
        } else {
            composer.V();
            scope = composer.t();
            if (scope == null) {
                return;
            }
            update = new CardSurfaceRestart(icon, size, padding, onClick, changed, (byte) 1);
        }
        scope.d = update;
    }

    /**
     * Emits one labelValueRow per ItemListRow in items, in list order; an empty list emits nothing but
     * still records the scope.
     */
    public static final void itemList(List items, Composer composer, int changed) {
        composer.e0(619252333);
        int dirty = (composer.f(items) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            // The raw List is cast to List<ItemListRow>, so an element of another type makes the loop
            // throw ClassCastException when it is read.
            for (ItemListRow item : (List<ItemListRow>) items) {
                // valueColor 0L with defaultMask 16 (bit 0x10) makes labelValueRow replace the
                // color with ReaderPrefs.getBorderColor(). The indent is sideInset + labelGap = 22
                // + 12 = 34, and the go wrapper around item becomes the icon content.
                labelValueRow(item.b, item.c, item.d, item.e, 0L, sideInset + labelGap,
                        mqc.r0(2094391919, new go(item, (byte) 9), composer), composer, 1769472, 16);
            }
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new ItemListRestart(changed, items);
        }
    }

    /**
     * Emits an icon of size sideInset painted from item.a, a labelGap spacer and item.b as text.
     * It opens no node of its own, so the three pieces land in whatever layout calls it.
     */
    public static final void listItemRow(ItemListRow item, Modifier modifier, Composer composer, int changed) {
        composer.e0(-973454697);
        int dirty = changed | (composer.f(item) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            z05 painter = h03.b(item.a, composer, 0);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            long textColor = ReaderPrefs.getBorderColor();
            float iconSize = sideInset;
            jb4 base = jb4.b;
            az2.a(painter, null, bo6.m(base, iconSize), textColor, composer, 440);
            qic.l(composer, bo6.q(base, labelGap));
            String title = item.b;
            long fontSize = a48.y(16);
            // dirty & 0x70 passes the modifier slot through unchanged, since slot 1 is also
            // h87.b's modifier position.
            h87.b(title, modifier, ReaderPrefs.getBorderColor(), null, fontSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, dirty & 0x70 | 0x6000, 0, 262120);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new je5(item, modifier, changed, (byte) 0);
        }
    }

    /**
     * Shows content through vg.a, placed by an i object built from 4 converted through the density
     * at p11.h; nothing is emitted unless visible is true.
     */
    public static final void dimmedColor(boolean visible, float offset, Producer onDismiss, ComposableLambda content, Composer composer,
            int changed) {
        onDismiss.getClass();
        composer.e0(1142699418);
        int dirty = (composer.g(visible) ? 4 : 2) | changed | (composer.c(offset) ? 32 : 16)
                | (composer.h(onDismiss) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // When not visible the function returns early, but it still records the scope first,
            // with tag 0 rather than the tag 1 used at the end.
            if (!visible) {
                ScopeUpdateScope scope = composer.t();
                if (scope != null) {
                    scope.d = new le5(visible, offset, onDismiss, content, changed, (byte) 0);
                    return;
                }
                return;
            }
            // t0(4.0F) converts 4 through the density read from p11.h. The i position object is
            // rebuilt only when that integer changes or on the first pass.
            int offsetPx = ((bj1) composer.j(p11.h)).t0(4.0F);
            boolean changedOffset = composer.d(offsetPx);
            Object positionProvider = composer.P();
            if (changedOffset || positionProvider == p01.a) {
                positionProvider = new i(offsetPx);
                composer.m0(positionProvider);
            }
            // dirty >> 3 & 0x70 moves onDismiss from slot 2 to slot 1, its position in vg.a;
            // offset and content reach only the inner PopupItemSlot.
            vg.a((i) positionProvider, onDismiss, new ie5(false, 30),
                    mqc.r0(1984088764, new PopupItemSlot(offset, content), composer), composer, dirty >> 3 & 0x70 | 0xd80, 0);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new le5(visible, offset, onDismiss, content, changed, (byte) 1);
        }
    }

    /**
     * Lays out a column whose size is bounded by bo6.r with 280 and 560, shaped by shape and
     * padded by 24. It provides iz7.i through k41.a to a cz content built from buttons, icon,
     * title and text.
     */
    public static final void dialogContent(rk6 shape, Modifier modifier, Function2 buttons, ComposableLambda icon, ComposableLambda title, ComposableLambda text,
            Composer composer, int changed) {
        composer.e0(1507508936);
        int dirty = changed | (composer.f(shape) ? 4 : 2) | (composer.f(modifier) ? 32 : 16)
                | (composer.h(buttons) ? 256 : 128) | (composer.h(icon) ? 2048 : 1024)
                | (composer.h(title) ? 16384 : 8192) | (composer.h(text) ? 131072 : 65536);
        // 74898 is 0x12492, the lower flag of six slots (2, 16, 128, 1024, 8192, 65536), one per
        // parameter.
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            u97.a(false, composer, 1);
            // Modifier order, innermost first: bo6.r bounds, xb0.x with shape and 14, sk7.u clip,
            // xb0.F with iz7.g, xb0.x again with 6, then padding 24.
            Modifier columnModifier = d72.J(xb0.x(
                    xb0.F(sk7.u(xb0.x(bo6.r(modifier, 280.0F, 560.0F), shape, 0.0F, 14), shape), iz7.g), shape, 0.0F,
                    6), 24.0F);
            // Same node setup as in switchRow, here with a column policy from zs0.a.
            at0 measurePolicy = zs0.a(vi6.d, u96.O, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.l();
            Modifier materialized = ue0.J(composer, columnModifier);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(ah3.t0);
            } else {
                composer.p0();
            }
            vj4.l0(q9.J, composer, measurePolicy);
            vj4.l0(q9.I, composer, localMap);
            Integer keyHash = compositeKeyHash;
            vj4.l0(q9.K, composer, keyHash);
            vj4.i0(composer);
            vj4.l0(q9.H, composer, materialized);
            bu1 localContentColor = k41.a;
            long contentColorValue = iz7.i;
            v21.f(localContentColor.a(new ds0(contentColorValue)),
                    mqc.r0(1098335998, new cz(buttons, icon, title, text, (byte) 7), composer), composer, 56);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new DialogContentRestart(shape, modifier, buttons, icon, title, text, changed);
        }
    }

    /**
     * Returns a modifier rather than emitting a group. It chains a bo6.i modifier, fed
     * lp1.a(i69.T(composer)) as its third argument, with a shaped xb0.F layer in the on-surface
     * color that is added only when ya0.b() holds.
     */
    public static final Modifier adaptivePadding(Composer composer) {
        float topInset = lp1.a(i69.T(composer));
        Modifier extra = jb4.b;
        // padding is built from jb4.b before extra is reassigned, so it never contains the clip
        // and color layer; the two are chained once on return.
        Modifier padding = bo6.i(extra, 0.0F, topInset, 1);
        if (ya0.b()) {
            // The clip uses adaptiveIconSize(), which is 22 on this branch because ya0.b() was
            // just true.
            Modifier clipped = sk7.u(extra, y66.b(adaptiveIconSize()));
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            extra = xb0.F(clipped, ReaderPrefs.getOnSurfaceColor());
        }
        return padding.e(extra);
    }

    /**
     * Adds a click handler to modifier through rv9.A with a cf4 interaction source and an i23
     * indication read from f23.a; when isPlainStyle is true no indication is passed.
     */
    public static final Modifier styledModifier(Modifier modifier, Producer onClick, Composer composer) {
        modifier.getClass();
        onClick.getClass();
        Object remembered = composer.P();
        // When composer.P() returns the p01.a marker a new source comes from l61.o(composer); any
        // other stored value is reused as is.
        cf4 interactionSource = (cf4) (remembered == p01.a ? l61.o(composer) : remembered);
        i23 indication;
        // Both branches open and close an empty c0 group with different keys, so the group
        // structure differs between plain and styled modes even though only the indication
        // changes.
        if (isPlainStyle(composer)) {
            composer.c0(402071072);
            composer.p(false);
            indication = null;
        } else {
            composer.c0(-1649597116);
            indication = (i23) composer.j(f23.a);
            composer.p(false);
        }
        return rv9.A(modifier, interactionSource, indication, false, onClick, 28);
    }

    /**
     * Returns ds0.b(0.18, surface color) only when enabled is true and isPlainStyle is false;
     * disabled or plain both give ds0.f. isPlainStyle is consulted only when enabled is true,
     * inside its own group.
     */
    public static final long dimmedLabel(boolean enabled, Composer composer) {
        ReaderPrefs prefs = ReaderPrefs.INSTANCE;
        long surface = ReaderPrefs.getSurfaceColor();
        boolean dim = false;
        if (enabled) {
            composer.c0(357070734);
            dim = !isPlainStyle(composer);
            composer.p(false);
        } else {
            composer.c0(-1815707897);
            composer.p(false);
        }
        if (dim) {
            return ds0.b(0.18F, surface);
        }
        return ds0.f;
    }

    /**
     * Picks, in order: ds0.f when the xb0.a flag is true; ReaderPrefs.getOnSurfaceColor() when
     * isPlainStyle holds, which at this point can only mean r97.e is NONE; otherwise the accent
     * color at alpha 0.92.
     */
    public static final long contentColor(Composer composer) {
        composer.c0(1097102010);
        long color;
        if ((Boolean) composer.j(xb0.a)) {
            color = ds0.f;
        } else if (isPlainStyle(composer)) {
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            color = ReaderPrefs.getOnSurfaceColor();
        } else {
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            color = ReaderPrefs.getAccentColorWithAlpha(0.92F);
        }
        composer.p(false);
        return color;
    }

    /**
     * 22 when ya0.b() is true, else 16; adaptivePadding and bottomPanel both use it as a corner
     * size.
     */
    public static final float adaptiveIconSize() {
        if (ya0.b()) {
            return 22.0F;
        }
        return 16.0F;
    }

    /**
     * Measures text with q87.a and a style holding only the font size. It takes the high 32 bits
     * of the result's c field as an int and converts that through the density from p11.h with V.
     */
    public static final float measureTextWidth(String text, long fontSize, Composer composer, int defaultMask) {
        text.getClass();
        // Bit 2 of defaultMask replaces fontSize with a48.y(16); labelValueRow passes 0L with mask
        // 2, so its values are always measured at that size.
        long size = (defaultMask & 2) != 0 ? a48.y(16) : fontSize;
        q87 measurer = k54.B0(composer);
        return ((bj1) composer.j(p11.h))
                .V((int) (q87.a(measurer, text,
                        new f97(0L, size, null, null, 0L, null, null, 0, 0L, null, 0, 0, 16777213), 1004).c >> 32));
    }

    /**
     * Returns true outright when r97.e holds r71.NONE; otherwise it returns the Boolean read from
     * xb0.a. That value is unboxed, so a null there would throw NullPointerException.
     */
    public static final boolean isPlainStyle(Composer composer) {
        r71.c.getClass();
        if ((r71) r97.e.getValue() == r71.NONE) {
            composer.c0(-2076666780);
            composer.p(false);
            return true;
        }
        composer.c0(1734127753);
        boolean highContrast = (Boolean) composer.j(xb0.a);
        composer.p(false);
        return highContrast;
    }

    /**
     * Lays out a full-width element through d72.c. Its content, a LabeledCaptionRow, receives the density,
     * indent, width, gap, a text measurer and the text, with labelValue and content as the two
     * composable slots.
     */
    public static final void labeledCaption(String text, float width, Modifier modifier, float indent, float gap, ComposableLambda label,
            ComposableLambda content, Composer composer, int changed, int defaultMask) {
        text.getClass();
        composer.e0(-552314050);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(width) ? 32 : 16;
        }
        // Default bits: 4 turns modifier into jb4.b, 8 sets indent to 0, 0x10 sets gap to 6, and
        // 0x20 replaces label with a TextLabelSlot wrapper showing text; width and content have no default.
        int defaultModifier = defaultMask & 4;
        Modifier modifierValue;
        if (defaultModifier != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        int defaultIndent = defaultMask & 8;
        if (defaultIndent != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.c(indent) ? 2048 : 1024;
        }
        int defaultGap = defaultMask & 0x10;
        if (defaultGap != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.c(gap) ? 16384 : 8192;
        }
        int defaultLabel = defaultMask & 0x20;
        ComposableLambda labelValue;
        if (defaultLabel != 0) {
            dirty |= 0x30000;
            labelValue = label;
        } else if ((0x30000 & changed) == 0) {
            labelValue = label;
            dirty |= composer.h(label) ? 131072 : 65536;
        } else {
            labelValue = label;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(content) ? 1048576 : 524288;
        }
        // 599186 is 0x92492, the lower flags of the seven slots from text through content.
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (defaultModifier != 0) {
                modifierValue = jb4.b;
            }
            if (defaultIndent != 0) {
                indent = 0.0F;
            }
            if (defaultGap != 0) {
                gap = 6.0F;
            }
            if (defaultLabel != 0) {
                labelValue = mqc.r0(-112450674, new TextLabelSlot(text, (byte) 1), composer);
            }
            // The measurer and density are read here, once per composition, and handed into LabeledCaptionRow,
            // so the measuring inside LabeledCaptionRow uses these instances.
            q87 measurer = k54.B0(composer);
            bj1 density = (bj1) composer.j(p11.h);
            d72.c(bo6.e(modifierValue, 1.0F), null,
                    mqc.r0(-1446449772, new LabeledCaptionRow(density, indent, width, gap, measurer, text, labelValue, content),
                            composer),
                    composer, 3072, 6);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // modifierValue is the caller's modifier on the skipped path and jb4.b after defaults
            // when bit 4 is set; the scope receives that resolved value with the original
            // defaultMask.
            scope.d = new LabeledCaptionRestart(text, width, modifierValue, indent, gap, labelValue, content, changed, defaultMask);
        }
    }

    /**
     * Shows content in an oh4.a panel with a shape of panelCornerRadius. With ya0.b() true it
     * builds a PlainPanelContent without the two colors; otherwise it builds a ColoredPanelContent that carries backgroundColor
     * and textColor.
     */
    public static final void animatedPanel(Producer onDismiss, ComposableLambda content, Modifier modifier, ComposableLambda header, Function2 actions,
            ComposableLambda footer, long backgroundColor, long textColor, Composer composer, int changed, int defaultMask) {
        onDismiss.getClass();
        composer.e0(-1816210497);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        // Slot 2 is always marked 0x180 in dirtyAll, so modifier is never probed; header, actions
        // and footer slots follow their default bits.
        int dirtyAll = dirty | 0x180;
        int defaultHeader = defaultMask & 8;
        if (defaultHeader != 0) {
            dirtyAll = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.h(header) ? 2048 : 1024;
        }
        int defaultActions = defaultMask & 0x10;
        Function2 actionsValue;
        if (defaultActions != 0) {
            dirtyAll |= 0x6000;
            actionsValue = actions;
        } else if ((changed & 0x6000) == 0) {
            actionsValue = actions;
            dirtyAll |= composer.h(actions) ? 16384 : 8192;
        } else {
            actionsValue = actions;
        }
        int defaultFooter = defaultMask & 0x20;
        ComposableLambda footerValue;
        if (defaultFooter != 0) {
            dirtyAll |= 0x30000;
            footerValue = footer;
        } else if ((0x30000 & changed) == 0) {
            footerValue = footer;
            dirtyAll |= composer.h(footer) ? 131072 : 65536;
        } else {
            footerValue = footer;
        }
        if ((0x180000 & changed) == 0) {
            // A color defaulted by bit 0x40 or 0x80 always gets the lower flag, because the &&
            // skips composer.e for defaulted values.
            dirtyAll |= (defaultMask & 0x40) == 0 && composer.e(backgroundColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= (defaultMask & 0x80) == 0 && composer.e(textColor) ? 8388608 : 4194304;
        }
        ScopeUpdateScope scope;
        AnimatedPanelRestart update;
        Function2 actionsResult;
        ComposableLambda footerResult;
        Modifier modifierResult;
        ComposableLambda headerValue;
        long backgroundResult;
        if (composer.S(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            composer.X();
            Modifier modifierValue;
            // On a recomposition with bit 0 of changed set and composer.A() false, the passed
            // values are kept and no defaults are recomputed.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.V();
                modifierValue = modifier;
                headerValue = header;
            } else {
                ComposableLambda footerDefault = null;
                // Defaults: header null (bit 8), actions null (0x10), footer null (0x20),
                // background ns0.d(deb.e_2) (0x40), text color ns0.d(deb.h) (0x80).
                if (defaultHeader != 0) {
                    headerValue = null;
                } else {
                    headerValue = header;
                }
                if (defaultActions != 0) {
                    actionsValue = null;
                }
                if (defaultFooter == 0) {
                    footerDefault = footerValue;
                }
                if ((defaultMask & 0x40) != 0) {
                    backgroundColor = ns0.d(deb.e_2, composer);
                }
                int defaultTextColor = defaultMask & 0x80;
                jb4 base = jb4.b;
                if (defaultTextColor != 0) {
                    textColor = ns0.d(deb.h, composer);
                    footerValue = footerDefault;
                    modifierValue = base;
                } else {
                    footerValue = footerDefault;
                    modifierValue = base;
                }
            }
            composer.q();
            x66 shape = y66.b(panelCornerRadius);
            // This branch returns before the shared update and records an AnimatedPanelRestart with tag 0; the other
            // paths reach the shared update with tag 1.
            if (ya0.b()) {
                composer.c0(1271588368);
                Modifier modifierFinal;
                Function2 actionsFinal;
                oh4.a(false, mqc.r0(1140077201, new PlainPanelContent(onDismiss, shape, modifierFinal = modifierValue,
                        actionsFinal = actionsValue, footerValue, headerValue, content, (byte) 0), composer), composer,
                        48, 1);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    update = new AnimatedPanelRestart(onDismiss, content, modifierFinal, headerValue, actionsFinal, footerValue,
                            backgroundColor, textColor, changed, defaultMask, (byte) 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            composer.c0(1271883395);
            composer.p(false);
            oh4.a(false, mqc.r0(-2096156212, new ColoredPanelContent(backgroundResult = backgroundColor, onDismiss, content,
                    modifierResult = modifierValue, headerValue, actionsResult = actionsValue, shape, textColor,
                    footerResult = footerValue), composer), composer, 48, 1);
        } else {
            composer.V();
            modifierResult = modifier;
            headerValue = header;
            actionsResult = actionsValue;
            footerResult = footerValue;
            backgroundResult = backgroundColor;
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        update = new AnimatedPanelRestart(onDismiss, content, modifierResult, headerValue, actionsResult, footerResult,
                backgroundResult, textColor, changed, defaultMask, (byte) 1);
        scope.d = update;
    }

    /**
     * Wraps content in gf.a with adaptivePadding(), a y66.b shape of adaptiveIconSize(), the
     * on-surface color and 10.0F; visible and onDismiss go straight to gf.a.
     */
    public static final void bottomPanel(boolean visible, Producer onDismiss, ComposableLambda content, Composer composer, int changed) {
        onDismiss.getClass();
        composer.e0(-1236702513);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier padding = adaptivePadding(composer);
            x66 shape = y66.b(adaptiveIconSize());
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            // dirty & 0xe | dirty & 0x70 keeps visible and onDismiss in slots 0 and 1, matching
            // gf.a's first two parameters; the content slot is not forwarded.
            gf.a(visible, onDismiss, padding, null, null, shape, ReaderPrefs.getOnSurfaceColor(), 10.0F,
                    mqc.r0(1107523018, new BottomPanelSheet(content, (byte) 0), composer), composer,
                    dirty & 0xe | 0x30000000 | dirty & 0x70);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new BottomPanelRestart(visible, onDismiss, content, changed);
        }
    }

    /**
     * Renders one menu either in a dialog through zn9.b (useDialog, the default) or inline through
     * oh4.a. Both wrap a content object that holds every resolved argument, and only the dialog
     * path receives dismissOnOutsideTap.
     */
    public static final void popupMenu(String title, Producer onDismiss, ci2 actions, ComposableLambda icon, boolean showTitle,
            String saveKey, boolean useDialog, Float widthFraction, ComposableLambda footer, Producer onBack, ComposableLambda header,
            boolean dismissOnOutsideTap, ComposableLambda content, Composer composer, int changed, int changed1, int defaultMask) {
        title.getClass();
        onDismiss.getClass();
        composer.e0(-1254629851);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        // Default bits: 4 actions null, 8 icon null, 0x10 showTitle true, 0x40 useDialog true,
        // 0x80 widthFraction null, 0x100 footer null, 0x200 onBack null, 0x400 header null, 0x800
        // dismissOnOutsideTap true. saveKey (bit 0x20) has no default and is probed unless changed
        // fills its slot.
        int defaultActions = defaultMask & 4;
        ci2 actionsValue;
        if (defaultActions != 0) {
            dirty |= 0x180;
            actionsValue = actions;
        } else if ((changed & 0x180) == 0) {
            actionsValue = actions;
            dirty |= composer.h(actions) ? 256 : 128;
        } else {
            actionsValue = actions;
        }
        int defaultIcon = defaultMask & 8;
        ComposableLambda iconValue;
        if (defaultIcon != 0) {
            dirty |= 0xc00;
            iconValue = icon;
        } else if ((changed & 0xc00) == 0) {
            iconValue = icon;
            dirty |= composer.h(icon) ? 2048 : 1024;
        } else {
            iconValue = icon;
        }
        int defaultShowTitle = defaultMask & 0x10;
        if (defaultShowTitle != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(showTitle) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.f(saveKey) ? 131072 : 65536;
        }
        int defaultUseDialog = defaultMask & 0x40;
        if (defaultUseDialog != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(useDialog) ? 1048576 : 524288;
        }
        int defaultWidth = defaultMask & 0x80;
        Float widthValue;
        if (defaultWidth != 0) {
            dirty |= 0xc00000;
            widthValue = widthFraction;
        } else {
            widthValue = widthFraction;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.f(widthFraction) ? 8388608 : 4194304;
            }
        }
        int defaultFooter = defaultMask & 0x100;
        if (defaultFooter != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(footer) ? 67108864 : 33554432;
        }
        int defaultOnBack = defaultMask & 0x200;
        if (defaultOnBack != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onBack) ? 536870912 : 268435456;
        }
        int defaultHeader = defaultMask & 0x400;
        // Parameters past the tenth spill into a second mask built from changed1: header takes
        // slot 0 and dismissOnOutsideTap takes slot 1.
        int dirty1;
        if (defaultHeader != 0) {
            dirty1 = 390;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(header) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultDismiss = defaultMask & 0x800;
        int dirty2 = defaultDismiss != 0 ? dirty1 | 0x30 : dirty1 | (composer.g(dismissOnOutsideTap) ? 32 : 16);
        ComposableLambda footerValue;
        Producer onBackValue;
        ComposableLambda headerValue;
        // 306783378 is 0x12492492, the lower flags of ten slots; together with the 146 test on the
        // second mask, the body runs when any of the twelve slots or bit 0 calls for it.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            if (defaultActions != 0) {
                actionsValue = null;
            }
            if (defaultIcon != 0) {
                iconValue = null;
            }
            if (defaultShowTitle != 0) {
                showTitle = true;
            }
            if (defaultUseDialog != 0) {
                useDialog = true;
            }
            if (defaultWidth != 0) {
                widthValue = null;
            }
            if (defaultFooter != 0) {
                footerValue = null;
            } else {
                footerValue = footer;
            }
            if (defaultOnBack != 0) {
                onBackValue = null;
            } else {
                onBackValue = onBack;
            }
            if (defaultHeader != 0) {
                headerValue = null;
            } else {
                headerValue = header;
            }
            if (defaultDismiss != 0) {
                dismissOnOutsideTap = true;
            }
            if (useDialog) {
                composer.c0(-1871922138);
                // dirty >> 3 & 0xe moves onDismiss from slot 1 to slot 0, its position in zn9.b;
                // 0x1b0 pre-fills the following two slots.
                zn9.b(onDismiss, new hk1(3),
                        mqc.r0(269022039, new SelectFieldContent(dismissOnOutsideTap, title, onDismiss, actionsValue, iconValue,
                                showTitle, saveKey, widthValue, footerValue, onBackValue, headerValue, content),
                                composer),
                        composer, dirty >> 3 & 0xe | 0x1b0, 0);
                composer.p(false);
            } else {
                composer.c0(-1871273494);
                oh4.a(false, mqc.r0(39926300, new InlinePopupMenuContent(title, onDismiss, actionsValue, iconValue, showTitle, saveKey,
                        widthValue, footerValue, onBackValue, headerValue, content, (byte) 0), composer), composer, 48,
                        1);
                composer.p(false);
            }
        } else {
            composer.V();
            footerValue = footer;
            headerValue = header;
            onBackValue = onBack;
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new PopupMenuRestart(title, onDismiss, actionsValue, iconValue, showTitle, saveKey, useDialog, widthValue,
                    footerValue, onBackValue, headerValue, dismissOnOutsideTap, content, changed, changed1,
                    defaultMask);
        }
    }

    /**
     * Draws a row with a fixed title string, an optional subtitle and an optional icon, all sized
     * by the scale from i69.V(composer).b; when onBack is non-null the whole row becomes clickable
     * and calls it.
     */
    public static final void titleRow(int changed, int defaultMask, DrawableResource icon, Producer onBack, Composer composer,
            boolean showSubtitle) {
        composer.e0(-78169450);
        int dirty;
        DrawableResource iconValue;
        // With bit 1 of defaultMask set, the icon slot always gets the lower flag 2 without
        // probing.
        if ((changed & 6) == 0) {
            int iconBits;
            if ((defaultMask & 1) == 0) {
                iconValue = icon;
                if (composer.f(icon)) {
                    iconBits = 4;
                } else {
                    iconBits = 2;
                }
            } else {
                iconValue = icon;
                iconBits = 2;
            }
            dirty = iconBits | changed;
        } else {
            iconValue = icon;
            dirty = changed;
        }
        int defaultOnBack = defaultMask & 2;
        int dirtyAll;
        Producer onBackValue;
        if (defaultOnBack != 0) {
            dirtyAll = dirty | 0x30;
            onBackValue = onBack;
        } else {
            onBackValue = onBack;
            dirtyAll = dirty | (composer.h(onBack) ? 32 : 16);
        }
        int defaultShowSubtitle = defaultMask & 4;
        if (defaultShowSubtitle != 0) {
            dirtyAll |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyAll |= composer.g(showSubtitle) ? 256 : 128;
        }
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.V();
                // The icon slot bits (0xe) are cleared for a defaulted icon on both paths, so
                // h03.b later receives 0 in dirtyAll & 0xe.
                if ((defaultMask & 1) != 0) {
                    dirtyAll &= ~0xe;
                }
            } else {
                if ((defaultMask & 1) != 0) {
                    // Defaults: icon from AccountIcons.V0, onBack null, showSubtitle false.
                    iconValue = (DrawableResource) AccountIcons.V0.getValue();
                    dirtyAll &= ~0xe;
                }
                if (defaultOnBack != 0) {
                    onBackValue = null;
                }
                if (defaultShowSubtitle != 0) {
                    showSubtitle = false;
                }
            }
            composer.q();
            float scale = i69.V(composer).b;
            composer.c0(-2106389847);
            jb4 base = jb4.b;
            Modifier rowModifier;
            // With onBack present, the row is shifted by -titleInset, clipped with y66.a() and
            // made clickable with a CallbackInvoker. That handler is remembered and rebuilt when the onBack
            // slot is exactly 32, and the row is then given d72.K(titleInset, 4). Without onBack,
            // d72.N gets only its third value, 4.
            if (onBackValue != null) {
                composer.c0(1872941307);
                float inset = titleInset;
                Modifier clipped = sk7.u(rk0.X(base, -inset, 0.0F, 2), y66.a());
                int invalid = (dirtyAll & 0x70) == 32 ? 1 : 0;
                Object onClick = composer.P();
                if (invalid != 0 || onClick == p01.a) {
                    onClick = new CallbackInvoker(onBackValue, (byte) 28);
                    composer.m0(onClick);
                }
                rowModifier = d72.K(rv9.B(clipped, false, null, (Producer) onClick, 15), inset, 4.0F);
                composer.p(false);
            } else {
                composer.c0(1722992202);
                composer.p(false);
                rowModifier = d72.N(base, 0.0F, 0.0F, 4.0F, 0.0F, 11);
            }
            composer.p(false);
            u00 verticalAlignment = u96.M;
            f76 measurePolicy = d76.a(vi6.b, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.l();
            Modifier materialized = ue0.J(composer, rowModifier);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(ah3.t0);
            } else {
                composer.p0();
            }
            vj4.l0(q9.J, composer, measurePolicy);
            vj4.l0(q9.I, composer, localMap);
            Integer keyHash = compositeKeyHash;
            vj4.l0(q9.K, composer, keyHash);
            vj4.i0(composer);
            vj4.l0(q9.H, composer, materialized);
            // The xb0.a flag switches the title color (iz7.l or primary), weight (oe2.K or oe2.I),
            // the style extras iz7.p and iz7.q, and the icon tint and framing.
            boolean highContrast = (Boolean) composer.j(xb0.a);
            long titleColor;
            if (highContrast) {
                titleColor = iz7.l;
            } else {
                ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                titleColor = ReaderPrefs.getPrimaryColor();
            }
            long titleSize = a48.y(22);
            a48.j(titleSize);
            // Size and line height each start from a48.y(22) and go through mc3.d with scale and
            // their own 0xff00000000 bits; the subtitle repeats the same computation, so both
            // lines share one base.
            long scaledTitleSize = mc3.d(scale, titleSize, titleSize & 0xff00000000L);
            long titleLine = a48.y(22);
            a48.j(titleLine);
            long scaledTitleLine = mc3.d(scale, titleLine, titleLine & 0xff00000000L);
            oe2 weight = highContrast ? oe2.K : oe2.I;
            f97 titleStyle;
            float lineHeightAlignment;
            // The yt3 built from vt3.b and 17 keeps its first value in lineHeightAlignment, which
            // the subtitle's style reuses.
            titleStyle = new f97(0L, 0L, null, highContrast ? iz7.p : null, 0L, null, highContrast ? iz7.q : null, 0,
                    0L, new yt3(lineHeightAlignment = vt3.b, 17, 0), 0, 0, 15720415);
            h87.b("ObviVan", null, titleColor, null, scaledTitleSize, null, weight, null, 0L, null, null,
                    scaledTitleLine, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 128938);
            if (showSubtitle) {
                composer.c0(-1170316479);
                // Subtitle text is the granted plan's label. Its color is the accent for a paid plan
                // and the outline color otherwise, and it gets a start value of 6 * scale in
                // d72.N.
                String subtitle = EditionState.grantedPlan().label;
                long subtitleColor;
                if (EditionState.grantedPlan() != PlanTier.FREE) {
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    subtitleColor = ReaderPrefs.getAccentColor();
                } else {
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    subtitleColor = ReaderPrefs.getOutlineColor();
                }
                long subtitleSize = a48.y(22);
                a48.j(subtitleSize);
                long scaledSubtitleSize = mc3.d(scale, subtitleSize, subtitleSize & 0xff00000000L);
                long subtitleLine = a48.y(22);
                a48.j(subtitleLine);
                long scaledSubtitleLine = mc3.d(scale, subtitleLine, subtitleLine & 0xff00000000L);
                h87.b(subtitle, d72.N(base, 6.0F * scale, 0.0F, 0.0F, 0.0F, 14), subtitleColor, null,
                        scaledSubtitleSize, null, null, null, 0L, null, null, scaledSubtitleLine, 0, false, 0, 0, null,
                        new f97(0L, 0L, null, null, 0L, null, null, 0, 0L, new yt3(lineHeightAlignment, 17, 0), 0, 0,
                                15728639),
                        composer, 0, 0, 129000);
                composer.p(false);
            } else {
                composer.c0(-1169769360);
                composer.p(false);
            }
            if (iconValue != null) {
                composer.c0(-1169715947);
                z05 painter = h03.b(iconValue, composer, dirtyAll & 0xe);
                long tint;
                if (highContrast) {
                    tint = iz7.m;
                } else {
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    tint = ReaderPrefs.getLinkColor();
                }
                // Icon frame: d72.N with 10 * scale first. Then either a 40 * scale box through
                // xb0.t with 8 * scale padding when the xb0.a flag is true, or a plain 24 * scale
                // box.
                az2.a(painter, null,
                        d72.N(base, 10.0F * scale, 0.0F, 0.0F, 0.0F, 14)
                                .e(highContrast ? d72.J(xb0.t(bo6.m(base, 40.0F * scale)), 8.0F * scale)
                                        : bo6.m(base, 24.0F * scale)),
                        tint, composer, 56);
                composer.p(false);
            } else {
                composer.c0(-1169311056);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new TitleRowRestart(iconValue, onBackValue, showSubtitle, changed, defaultMask);
        }
    }

    /**
     * Provides TRUE through oh4.b and hands it an ExpandingTileContent holding every resolved argument. Before that
     * it registers a once-created EmptyTileEffect with in7.a through mqc.G.
     */
    public static final void expandingTile(Modifier modifier, ComposableLambda title, ComposableLambda content, ComposableLambda leading, ComposableLambda trailing,
            boolean enabled, boolean expanded, boolean showIcon, boolean showDivider, Composer composer, int changed,
            int defaultMask) {
        composer.e0(533051696);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        int defaultLeading = defaultMask & 8;
        ComposableLambda leadingValue;
        if (defaultLeading != 0) {
            dirty |= 0xc00;
            leadingValue = leading;
        } else if ((changed & 0xc00) == 0) {
            leadingValue = leading;
            dirty |= composer.h(leading) ? 2048 : 1024;
        } else {
            leadingValue = leading;
        }
        int defaultTrailing = defaultMask & 0x10;
        ComposableLambda trailingValue;
        if (defaultTrailing != 0) {
            dirty |= 0x6000;
            trailingValue = trailing;
        } else if ((changed & 0x6000) == 0) {
            trailingValue = trailing;
            dirty |= composer.h(trailing) ? 16384 : 8192;
        } else {
            trailingValue = trailing;
        }
        int defaultEnabled = defaultMask & 0x20;
        if (defaultEnabled != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        int defaultExpanded = defaultMask & 0x40;
        if (defaultExpanded != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.g(expanded) ? 1048576 : 524288;
        }
        int defaultShowIcon = defaultMask & 0x80;
        if (defaultShowIcon != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(showIcon) ? 8388608 : 4194304;
        }
        int defaultShowDivider = defaultMask & 0x100;
        if (defaultShowDivider != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(showDivider) ? 67108864 : 33554432;
        }
        // expandedValue starts false and takes expanded only when bit 0x40 is clear, so a
        // defaulted expanded is false; the skipped path copies expanded as passed.
        boolean expandedValue = false;
        // 38347922 is 0x2492492, the lower flags of nine slots.
        if (composer.S(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // Defaults: leading k54.b, trailing null, enabled true, showIcon true, showDivider
            // true.
            if (defaultLeading != 0) {
                leadingValue = k54.b;
            }
            if (defaultTrailing != 0) {
                trailingValue = null;
            }
            if (defaultEnabled != 0) {
                enabled = true;
            }
            if (defaultExpanded == 0) {
                expandedValue = expanded;
            }
            if (defaultShowIcon != 0) {
                showIcon = true;
            }
            if (defaultShowDivider != 0) {
                showDivider = true;
            }
            // The EmptyTileEffect is remembered without any key: it is created only when composer.P() returns
            // the p01.a marker and is then reused for the life of this group.
            Object remembered = composer.P();
            if (remembered == p01.a) {
                remembered = new EmptyTileEffect((byte) 11);
                composer.m0(remembered);
            }
            Callback1 effect = (Callback1) remembered;
            mqc.G(in7.a, effect, composer);
            v21.f(oh4.b.a(Boolean.TRUE), mqc.r0(-777519632, new ExpandingTileContent(modifier, showIcon, trailingValue, enabled, title,
                    expandedValue, content, showDivider, leadingValue), composer), composer, 56);
        } else {
            composer.V();
            expandedValue = expanded;
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new ExpandingTileRestart(modifier, title, content, leadingValue, trailingValue, enabled, expandedValue, showIcon,
                    showDivider, changed, defaultMask);
        }
    }

    /**
     * Chooses one of three layouts by which optional slot is present: leading wins over trailing,
     * and with neither the content goes straight into a scrolling row. filled is true when
     * highlighted is true or isPlainStyle holds, and it changes padding and clipping.
     */
    public static final void gradientBar(ad6 scrollState, boolean highlighted, Function2 leading, Function2 trailing,
            ComposableLambda content, Composer composer, int changed, int defaultMask) {
        zr2 shape = o0a.L;
        scrollState.getClass();
        composer.e0(1633096513);
        int dirty = changed | (composer.f(scrollState) ? 4 : 2);
        int defaultHighlighted = defaultMask & 2;
        if (defaultHighlighted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(highlighted) ? 32 : 16;
        }
        int defaultLeading = defaultMask & 4;
        int dirtyLeading;
        Function2 leadingValue;
        if (defaultLeading != 0) {
            dirtyLeading = dirty | 0x180;
            leadingValue = leading;
        } else {
            leadingValue = leading;
            dirtyLeading = dirty | (composer.h(leading) ? 256 : 128);
        }
        int defaultTrailing = defaultMask & 8;
        int dirtyAll;
        Function2 trailingValue;
        if (defaultTrailing != 0) {
            dirtyAll = dirtyLeading | 0xc00;
            trailingValue = trailing;
        } else {
            trailingValue = trailing;
            dirtyAll = dirtyLeading | (composer.h(trailing) ? 2048 : 1024);
        }
        ScopeUpdateScope scope;
        GradientBarRestart update;
        Function2 trailingResult;
        Function2 leadingResult;
        // 9362 is 0x2492, the lower flags of slots 0 to 3; content has no slot of its own.
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (defaultHighlighted != 0) {
                highlighted = false;
            }
            leadingResult = null;
            trailingResult = null;
            if (defaultLeading == 0) {
                leadingResult = leadingValue;
            }
            if (defaultTrailing == 0) {
                trailingResult = trailingValue;
            }
            boolean plain = isPlainStyle(composer);
            boolean filled;
            // Example: highlighted false and isPlainStyle false give filled false, so the
            // background gains d72.K(10, 2) with a y66.a() clip and the row branch pads by 2 and
            // 2. If either is true, the padding is 8 and 4 with no extra clip.
            if (!highlighted && !plain) {
                filled = false;
            } else {
                filled = true;
            }
            Modifier base = jb4.b;
            // Leading branch: a full-width d72.c box with a GradientBarContent of filled, scrollState, leading
            // and content; it returns with a GradientBarRestart of tag 0 before the shared update.
            if (leadingResult != null) {
                composer.c0(-1810969861);
                d72.c(bo6.e(base, 1.0F), null,
                        mqc.r0(-1063916560, new GradientBarContent(filled, scrollState, leadingResult, content), composer), composer,
                        3078, 6);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    update = new GradientBarRestart(scrollState, highlighted, leadingResult, trailingResult, content, changed,
                            defaultMask, (byte) 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            composer.c0(-1809826271);
            composer.p(false);
            // Trailing branch: the same background chain as the row branch (sk7.r with
            // contentColor and shape o0a.L), wrapped in a box with a GradientBarContent; it returns with tag 1.
            if (trailingResult != null) {
                composer.c0(-1809767619);
                d72.c(sk7.r(bo6.e(base, 1.0F).e(!filled ? sk7.u(d72.K(base, 10.0F, 2.0F), y66.a()) : base),
                        contentColor(composer), shape), null,
                        mqc.r0(2047033113, new GradientBarContent(scrollState, filled, content, trailingResult), composer), composer,
                        3072, 6);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    update = new GradientBarRestart(scrollState, highlighted, leadingResult, trailingResult, content, changed,
                            defaultMask, (byte) 1);
                    scope.d = update;
                    return;
                }
                return;
            }
            composer.c0(-1808687455);
            composer.p(false);
            // Row branch: the background chain goes through mcb.T with scrollState. The row uses
            // pp(2.0F, true, ib) and u96.M, and content is invoked with i76.a as its scope.
            Modifier scrolled = mcb.T(sk7.r(bo6.e(base, 1.0F).e(!filled ? sk7.u(d72.K(base, 10.0F, 2.0F), y66.a()) : base),
                    contentColor(composer), shape), scrollState, false);
            float horizontal;
            float vertical;
            if (filled) {
                horizontal = 8.0F;
                vertical = 4.0F;
            } else {
                horizontal = 2.0F;
                vertical = 2.0F;
            }
            Modifier rowModifier = d72.K(scrolled, horizontal, vertical);
            f76 measurePolicy = d76.a(new pp(2.0F, true, new ib((byte) 23)), u96.M, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.l();
            Modifier materialized = ue0.J(composer, rowModifier);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(ah3.t0);
            } else {
                composer.p0();
            }
            vj4.l0(q9.J, composer, measurePolicy);
            vj4.l0(q9.I, composer, localMap);
            Integer keyHash = compositeKeyHash;
            vj4.l0(q9.K, composer, keyHash);
            vj4.i0(composer);
            vj4.l0(q9.H, composer, materialized);
            content.b(i76.a, composer, 54);
            composer.p(true);
        } else {
            composer.V();
            leadingResult = leadingValue;
            trailingResult = trailingValue;
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        update = new GradientBarRestart(scrollState, highlighted, leadingResult, trailingResult, content, changed, defaultMask,
                (byte) 2);
        scope.d = update;
    }

    /**
     * Reads a color from yq3.m and provides ds0.g through yq3.f, then places content in an ld
     * built from that color and modifier.
     */
    public static final void sectionHeader(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        modifier.getClass();
        composer.e0(301787547);
        int dirty = (composer.f(modifier) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            composer.c0(-2039938743);
            long background = yq3.m(composer);
            composer.p(false);
            bu1 local = yq3.f;
            long transparent = ds0.g;
            v21.f(local.a(new ds0(transparent)), mqc.r0(716336347, new ld(background, modifier, content), composer),
                    composer, 56);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new SectionHeaderRestart(modifier, content, changed, (byte) 1);
        }
    }

    /**
     * Wraps text and enabled in a TextButtonLabel and passes it with onClick to xb0.l; selected defaults to
     * false and enabled to true.
     */
    public static final void checkableChip(String text, boolean selected, boolean enabled, Producer onClick, Composer composer,
            int changed, int defaultMask) {
        text.getClass();
        onClick.getClass();
        composer.e0(1263961528);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        int defaultSelected = defaultMask & 2;
        if (defaultSelected != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        int defaultEnabled = defaultMask & 4;
        int dirtyAll = (defaultEnabled != 0 ? dirty | 0x180 : dirty | (composer.g(enabled) ? 256 : 128))
                | (composer.h(onClick) ? 2048 : 1024);
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            selected = defaultSelected != 0 ? false : selected;
            if (defaultEnabled != 0) {
                enabled = true;
            }
            composer.c0(700193802);
            composer.p(false);
            // dirtyAll >> 9 & 0xe moves onClick from slot 3 to slot 0, and dirtyAll & 0x380 keeps
            // enabled in slot 2, matching xb0.l's parameter order; 0xc00 pre-fills slot 3.
            xb0.l(onClick, null, enabled, mqc.r0(-1309613772, new TextButtonLabel(text, enabled), composer), composer,
                    dirtyAll >> 9 & 0xe | 0xc00 | dirtyAll & 0x380, 2);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new CheckableChipRestart(text, selected, enabled, onClick, changed, defaultMask);
        }
    }

    /**
     * Draws a clickable header row, with the title and an arrow, that toggles a MutableState state created
     * for key. Content is emitted below it only while that state is true.
     */
    public static final void expandableRow(String title, String key, ComposableLambda content, Composer composer, int changed) {
        title.getClass();
        composer.e0(1308615134);
        int dirty = (composer.f(title) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(key) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(content) ? 256 : 128) : dirty;
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            // zn9.I receives an empty inputs array and a remembered ax built from key; the ax is
            // rebuilt only when the key slot is exactly 32.
            Object[] inputs = new Object[0];
            int keyBits = dirtyAll & 0x70;
            int invalid = keyBits == 32 ? 1 : 0;
            Object init = composer.P();
            Object empty = p01.a;
            if (invalid != 0 || init == empty) {
                init = new ax(key, (byte) 12);
                composer.m0(init);
            }
            MutableState expanded = (MutableState) zn9.I(inputs, (Producer) init, composer, 0);
            jb4 base = jb4.b;
            Modifier fillWidth = bo6.e(base, 1.0F);
            float spacing = itemSpacing;
            Modifier clipped = sk7.u(d72.L(fillWidth, spacing, 0.0F, 2), y66.b(8.0F));
            // The ExpandableRowToggle click handler is rebuilt when composer.f reports a different state object or
            // the key slot is 32, so it always pairs the current key with the current state.
            boolean invalidClick = composer.f(expanded) | keyBits == 32;
            Object onClick = composer.P();
            if (invalidClick || onClick == empty) {
                onClick = new ExpandableRowToggle(key, expanded, (byte) 7);
                composer.m0(onClick);
            }
            // The end value 16 - itemSpacing = 10 accounts for the itemSpacing already applied on
            // each side through d72.L.
            Modifier rowModifier = d72.N(rv9.B(clipped, false, null, (Producer) onClick, 15), 0.0F, 0.0F, 16.0F - spacing, 0.0F,
                    11);
            u00 verticalAlignment = u96.M;
            f76 measurePolicy = d76.a(vi6.b, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.l();
            Modifier materialized = ue0.J(composer, rowModifier);
            j01.j.getClass();
            composer.g0();
            boolean inserting = composer.S;
            pb3 constructor = ah3.t0;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            rz0 setMeasurePolicy = q9.J;
            vj4.l0(setMeasurePolicy, composer, measurePolicy);
            rz0 setLocalMap = q9.I;
            vj4.l0(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            rz0 setKeyHash = q9.K;
            vj4.l0(setKeyHash, composer, keyHash);
            vj4.i0(composer);
            rz0 setModifier = q9.H;
            vj4.l0(setModifier, composer, materialized);
            // The title box takes the remaining width with ui3(1.0, true) and is moved by -spacing
            // through rk0.X.
            Modifier weighted = rk0.X(new ui3(1.0F, true), -spacing, 0.0F, 2);
            v54 boxPolicy = dd0.c(u96.b, false);
            int boxKeyHash = Long.hashCode(composer.T);
            CompositionLocals boxLocalMap = composer.l();
            Modifier boxMaterialized = ue0.J(composer, weighted);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            vj4.l0(setMeasurePolicy, composer, boxPolicy);
            vj4.l0(setLocalMap, composer, boxLocalMap);
            ks0.o(boxKeyHash, composer, setKeyHash, composer);
            vj4.l0(setModifier, composer, boxMaterialized);
            // sectionTitle gets the title slot plus 0x30 for its modifier slot and defaultMask 0,
            // so the given d72.N values 16, 12, 0, 12 are used as they are.
            sectionTitle(dirtyAll & 0xe | 0x30, 0, composer, d72.N(base, 16.0F, 12.0F, 0.0F, 12.0F, 4), title);
            composer.p(true);
            z05 arrow = h03.b((DrawableResource) ExpandArrowIcon.A.getValue(), composer, 0);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            long arrowTint = ReaderPrefs.getSurfaceColor();
            // pqb.B gets 90 when expanded and 0 otherwise, so the arrow follows the same value
            // that gates content below.
            az2.a(arrow, null, pqb.B(bo6.m(base, 18.0F), ((Boolean) expanded.getValue()).booleanValue() ? 90.0F : 0.0F),
                    arrowTint, composer, 56);
            composer.p(true);
            if ((Boolean) expanded.getValue()) {
                composer.c0(-846238489);
                // dirtyAll >> 6 & 0xe moves the content slot (0x380) to slot 0 for ks0.n.
                ks0.n(dirtyAll >> 6 & 0xe, content, composer, false);
            } else {
                composer.c0(-463580732);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new ExpandableRowRestart(title, key, content, changed);
        }
    }

    /**
     * Passes an oi holding title, subtitle and content to yq3.c; subtitle defaults to null under
     * bit 2.
     */
    public static final void titledCard(String title, String subtitle, ComposableLambda content, Composer composer, int changed,
            int defaultMask) {
        title.getClass();
        composer.e0(522980312);
        int dirty = (composer.f(title) ? 4 : 2) | changed;
        int defaultSubtitle = defaultMask & 2;
        if (defaultSubtitle != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            if (defaultSubtitle != 0) {
                subtitle = null;
            }
            yq3.c(mqc.r0(-1172421832, new oi(title, subtitle, content, (byte) 18), composer), composer, 6);
        } else {
            composer.V();
        }
        // subtitleValue holds subtitle after defaults, so the scope records null for a defaulted
        // subtitle on the executed path and the passed value on the skipped path.
        String subtitleValue = subtitle;
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new TitledCardHeaderBarRestart(title, subtitleValue, content, changed, defaultMask);
        }
    }

    /**
     * Draws a full-width box, padded by 12 and aligned u96.f, holding an optional leading element
     * at u96.e and an uppercase action label that calls onAction when clicked.
     */
    public static final void headerBar(String actionLabel, ComposableLambda leading, Producer onAction, Composer composer, int changed,
            int defaultMask) {
        actionLabel.getClass();
        onAction.getClass();
        composer.e0(-592042919);
        int dirty = (composer.f(actionLabel) ? 4 : 2) | changed;
        int defaultLeading = defaultMask & 2;
        int dirtyAll;
        ComposableLambda leadingValue;
        if (defaultLeading != 0) {
            dirtyAll = dirty | 0x30;
            leadingValue = leading;
        } else {
            leadingValue = leading;
            dirtyAll = dirty | (composer.h(leading) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            dirtyAll |= composer.h(onAction) ? 256 : 128;
        }
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            if (defaultLeading != 0) {
                leadingValue = null;
            }
            composer.c0(1880533129);
            composer.p(false);
            jb4 base = jb4.b;
            Modifier padded = d72.J(bo6.e(base, 1.0F), 12.0F);
            v54 boxPolicy = dd0.c(u96.f, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.l();
            Modifier materialized = ue0.J(composer, padded);
            j01.j.getClass();
            composer.g0();
            boolean inserting = composer.S;
            pb3 constructor = ah3.t0;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            rz0 setMeasurePolicy = q9.J;
            vj4.l0(setMeasurePolicy, composer, boxPolicy);
            rz0 setLocalMap = q9.I;
            vj4.l0(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            rz0 setKeyHash = q9.K;
            vj4.l0(setKeyHash, composer, keyHash);
            vj4.i0(composer);
            rz0 setModifier = q9.H;
            vj4.l0(setModifier, composer, materialized);
            lw2 boxScope = lw2.c;
            // With leading null (the default under bit 2) only an empty group is emitted;
            // otherwise leading is invoked inside its own box node.
            if (leadingValue == null) {
                composer.c0(1372010652);
                composer.p(false);
            } else {
                composer.c0(1372010653);
                Modifier startAligned = boxScope.d(base, u96.e);
                v54 innerPolicy = dd0.c(u96.b, false);
                int innerKeyHash = Long.hashCode(composer.T);
                CompositionLocals innerLocalMap = composer.l();
                Modifier innerMaterialized = ue0.J(composer, startAligned);
                composer.g0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.p0();
                }
                vj4.l0(setMeasurePolicy, composer, innerPolicy);
                vj4.l0(setLocalMap, composer, innerLocalMap);
                ks0.o(innerKeyHash, composer, setKeyHash, composer);
                vj4.l0(setModifier, composer, innerMaterialized);
                leadingValue.invoke(composer, 0);
                composer.p(true);
                composer.p(false);
            }
            // Locale.ROOT keeps uppercasing independent of the device locale, so an i never turns
            // into the dotted capital that Turkish rules produce.
            String upperLabel = actionLabel.toUpperCase(Locale.ROOT);
            upperLabel.getClass();
            long labelColor = xb0.p();
            long fontSize = a48.y(16);
            oe2 weight = oe2.I;
            Modifier endAligned = xb0.q(base);
            // The CallbackInvoker handler is rebuilt only when the onAction slot is exactly 256.
            int invalid = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object onClick = composer.P();
            if (invalid != 0 || onClick == p01.a) {
                onClick = new CallbackInvoker(onAction, (byte) 27);
                composer.m0(onClick);
            }
            h87.b(upperLabel, d72.K(rv9.B(endAligned, false, null, (Producer) onClick, 15), 32.0F, 12.0F), labelColor, null,
                    fontSize, null, weight, null, 0L, null, new v47(3), 0L, 0, false, 0, 0, null, null, composer,
                    1597440, 0, 261032);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new TitledCardHeaderBarRestart(actionLabel, leadingValue, onAction, changed, defaultMask);
        }
    }

    /**
     * Full-width clickable row with an i36.a check control followed by weighted text; tapping the
     * row runs a CheckToggleClick from onCheckedChange and checked. textColor defaults to
     * ReaderPrefs.getBorderColor() under bit 4.
     */
    public static final void bulletRow(String text, boolean checked, long textColor, Callback1 onCheckedChange,
            Composer composer, int changed, int defaultMask) {
        text.getClass();
        onCheckedChange.getClass();
        composer.e0(-357265980);
        int dirty = (composer.f(text) ? 4 : 2) | changed | (composer.g(checked) ? 32 : 16)
                | ((defaultMask & 4) == 0 && composer.e(textColor) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCheckedChange) ? 2048 : 1024;
        }
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.V();
                if ((defaultMask & 4) != 0) {
                    // Clearing 0x380 for a defaulted color means h87.b later receives 0 in the
                    // color slot instead of a probe result.
                    dirty &= ~0x380;
                }
            } else if ((defaultMask & 4) != 0) {
                ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                textColor = ReaderPrefs.getBorderColor();
                dirty &= ~0x380;
            }
            composer.q();
            Modifier fillWidth = bo6.e(jb4.b, 1.0F);
            // The CheckToggleClick handler is rebuilt when the onCheckedChange slot is exactly 2048 or the
            // checked slot exactly 32.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = composer.P();
            if (invalid != 0 || onClick == p01.a) {
                onClick = new CheckToggleClick(onCheckedChange, checked, (byte) 4);
                composer.m0(onClick);
            }
            Modifier rowModifier = d72.L(rv9.B(fillWidth, false, null, (Producer) onClick, 15), 4.0F, 0.0F, 2);
            u00 verticalAlignment = u96.M;
            f76 measurePolicy = d76.a(vi6.b, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.l();
            Modifier materialized = ue0.J(composer, rowModifier);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(ah3.t0);
            } else {
                composer.p0();
            }
            vj4.l0(q9.J, composer, measurePolicy);
            vj4.l0(q9.I, composer, localMap);
            Integer keyHash = compositeKeyHash;
            vj4.l0(q9.K, composer, keyHash);
            vj4.i0(composer);
            vj4.l0(q9.H, composer, materialized);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            // dirty >> 3 & 0xe moves checked (slot 1) to slot 0 and dirty >> 6 & 0x70 moves
            // onCheckedChange (slot 3) to slot 1 for i36.a; its colors come from u15.M with the
            // surface and track colors.
            i36.a(checked, onCheckedChange, null, false,
                    u15.M(ReaderPrefs.getSurfaceColor(), ReaderPrefs.getTrackColor(), composer), composer,
                    dirty >> 3 & 0xe | dirty >> 6 & 0x70);
            long fontSize = a48.y(16);
            // dirty & 0x380 forwards the textColor slot, which is slot 2 here and also h87.b's
            // color position.
            h87.b(text, new ui3(1.0F, true), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, dirty & 0xe | 0x6000 | dirty & 0x380, 0, 262120);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new BulletRowRestart(text, checked, textColor, onCheckedChange, changed, defaultMask);
        }
    }

    /**
     * Shows every tag through one TagChip chip, built from selected, the yq3.j color, fill and
     * onSelect, and then runs trailing in the row scope. fill decides between equal-weight chips
     * and a horizontally scrolling row.
     */
    public static final void tagList(List tags, String selected, boolean fill, ci2 trailing, Callback1 onSelect,
            Composer composer, int changed, int defaultMask) {
        tags.getClass();
        selected.getClass();
        onSelect.getClass();
        composer.e0(-312963896);
        int dirty = (composer.f(tags) ? 4 : 2) | changed | (composer.f(selected) ? 32 : 16);
        int defaultFill = defaultMask & 4;
        if (defaultFill != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(fill) ? 256 : 128;
        }
        // Slot 3 is always marked 0xc00 with no parameter behind it; trailing uses slot 4.
        int dirtyAll = dirty | 0xc00;
        int defaultTrailing = defaultMask & 0x10;
        ci2 trailingValue;
        if (defaultTrailing != 0) {
            dirtyAll = dirty | 0x6c00;
            trailingValue = trailing;
        } else if ((changed & 0x6000) == 0) {
            trailingValue = trailing;
            dirtyAll |= composer.h(trailing) ? 16384 : 8192;
        } else {
            trailingValue = trailing;
        }
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.h(onSelect) ? 131072 : 65536;
        }
        if (composer.S(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            if (defaultFill != 0) {
                fill = false;
            }
            if (defaultTrailing != 0) {
                // Defaults: fill false, trailing k54.a.
                trailingValue = k54.a;
            }
            long chipColor = yq3.j(composer);
            ComposableLambda chip = mqc.r0(-1144598262, new TagChip(selected, chipColor, fill, onSelect), composer);
            composer.c0(868900122);
            composer.p(false);
            jb4 base = jb4.b;
            Modifier fillWidth = bo6.e(base, 1.0F);
            Modifier scroll;
            // With fill the row has no scroll and each chip gets rowScope.b(base, 1, true);
            // without fill the row scrolls through mcb.T with mcb.S(0, 1, composer) and chips keep
            // base.
            if (fill) {
                composer.c0(-110515088);
                composer.p(false);
                scroll = base;
            } else {
                composer.c0(-110514321);
                scroll = mcb.T(base, mcb.S(0, 1, composer), false);
                composer.p(false);
            }
            Modifier rowModifier = d72.K(fillWidth.e(scroll), 12.0F, 4.0F);
            f76 measurePolicy = d76.a(new pp(8.0F, true, new ib((byte) 23)), u96.M, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.l();
            Modifier materialized = ue0.J(composer, rowModifier);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(ah3.t0);
            } else {
                composer.p0();
            }
            vj4.l0(q9.J, composer, measurePolicy);
            vj4.l0(q9.I, composer, localMap);
            Integer keyHash = compositeKeyHash;
            vj4.l0(q9.K, composer, keyHash);
            vj4.i0(composer);
            vj4.l0(q9.H, composer, materialized);
            composer.c0(-1586732365);
            Iterator iterator = tags.iterator();
            i76 rowScope;
            // rowScope is assigned before the hasNext test, so it is set even for an empty list;
            // the loop then breaks at once and trailing still runs.
            while (true) {
                boolean hasNext = iterator.hasNext();
                rowScope = i76.a;
                if (!hasNext) {
                    break;
                }
                chip.e((String) iterator.next(), fill ? rowScope.b(base, 1.0F, true) : base, composer, 384);
            }
            composer.p(false);
            // 6 | dirtyAll >> 9 & 0x70 puts the trailing slot (0xe000) into slot 1 for trailing's
            // own check.
            trailingValue.b(rowScope, composer, 6 | dirtyAll >> 9 & 0x70);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new TagListRestart(tags, selected, fill, trailingValue, onSelect, changed, defaultMask);
        }
    }

    /**
     * Fills the height with a box aligned u96.f that holds a single "-" in the outline color at
     * size 18.
     */
    public static final void dividerLine(int changed, Composer composer) {
        composer.e0(331049076);
        // With no parameters, changed alone decides: any nonzero value lets the body run.
        if (composer.S(changed & 1, changed != 0)) {
            Modifier fillHeight = bo6.c(jb4.b, 1.0F);
            v54 boxPolicy = dd0.c(u96.f, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.l();
            Modifier materialized = ue0.J(composer, fillHeight);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(ah3.t0);
            } else {
                composer.p0();
            }
            vj4.l0(q9.J, composer, boxPolicy);
            vj4.l0(q9.I, composer, localMap);
            Integer keyHash = compositeKeyHash;
            vj4.l0(q9.K, composer, keyHash);
            vj4.i0(composer);
            vj4.l0(q9.H, composer, materialized);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            h87.b("-", null, ReaderPrefs.getOutlineColor(), null, a48.y(18), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24582, 0, 262122);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new DividerLineRestart(changed, (byte) 2);
        }
    }

    /**
     * Text at size 14 with weight oe2.f in the outline color; without a modifier (bit 2) it uses
     * d72.N with 16, 14, 0, 2.
     */
    public static final void smallLabel(int changed, int defaultMask, Composer composer, Modifier modifier, String text) {
        text.getClass();
        composer.e0(-371702361);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        int defaultModifier = defaultMask & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        Modifier modifierValue;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (defaultModifier != 0) {
                modifierValue = d72.N(jb4.b, 16.0F, 14.0F, 0.0F, 2.0F, 4);
            } else {
                modifierValue = modifier;
            }
            long fontSize = a48.y(14);
            oe2 weight = oe2.f;
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            h87.b(text, modifierValue, ReaderPrefs.getOutlineColor(), null, fontSize, null, weight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x186000 | dirty & 0x70, 0, 262056);
        } else {
            composer.V();
            modifierValue = modifier;
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new SmallLabelRestart((byte) 0, changed, defaultMask, modifierValue, text);
        }
    }

    /**
     * Row holding the title as a smallLabel, followed by a clickable chip with the AccountIcons.Z icon and
     * a label from EditChipString.i; clicking the chip runs onClick.
     */
    public static final void ruledHeader(String title, Producer onClick, Composer composer, int changed) {
        title.getClass();
        onClick.getClass();
        composer.e0(-1201231100);
        int dirty = changed | (composer.f(title) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            jb4 base = jb4.b;
            Modifier rowModifier = d72.N(base, 16.0F, 9.0F, 0.0F, 0.0F, 12);
            u00 verticalAlignment = u96.M;
            mp horizontalArrangement = vi6.b;
            f76 measurePolicy = d76.a(horizontalArrangement, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.l();
            Modifier materialized = ue0.J(composer, rowModifier);
            j01.j.getClass();
            composer.g0();
            boolean inserting = composer.S;
            pb3 constructor = ah3.t0;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            rz0 setMeasurePolicy = q9.J;
            vj4.l0(setMeasurePolicy, composer, measurePolicy);
            rz0 setLocalMap = q9.I;
            vj4.l0(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            rz0 setKeyHash = q9.K;
            vj4.l0(setKeyHash, composer, keyHash);
            vj4.i0(composer);
            rz0 setModifier = q9.H;
            vj4.l0(setModifier, composer, materialized);
            composer.c0(975447978);
            // smallLabel gets base as an explicit modifier, with 0x30 in its slot and defaultMask
            // 0, so its own default spacing is not applied; the row already supplies 16 and 9
            // through d72.N.
            smallLabel(dirty & 0xe | 0x30, 0, composer, base, title);
            composer.c0(975760922);
            composer.p(false);
            // The chip background comes from xb0.z with y66.a() and 0.18, after a start value of
            // 10.
            Modifier chipBackground = xb0.z(d72.N(base, 10.0F, 0.0F, 0.0F, 0.0F, 14), y66.a(), 0.18F);
            int invalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickHandler = composer.P();
            // The CallbackInvoker handler is rebuilt only when the onClick slot is exactly 32.
            if (invalid != 0 || clickHandler == p01.a) {
                clickHandler = new CallbackInvoker(onClick, (byte) 29);
                composer.m0(clickHandler);
            }
            Modifier chipModifier = d72.M(rv9.B(chipBackground, false, null, (Producer) clickHandler, 15), 10.0F, 5.0F, 12.0F,
                    5.0F);
            f76 chipPolicy = d76.a(horizontalArrangement, verticalAlignment, composer, 48);
            int chipKeyHash = Long.hashCode(composer.T);
            CompositionLocals chipLocalMap = composer.l();
            Modifier chipMaterialized = ue0.J(composer, chipModifier);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            vj4.l0(setMeasurePolicy, composer, chipPolicy);
            vj4.l0(setLocalMap, composer, chipLocalMap);
            ks0.o(chipKeyHash, composer, setKeyHash, composer);
            vj4.l0(setModifier, composer, chipMaterialized);
            z05 icon = h03.b((DrawableResource) AccountIcons.Z.getValue(), composer, 0);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            long tint = ReaderPrefs.getSurfaceColor();
            az2.a(icon, null, bo6.m(base, 12.0F), tint, composer, 440);
            String label = rk0.d0((TaggedSet) EditChipString.i.getValue(), composer, 0);
            long labelColor = ReaderPrefs.getSurfaceColor();
            long fontSize = a48.y(13);
            oe2 weight = oe2.I;
            h87.b(label, d72.N(base, 5.0F, 0.0F, 0.0F, 0.0F, 14), labelColor, null, fontSize, null, weight, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, null, composer, 1597488, 24576, 245672);
            ks0.q(composer, true, false, true);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new RuledHeaderRestart(title, onClick, changed, (byte) 0);
        }
    }

    /**
     * Fills the area with a box aligned u96.f that hosts a SelectFieldPanel built from all the arguments. The
     * SelectFieldPanel also gets a remembered MutableState starting at FALSE and the scale from ReaderPrefs.fontScaleOverride,
     * which falls back to 1.0 when null.
     */
    public static final void selectField(String title, Producer onDismiss, ci2 actions, ci2 icon, boolean showTitle,
            String saveKey, boolean dismissOnOutsideTap, Float widthFraction, Function2 footer, Producer onBack, ci2 header,
            ComposableLambda content, Composer composer, int changed) {
        composer.e0(-1409732053);
        int dirtyTitle = changed | (composer.f(title) ? 4 : 2);
        int dirty = dirtyTitle | (composer.h(onDismiss) ? 32 : 16) | (composer.h(actions) ? 256 : 128)
                | (composer.h(icon) ? 2048 : 1024) | (composer.g(showTitle) ? 16384 : 8192)
                | (composer.f(saveKey) ? 131072 : 65536) | (composer.f(widthFraction) ? 8388608 : 4194304)
                | (composer.h(footer) ? 67108864 : 33554432) | (composer.h(onBack) ? 536870912 : 268435456);
        int dirty1 = (!composer.h(header) ? 2 : 4) | (composer.h(content) ? 32 : 16);
        if (composer.S(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            Object remembered = composer.P();
            Object empty = p01.a;
            // menuState is created once through t2b.z(Boolean.FALSE) and kept for the life of the
            // group.
            if (remembered == empty) {
                remembered = t2b.z(Boolean.FALSE);
                composer.m0(remembered);
            }
            MutableState menuState = (MutableState) remembered;
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            Float scaleValue = (Float) ReaderPrefs.fontScaleOverride.getValue();
            float scale = scaleValue != null ? scaleValue.floatValue() : 1.0F;
            v54 boxPolicy = dd0.c(u96.b, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.l();
            jb4 base = jb4.b;
            Modifier materialized = ue0.J(composer, base);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(ah3.t0);
            } else {
                composer.p0();
            }
            vj4.l0(q9.J, composer, boxPolicy);
            vj4.l0(q9.I, composer, localMap);
            Integer keyHash = compositeKeyHash;
            vj4.l0(q9.K, composer, keyHash);
            vj4.i0(composer);
            vj4.l0(q9.H, composer, materialized);
            Modifier fillSize = bo6.c(base, 1.0F);
            Modifier outsideModifier;
            // With dismissOnOutsideTap, the full-size box gets pointer input keyed on in7.a that
            // runs a PopupOutsideTap around onDismiss, rebuilt when the onDismiss slot is 32. Otherwise it
            // gets h8a.Q with u97.j(composer).l.
            if (dismissOnOutsideTap) {
                composer.c0(940960297);
                int invalid = (dirty & 0x70) == 32 ? 1 : 0;
                Object tapHandler = composer.P();
                if (invalid != 0 || tapHandler == empty) {
                    tapHandler = new PopupOutsideTap(onDismiss, (byte) 1);
                    composer.m0(tapHandler);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) tapHandler;
                outsideModifier = h07.a(base, in7.a, handler);
                composer.p(false);
            } else {
                composer.c0(940963198);
                WeakHashMap insetsCache = ey7.w;
                outsideModifier = h8a.Q(base, u97.j(composer).l);
                composer.p(false);
            }
            d72.c(fillSize.e(outsideModifier), u96.f,
                    mqc.r0(1429158663, new SelectFieldPanel(saveKey, scale, widthFraction, content, actions, showTitle, icon, footer,
                            header, onBack, title, onDismiss, menuState), composer),
                    composer, 3120, 4);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new SelectFieldContent(title, onDismiss, actions, icon, showTitle, saveKey, dismissOnOutsideTap, widthFraction,
                    footer, onBack, header, content, changed);
        }
    }

    /**
     * Returns the packed long held by the mn4 in offsetState; the helpers below read x from its
     * high 32 bits and y from its low 32.
     */
    public static final long currentOffset(MutableState offsetState) {
        return ((mn4) offsetState.getValue()).a;
    }

    /**
     * Bounds the offset on each axis by half the free space: (max - size) / 2, raised to 0 when
     * negative. Each coordinate goes to ue0.l with minus and plus that bound before repacking.
     * Example: maxWidth 400 and width 300 give bounds of -50 and 50; width 450 gives 0 for both.
     */
    public static final void clampOffset(float maxWidth, float maxHeight, MutableState width, MutableState height, MutableState offset) {
        float halfX = (maxWidth - ((ip1) width.getValue()).a) / 2.0F;
        float halfY = 0.0F;
        if (halfX < 0.0F) {
            halfX = 0.0F;
        }
        float rawHalfY = (maxHeight - ((ip1) height.getValue()).a) / 2.0F;
        if (!(rawHalfY < 0.0F)) {
            halfY = rawHalfY;
        }
        float x = ue0.l(Float.intBitsToFloat((int) (currentOffset(offset) >> 32)), -halfX, halfX);
        float y = ue0.l(Float.intBitsToFloat((int) (((mn4) offset.getValue()).a & 0xffffffffL)), -halfY, halfY);
        // x's raw bits are shifted into the high half, and y's bits are masked to 32 so y's sign
        // extension cannot spill into x.
        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        offset.setValue(new mn4(packed));
    }

    /**
     * Resizes the popup from a drag and moves its offset so the side opposite the dragged one
     * stays put. dragAmount packs x and y float bits like the offset does, and each part is
     * converted through density.Y before use.
     */
    public static final void applyDrag(bj1 density, float maxWidth, float maxHeight, MutableState width, MutableState height,
            MutableState offset, long dragAmount, boolean fromRight) {
        float currentWidth = ((ip1) width.getValue()).a;
        float dragX = Float.intBitsToFloat((int) (dragAmount >> 32));
        // A left-edge drag (fromRight false) negates dragX, so moving the pointer 40 to the left
        // converts to 40 of growth, the same as moving a right edge 40 to the right.
        float targetWidth = density.Y(!fromRight ? -dragX : dragX) + currentWidth;
        float minSize;
        // ue0.p receives the target width with bounds minPopupSize (200) and maxWidth; height gets
        // the same lower bound and maxHeight.
        ip1 newWidth = (ip1) ue0.p(new ip1(targetWidth), new ip1(minSize = minPopupSize), new ip1(maxWidth));
        float newWidthValue = newWidth.a;
        float currentHeight = ((ip1) height.getValue()).a;
        float targetHeight = density.Y(Float.intBitsToFloat((int) (dragAmount & 0xffffffffL))) + currentHeight;
        ip1 newHeight = (ip1) ue0.p(new ip1(targetHeight), new ip1(minSize), new ip1(maxHeight));
        float newHeightValue = newHeight.a;
        // Deltas are read against the states before they are set below, so they measure the real
        // change after bounding; setting width first would make them zero. Example: width 300 to
        // 340 from the right gives +40 and x += 20; from the left the delta is -40 and x -= 20.
        float widthDelta = (newWidthValue - ((ip1) width.getValue()).a) * (fromRight ? 1.0F : -1.0F);
        float heightDelta = newHeightValue - ((ip1) height.getValue()).a;
        float x = widthDelta / 2.0F + Float.intBitsToFloat((int) (currentOffset(offset) >> 32));
        float y = heightDelta / 2.0F + Float.intBitsToFloat((int) (((mn4) offset.getValue()).a & 0xffffffffL));
        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        // The offset is written before width and height, and clampOffset then re-reads all three,
        // so the shifted offset is bounded against the new size.
        offset.setValue(new mn4(packed));
        width.setValue(newWidth);
        height.setValue(newHeight);
        clampOffset(maxWidth, maxHeight, width, height, offset);
    }

    /**
     * Stores size and offset as fractions of the available space under popupWidth_, popupHeight_,
     * popupX_ and popupY_ followed by saveKey. For example, width 300 of 600 gives 0.5 and an x
     * offset of -60 of 600 gives -0.1. noSave skips everything, and a maxWidth or maxHeight of 0
     * yields infinite or NaN ratios.
     */
    public static final void savePopupSize(boolean noSave, String saveKey, float maxWidth, float maxHeight,
            MutableState width, MutableState height, MutableState offset) {
        if (noSave) {
            return;
        }
        AppSettings settings = AppSettings.INSTANCE;
        float widthRatio = ((ip1) width.getValue()).a / maxWidth;
        float heightRatio = ((ip1) height.getValue()).a / maxHeight;
        float xRatio = Float.intBitsToFloat((int) (currentOffset(offset) >> 32)) / maxWidth;
        float yRatio = Float.intBitsToFloat((int) (((mn4) offset.getValue()).a & 0xffffffffL)) / maxHeight;
        Preferences prefs = AppSettings.settings;
        // With AppSettings.settings unset, ObjectUtils.f0 is called with "sp", and if that call returns, throw null
        // raises NullPointerException.
        if (prefs == null) {
            ObjectUtils.f0("sp");
            throw null;
        }
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        // String.concat throws NullPointerException for a null saveKey, so a key is required
        // whenever noSave is false.
        editor.putFloat("popupWidth_".concat(saveKey), widthRatio);
        editor.putFloat("popupHeight_".concat(saveKey), heightRatio);
        editor.putFloat("popupX_".concat(saveKey), xRatio);
        editor.putFloat("popupY_".concat(saveKey), yRatio);
        // The four putFloat calls only fill the editor; applyUpdate(null) is the single call after all of them.
        editor.applyUpdate(null);
    }

    /**
     * Draws icon through rd4.d as a surface whose inset, icon size and highlight depend on the
     * ya0.b() style and the localBoxed flag. It optionally adds pointer input and passes onClick
     * through.
     */
    public static final void drawSurface(DrawableResource icon, long tint, float size, float padding, boolean consumeTouches,
            boolean highlighted, Producer onClick, Composer composer, int changed, int defaultMask) {
        icon.getClass();
        onClick.getClass();
        composer.e0(1119066649);
        int dirty = (composer.f(icon) ? 4 : 2) | changed;
        int tintBits;
        if ((defaultMask & 2) == 0 && composer.e(tint)) {
            tintBits = 32;
        } else {
            tintBits = 16;
        }
        int dirtyTint = dirty | tintBits;
        int defaultSize = defaultMask & 4;
        if (defaultSize != 0) {
            dirtyTint |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyTint |= composer.c(size) ? 256 : 128;
        }
        int defaultPadding = defaultMask & 8;
        if (defaultPadding != 0) {
            dirtyTint |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyTint |= composer.c(padding) ? 2048 : 1024;
        }
        int defaultConsume = defaultMask & 0x10;
        if (defaultConsume != 0) {
            dirtyTint |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirtyTint |= composer.g(consumeTouches) ? 16384 : 8192;
        }
        int defaultHighlighted = defaultMask & 0x20;
        if (defaultHighlighted != 0) {
            dirtyTint |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirtyTint |= composer.g(highlighted) ? 131072 : 65536;
        }
        // Slot 6 is always pre-marked 0x180000; onClick uses slot 7.
        int dirtyAll = dirtyTint | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.h(onClick) ? 8388608 : 4194304;
        }
        if (composer.S(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.V();
                if ((defaultMask & 2) != 0) {
                    dirtyAll &= ~0x70;
                }
            } else {
                // Defaults: tint primary color (bit 2), size 56 (bit 4), padding 14 (bit 8),
                // consumeTouches false (0x10), highlighted false (0x20).
                if ((defaultMask & 2) != 0) {
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    tint = ReaderPrefs.getPrimaryColor();
                    dirtyAll &= ~0x70;
                }
                if (defaultSize != 0) {
                    size = 56.0F;
                }
                if (defaultPadding != 0) {
                    padding = 14.0F;
                }
                if (defaultConsume != 0) {
                    consumeTouches = false;
                }
                if (defaultHighlighted != 0) {
                    highlighted = false;
                }
            }
            composer.q();
            float scale = i69.V(composer).b;
            boolean boxed = (Boolean) composer.j(localBoxed);
            boolean wood = ya0.b();
            SurfaceLook plain = SurfaceLook.Plain;
            SurfaceLook style;
            // The style is Wood when ya0.b() is true and Plain otherwise.
            if (wood) {
                style = SurfaceLook.Wood;
            } else {
                style = plain;
            }
            SurfaceLook glass = SurfaceLook.Glass;
            float inset;
            // Inset is 4 (surfaceInset) for Plain, 8 for Wood inside a localBoxed scope, and 4 for
            // Wood otherwise.
            if (style == glass) {
                inset = 0.0F;
            } else {
                inset = surfaceInset;
                if (style != plain && boxed) {
                    inset = extraInset + inset;
                }
            }
            // Example with the defaults and scale 1: Plain gives 56 - 8 = 48, and boxed Wood gives
            // 56 - 16 = 40. The next size given to rd4.d is (56 - 28) * scale = 28.
            float iconSize = (style == glass ? 48.0F : size - inset * 2.0F) * scale;
            Modifier base = jb4.b;
            // consumeTouches adds pointer input keyed on in7.a with sf5.c. highlighted || boxed
            // sets the highlight flag, so any localBoxed scope draws highlighted, and onClick's
            // slot 0x1c00000 is forwarded unchanged in the second flag word.
            rd4.d(icon, d72.J(base, inset * scale).e(consumeTouches ? h07.a(base, in7.a, sf5.c) : base), iconSize,
                    (size - 2.0F * padding) * scale, tint, false, null, null, null, false, style, 40.0F * scale,
                    highlighted || boxed, false, null, null, null, onClick, composer,
                    dirtyAll & 0xe | dirtyAll << 9 & 0xe000, dirtyAll & 0x1c00000, 123872);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new DrawSurfaceRestart(icon, tint, size, padding, consumeTouches, highlighted, onClick, changed, defaultMask);
        }
    }

    /**
     * Shows a menu-style item for text with an optional icon and an optional check state. It is
     * either handed to a DialogItemHost host from dialogHost or drawn here through gf.b.
     */
    public static final void dialogBox(String text, Boolean checked, DrawableResource icon, long tint, Producer onClick, Composer composer,
            int changed, int defaultMask) {
        text.getClass();
        onClick.getClass();
        composer.e0(348656919);
        int dirty = (composer.f(text) ? 4 : 2) | changed;
        int defaultChecked = defaultMask & 2;
        int dirtyChecked;
        Boolean checkedValue;
        if (defaultChecked != 0) {
            dirtyChecked = dirty | 0x30;
            checkedValue = checked;
        } else {
            checkedValue = checked;
            dirtyChecked = dirty | (composer.f(checked) ? 32 : 16);
        }
        int defaultIcon = defaultMask & 4;
        int dirtyIcon;
        DrawableResource iconValue;
        if (defaultIcon != 0) {
            dirtyIcon = dirtyChecked | 0x180;
            iconValue = icon;
        } else {
            iconValue = icon;
            dirtyIcon = dirtyChecked | (composer.f(icon) ? 256 : 128);
        }
        int tintBits;
        if ((defaultMask & 8) == 0 && composer.e(tint)) {
            tintBits = 2048;
        } else {
            tintBits = 1024;
        }
        int dirtyAll = dirtyIcon | tintBits;
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.h(onClick) ? 16384 : 8192;
        }
        ScopeUpdateScope scope;
        DialogBoxRestart update;
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            composer.X();
            ComposableLambda noTrailing = null;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.V();
                if ((defaultMask & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
            } else {
                // Defaults: checked null (bit 2), icon null (bit 4), tint
                // ReaderPrefs.getSurfaceColor() (bit 8).
                if (defaultChecked != 0) {
                    checkedValue = null;
                }
                if (defaultIcon != 0) {
                    iconValue = null;
                }
                if ((defaultMask & 8) != 0) {
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    tint = ReaderPrefs.getSurfaceColor();
                    dirtyAll &= ~0x1c00;
                }
            }
            composer.q();
            DialogItemHost host = (DialogItemHost) composer.j(dialogHost);
            // With a host, nothing is drawn here. A HostedDialogItem describing the item is registered through
            // a gw under a key Object created once per group, and an lj3 built from host and key
            // goes to mqc.G keyed on that key. The gw is rebuilt whenever host, key or item
            // differ.
            if (host != null) {
                composer.c0(1607567126);
                Object key = composer.P();
                Object empty = p01.a;
                if (key == empty) {
                    key = new Object();
                    composer.m0(key);
                }
                DrawableResource iconFinal;
                HostedDialogItem item = new HostedDialogItem(text, iconFinal = iconValue, checkedValue, new ds0(tint), false, null, onClick, 112);
                boolean invalidRegister = composer.f(host) | composer.h(key) | composer.h(item);
                Object register = composer.P();
                if (invalidRegister || register == empty) {
                    register = new gw(host, key, item, (byte) 28);
                    composer.m0(register);
                }
                mqc.Q((Producer) register, composer);
                boolean invalidUnregister = composer.f(host) | composer.h(key);
                Object unregister = composer.P();
                if (invalidUnregister || unregister == empty) {
                    unregister = new lj3(host, key, (byte) 26);
                    composer.m0(unregister);
                }
                mqc.G(key, (Callback1) unregister, composer);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    update = new DialogBoxRestart(text, checkedValue, iconFinal, tint, onClick, changed, defaultMask, (byte) 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            composer.c0(1607567125);
            composer.p(false);
            float scale = i69.V(composer).b;
            ComposableLambda checkIcon = mqc.r0(2015923872, new PopupItemSlot(checkedValue, scale, (byte) 2), composer);
            ComposableLambda iconContent;
            if (iconValue == null) {
                composer.c0(1608263974);
                composer.p(false);
                iconContent = null;
            } else {
                composer.c0(1608263975);
                iconContent = mqc.r0(1228292361, new DialogIconSlot(iconValue, scale, tint), composer);
                composer.p(false);
            }
            // Leading and trailing: with an icon, the icon leads and the check trails when checked
            // is non-null; without one, the check leads when checked is non-null and nothing
            // trails. For example, icon null and checked FALSE give the check leading only.
            ComposableLambda leading = iconContent == null ? checkedValue != null ? checkIcon : null : iconContent;
            ComposableLambda trailing = iconContent != null && checkedValue != null ? checkIcon : noTrailing;
            boolean wood = ya0.b();
            Modifier base = jb4.b;
            // bo6.i gets (46 when ya0.b() is true, else 52) * scale, and the Wood style also adds
            // xb0.E(3, base, false) underneath.
            Modifier itemModifier = bo6.i(wood ? xb0.E(3, base, false) : base, (ya0.b() ? 46.0F : 52.0F) * scale, 0.0F, 2);
            float horizontal = 12.0F * scale;
            float vertical = 6.0F * scale;
            cy4 contentPadding = new cy4(horizontal, vertical, horizontal, vertical);
            // dirtyAll >> 9 & 0x70 moves onClick (slot 4) into slot 1, its position in gf.b; slot
            // 0 is pre-set with 6.
            gf.b(mqc.r0(1570834247, new PopupItemSlot(text, scale, (byte) 3), composer), onClick, itemModifier, leading, trailing,
                    false, null, contentPadding, composer, dirtyAll >> 9 & 0x70 | 6, 352);
        } else {
            composer.V();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        update = new DialogBoxRestart(text, checkedValue, iconValue, tint, onClick, changed, defaultMask, (byte) 1);
        scope.d = update;
    }

    /**
     * Uppercases text with Locale.ROOT and draws it at size 13, weight oe2.I, in
     * ReaderPrefs.getSecondaryColor(); a defaulted modifier gets the same d72.N values as
     * smallLabel.
     */
    public static final void sectionTitle(int changed, int defaultMask, Composer composer, Modifier modifier, String text) {
        text.getClass();
        composer.e0(-1313929390);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaultMask & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        Modifier modifierValue;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            modifierValue = defaultModifier != 0 ? d72.N(jb4.b, 16.0F, 14.0F, 0.0F, 2.0F, 4) : modifier;
            String upperText = text.toUpperCase(Locale.ROOT);
            upperText.getClass();
            long fontSize = a48.y(13);
            oe2 weight = oe2.I;
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            h87.b(upperText, modifierValue, ReaderPrefs.getSecondaryColor(), null, fontSize, null, weight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0x70 | 0x186000, 0, 262056);
        } else {
            composer.V();
            modifierValue = modifier;
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new SectionTitleRestart(text, modifierValue, changed, defaultMask);
        }
    }

    /**
     * Shows label and value as a caption row through labeledCaption. The caption width is derived
     * from the measured value, and the value is drawn by an h3 that gets valueColor, onClick,
     * value and onLongClick.
     */
    public static final void labelValueRow(String label, String value, Producer onClick, Producer onLongClick, long valueColor,
            float indent, ComposableLambda icon, Composer composer, int changed, int defaultMask) {
        label.getClass();
        value.getClass();
        onClick.getClass();
        onLongClick.getClass();
        composer.e0(1288150799);
        int dirty = (composer.f(label) ? 4 : 2) | changed | (composer.f(value) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onLongClick) ? 2048 : 1024;
        }
        int colorBits;
        if ((defaultMask & 0x10) == 0 && composer.e(valueColor)) {
            colorBits = 16384;
        } else {
            colorBits = 8192;
        }
        int dirtyAll = dirty | colorBits;
        int defaultIndent = defaultMask & 0x20;
        if (defaultIndent != 0) {
            dirtyAll |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.c(indent) ? 131072 : 65536;
        }
        int defaultIcon = defaultMask & 0x40;
        ComposableLambda iconValue;
        if (defaultIcon != 0) {
            dirtyAll |= 0x180000;
            iconValue = icon;
        } else if ((changed & 0x180000) == 0) {
            iconValue = icon;
            dirtyAll |= composer.h(icon) ? 1048576 : 524288;
        } else {
            iconValue = icon;
        }
        long colorValue;
        if (composer.S(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.V();
                if ((defaultMask & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
            } else {
                if ((defaultMask & 0x10) != 0) {
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    valueColor = ReaderPrefs.getBorderColor();
                    dirtyAll &= ~0xe000;
                }
                // Defaults: valueColor ReaderPrefs.getBorderColor() (0x10), indent 0 (0x20), and
                // an icon made of a TextLabelSlot wrapper showing label (0x40).
                indent = defaultIndent != 0 ? 0.0F : indent;
                if (defaultIcon != 0) {
                    iconValue = mqc.r0(-1204907169, new TextLabelSlot(label, (byte) 0), composer);
                }
            }
            composer.q();
            ip1 minWidth = new ip1(minLabelWidth);
            int shifted = dirtyAll >> 3;
            // measureTextWidth gets mask 2, so the value is always measured at a48.y(16), whatever
            // font the h3 later draws it with.
            float valueWidth = measureTextWidth(value, 0L, composer, 2);
            ip1 measured = new ip1(valueWidth);
            // width is the larger of minLabelWidth (44) and the measured value. For example, a
            // value of 30 becomes 44 and gives a caption width of 88 + 44 = 132; a value of 60
            // gives 148.
            ip1 width = minWidth.compareTo(measured) < 0 ? measured : minWidth;
            // defaultMask 20 (0x14) sets bits 4 and 0x10 in labeledCaption, so the null modifier
            // becomes jb4.b and the 0 gap becomes 6. The flags move indent from slot 5 to slot 3
            // (>> 6) and icon from slot 6 to slot 5 (>> 3), matching labeledCaption's order, and
            // pre-fill slot 6 for content.
            labeledCaption(label, labelPadding * 2.0F + width.a, null, indent, 0.0F, iconValue,
                    mqc.r0(-745028036, new h3((byte) 1, colorValue = valueColor, onClick, value, onLongClick), composer),
                    composer, dirtyAll & 0xe | 0x180000 | dirtyAll >> 6 & 0x1c00 | shifted & 0x70000, 20);
        } else {
            composer.V();
            colorValue = valueColor;
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.d = new LabelValueRowRestart(label, value, onClick, onLongClick, colorValue, indent, iconValue, changed, defaultMask);
        }
    }

    /** A menu shown under its anchor while expanded (the reader's selection menu): a DropdownMenu (LayoutUtils.dropdownMenu). */
    public static final void show(boolean expanded, Producer onDismiss, TrackedLambda content, Composer composer, int changed) {
        LayoutUtils.dropdownMenu(expanded, onDismiss, content, composer, changed);
    }

    /** An item row of Badge's lists: its label and value; a click runs the row's action. */
    public static final void E(ItemListRow item, Modifier modifier, Composer composer, int changed) {
        UiKit.node(composer, "layout", null, UiKit.clickable(modifier, item.d), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.text((Composer) c, item.b, null);
            UiKit.text((Composer) c, item.c, null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
