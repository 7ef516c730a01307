/*
 * An action that takes no arguments and passes a playlist and six state holders to
 * AppUtils2.searchNextItem, then returns in7.a.
 */
package unnamed;

public final class LaunchAction implements Producer {

    public final byte mode;
    public final Playlist menuContext;
    public final a25 firstState;
    public final a25 secondState;
    public final a25 thirdState;
    public final a25 fourthState;
    public final a25 fifthState;
    public final a25 sixthState;

    /**
     * The states are stored in argument order and passed on in that same order, so swapping two
     * constructor arguments changes what searchNextItem receives.
     */
    public LaunchAction(Playlist playlist, a25 mutableState, a25 mutableState2, a25 mutableState3, a25 mutableState4, a25 mutableState5, a25 mutableState6, byte mode) {
        this.mode = mode;
        this.menuContext = playlist;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        in7 unit = in7.a;
        // Mode 0 and every other mode run the identical call, so the mode does not change the
        // result.
        switch (b) {
            case 0:
                AppUtils2.searchNextItem(this.menuContext, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState);
                return unit;
            default:
                AppUtils2.searchNextItem(this.menuContext, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState);
                return unit;
        }
    }
}
