package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToggleAction implements Function0 {
    public final byte kind;
    public final boolean $skipCurrent;
    public final int $index;

    public ToggleAction(boolean z, int i, byte b) {
        this.kind = b;
        this.$skipCurrent = z;
        this.$index = i;
    }

    @Override
    public final Object invoke() {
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
