/*
 * One Function2 type serves three composable blocks, chosen by kind from the public constructor
 * used: 0 draws a localized cancel button around SwatchActions, 1 draws the HSV picker body and
 * keeps the HSV and hex states in step, and 2 recomposes ColorPicker.ColorRow. The shared fields
 * mean different things per kind, so each branch casts first and second back to what that kind's
 * constructor stored.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/**
 * The colour dialog's parts and the swatch row's restart, by the form they were built with: the
 * dismiss button (the extra action, or the opening colour handed back), the picker body (the
 * hue/saturation area, a brightness slider, the hex text and a preview cell), and ColorRow's restart.
 */
public final class PickerLambdas implements Function2 {
    private final int kind;
    /**
     * Kind 0 keeps the extra Producer here, kind 1 the state holding a float[] whose third entry
     * is brightness, and kind 2 the swatch list.
     */
    private final Object first;
    private final Object second;
    private final Callback1 callback;
    /**
     * This is baseColor, picked or selectedColor, depending on the kind.
     */
    private final long color;
    private final Producer action;
    private final int changed;

    /** The dismiss button. */
    public PickerLambdas(Producer extra, Callback1 onColorChange, long baseColor, Producer onDismiss) {
        this(0, extra, null, onColorChange, baseColor, onDismiss, 0);
    }

    /** The picker body over the HSV and hex states. */
    public PickerLambdas(MutableState hsvState, MutableState hexState, Callback1 onColorChange, long picked) {
        this(1, hsvState, hexState, onColorChange, picked, null, 0);
    }

    /** ColorRow's restart. */
    public PickerLambdas(ArrayList colors, long selectedColor, Callback1 onSelect, Producer onCustom, int changed) {
        this(2, colors, null, onSelect, selectedColor, onCustom, changed);
    }

    private PickerLambdas(int kind, Object first, Object second, Callback1 callback, long color, Producer action, int changed) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.color = color;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 0: {
                String cancel = ComposeSupport.getLocalizedString((TaggedSet) ErrorStrings.cancel.getValue(), c, 0);
                UiKit.button(c, cancel, new SwatchActions((Producer) first, callback, color, action, (byte) 0), null, null);
                break;
            }
            case 1:
                pickerBody(c);
                break;
            default:
                // Kind 2 and any other kind land here; the lowest bit of the saved flags is set
                // before NodeUpdater.updateChangedFlags rebuilds them.
                ColorPicker.ColorRow((ArrayList) first, color, callback, action, c, NodeUpdater.updateChangedFlags(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }

    private void pickerBody(Composer c) {
        MutableState hsvState = (MutableState) first;
        MutableState hexState = (MutableState) second;
        // Each pick writes the new HSV array first and then the matching hex text, with the
        // selection collapsed at its end (range (n, n) for a hex of length n), so the text follows
        // both the area and the slider.
        Callback1 onPick = hsv -> {
            hsvState.setValue(hsv);
            String hex = ColorPicker.toHexString(ColorPicker.hsvToColor((float[]) hsv));
            hexState.setValue(new TextFieldValue(hex, Arrangements.textRange(hex.length(), hex.length()), 4));
            return kotlin.Unit.INSTANCE;
        };
        UiKit.layout(c, null, (Function2) (cc, ch) -> {
            Composer inner = (Composer) cc;
            float[] hsv = (float[]) hsvState.getValue();
            ColorPicker.ColorPickerArea(hsv, Modifier.b, onPick, inner, 0);
            String hex = ((TextFieldValue) hexState.getValue()).getText();
            ColorPicker.LabeledSlider(hex, hsv[2], new FloatRange(0.0F, 1.0F),
                    value -> onPick.invoke(new float[]{hsv[0], hsv[1], (Float) value}), inner, 0);
            // The preview shows the colour given to the constructor, not one derived from the
            // current HSV state, and its click does nothing.
            ColorPicker.ColorCell(Modifier.b, new ComposeColor(color), true, () -> kotlin.Unit.INSTANCE, inner, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
