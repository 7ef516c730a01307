package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToggleAction implements Producer {
    public final byte kind;
    public final boolean $skipCurrent;
    public final int $index;

    /** Kinds 24 and 25: a radio pair over a boolean state (24 sets it, 25 clears it). */
    public StateHolder2 state;

    public ToggleAction(StateHolder2 state, byte b) {
        this.kind = b;
        this.state = state;
        this.$skipCurrent = false;
        this.$index = 0;
    }

    public ToggleAction(boolean z, int i, byte b) {
        this.kind = b;
        this.$skipCurrent = z;
        this.$index = i;
    }

    @Override
    public final Object invoke() {
        if (this.state != null) {
            this.state.setValue(this.kind == 24);
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                MutableState themeState = ThemeSettings.themeState;
                // The only difference from the default branch is the false passed to stepValue;
                // the step is turned into an alpha before being applied.
                ThemeSettings.setButtonsAlpha(ColorPalettes.percentToAlpha(ColorPalettes.stepValue(this.$index, false)), this.$skipCurrent);
                return Unit.INSTANCE;
            default:
                MutableState themeState2 = ThemeSettings.themeState;
                ThemeSettings.setButtonsAlpha(ColorPalettes.percentToAlpha(ColorPalettes.stepValue(this.$index, true)), this.$skipCurrent);
                return Unit.INSTANCE;
        }
    }
}
