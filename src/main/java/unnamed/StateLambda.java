package unnamed;

import kotlin.Unit;

/**
 * A click handler over a remembered Boolean state: kinds 2, 11, 13 and 20 open (set it true: the
 * reader settings' font picker, the section menu, the filter popup, the mode sheet), kind 23 turns it over and keeps it (the font
 * picker's "my fonts" list), the others close it (5, 12, 14, 15, 21). Over the palette
 * list's editing index (ColorPalettes.drawPaletteList) kind 4 opens the editor on a new palette (-1, no
 * palette's index) and kind 3 closes it (null). Kind 8 is the plans table's selection (PaywallUi.header hands it to
 * planList as a Callback1): the picked plan becomes the selected one, and the picked plan's action
 * for the user's edition (PaywallUi.upsellHandler), if it has one, runs.
 */
public final class StateLambda implements Producer, Callback1 {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public StateLambda(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                state.setValue(null);
                break;
            case 4:
                state.setValue(-1);
                break;
            case 23:
                // kept under "showMyFonts", which the picker reads at its start, as FontPrefsAction kind 2 keeps it
                state.setValue(!(Boolean) state.getValue());
                AppSettings.settings.apply(java.util.Collections.singletonMap("showMyFonts", state.getValue()), null);
                break;
            default:
                state.setValue(kind == 2 || kind == 11 || kind == 13 || kind == 20);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object picked) {
        state.setValue(picked);
        Producer action = kind == 8 ? PaywallUi.upsellHandler((PlanTier) picked, EditionState.currentEdition()) : null;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
