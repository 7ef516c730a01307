/*
 * Composable function that renders one reader screen chosen by action, passing the stored
 * ReaderState and Producer along with the composer it is invoked with; it always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchActionFunction implements SuspendFunction2 {
    public final byte action;
    public final ReaderState scope;
    public final Producer host;

    public SwitchActionFunction(ReaderState readerState, Producer producer, int i, byte b) {
        this.action = b;
        this.scope = readerState;
        this.host = producer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = action;
        Unit unit = Unit.INSTANCE;
        Producer producer = host;
        ReaderState readerState = scope;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = AppUtils2.interleaveBits(57);
        switch (b) {
            case 0:
                ColorPalettes.GoToPageDialog(readerState, producer, composer, changedFlags);
                break;
            case 1:
                ColorPalettes.showSearchField(readerState, producer, composer, changedFlags);
                break;
            case 2:
                ColorPalettes.drawPageSearchResults(readerState, producer, composer, changedFlags);
                break;
            case 3:
                ReaderComposables.readerContent(readerState, producer, composer, changedFlags);
                break;
            // Actions 4 and above, and negative bytes, show the TTS settings screen.
            default:
                TtsSettingsUiKt.showTtsSettingsScreen(readerState, producer, composer, changedFlags);
                break;
        }
        return unit;
    }
}
