/*
 * Applies a line-style edit to the PDF view model when run as a producer. It first clears the
 * shared state holder, then handles the width change and the dash change independently, each
 * mainly when its value differs from the old one. A change goes to the selected annotation when
 * one applies; otherwise it becomes the default in the model's state and is saved to the app
 * preferences. AppSettings.settings must be set before invoke, because a null value leads to f0
 * and a thrown NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import java.util.LinkedHashMap;

public final class UpdateLineStyle implements Producer {
    public final boolean useLineWidth;
    public final float newWidth;
    public final float oldWidth;
    public final PdfViewModel target;
    public final boolean dashEnabled;
    public final boolean dashed;
    public final boolean oldDashed;
    public final StateHolder2 state;


    @Override
    public final Object invoke() {
        // The holder is cleared before any check, so it is reset even when nothing changed.
        this.state.setValue(Boolean.FALSE);
        // useLineWidth chooses between the mark line width and the ink width. The dash handling
        // below runs either way.
        if (this.useLineWidth) {
            float newVal = this.newWidth;
            float oldVal = this.oldWidth;
            if (newVal != oldVal) {
                PdfViewModel vm = this.target;
                vm.markLineWidthState.setFloatValue(newVal);
                Preferences p = AppSettings.settings;
                if (p != null) {
                    EnumUtils.putFloat(p, "markLineWidth", newVal, null);
                } else {
                    ObjectUtils.f0("sp");
                    throw null;
                }
            }
        } else {
            float newVal = this.newWidth;
            float oldVal = this.oldWidth;
            // Unlike the mark branch, this path also runs with an unchanged width when nothing is
            // selected. For example, new 4 and old 4 with no selection still store 4 and refresh,
            // while with a selection nothing happens.
            if (newVal != oldVal || this.target.getSelectedAnnotation() == null) {
                PdfViewModel vm = this.target;
                MapItem ink = vm.getSelectedAnnotation();
                if (ink != null) {
                    PdfViewModel.updateAnnotation(vm, ink, null, newVal, null, 10);
                } else {
                    vm.inkWidthState.setFloatValue(newVal);
                    Preferences p = AppSettings.settings;
                    if (p != null) {
                        EnumUtils.putFloat(p, "inkWidth", newVal, null);
                        // After the default is saved, the model is reset: loading off, playing on,
                        // selection cleared and layout refreshed.
                        vm.setLoading(false);
                        vm.setPlaying(true);
                        vm.clearSelectionState();
                        vm.refreshLayout();
                    } else {
                        ObjectUtils.f0("sp");
                        throw null;
                    }
                }
            }
        }
        if (this.dashEnabled) {
            boolean newValue = this.dashed;
            if (newValue != this.oldDashed) {
                PdfViewModel vm = this.target;
                MapItem ink = vm.getSelectedAnnotation();
                // Only an item with an ink stroke takes the dash change; otherwise it becomes the
                // default flag.
                boolean inkEnabled = (ink != null ? ink.item : null) != null;
                if (inkEnabled) {
                    PdfViewModel.updateAnnotation(vm, ink, null, null, newValue, 6);
                } else {
                    vm.lineDashedFlag.setValue(newValue);
                    Preferences p = AppSettings.settings;
                    if (p != null) {
                        MultiTypeHolder holder = new MultiTypeHolder(p);
                        // The flag is written through a holder built on the preferences, which
                        // passes its primary map.
                        EnumUtils.putBoolean(newValue, (LinkedHashMap) holder.primary, "lineDashed", holder, null);
                    } else {
                        ObjectUtils.f0("sp");
                        throw null;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public UpdateLineStyle(boolean z, float f, float f2, PdfViewModel pdfViewModel, boolean z2, boolean z3, boolean z4, StateHolder2 stateHolder2) {
        this.useLineWidth = z;
        this.newWidth = f;
        this.oldWidth = f2;
        this.target = pdfViewModel;
        this.dashEnabled = z2;
        this.dashed = z3;
        this.oldDashed = z4;
        this.state = stateHolder2;
    }
}
