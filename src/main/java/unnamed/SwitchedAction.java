/*
 * Producer that runs one AppUtils2 action on a search screen state, playlist, state holder and
 * query state. The mode byte chooses whether a flag value is passed, and which one.
 */
package unnamed;

public final class SwitchedAction implements Producer {
    public final SearchScreenState context;
    public final QueryState callback;
    public final byte mode;
    public final Playlist source;
    public final StateHolder2 target3;

    /**
     * The constructor takes the search screen state first, but the calls below pass source,
     * target3, callback and context in that order.
     */
    public SwitchedAction(final SearchScreenState searchScreenState, final Playlist playlist, final StateHolder2 stateHolder2, final QueryState queryState, final byte b) {
        this.mode = b;
        this.context = searchScreenState;
        this.source = playlist;
        this.target3 = stateHolder2;
        this.callback = queryState;
    }

    /**
     * Mode 0, and any value other than 1 or 2, calls performAction. Mode 1 passes flag 48 and mode
     * 2 passes flag 32 to performActionWithFlags. Every mode returns the unit result.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AppUtils2.performAction(this.source, this.target3, this.callback, this.context);
                return UnitResult.INSTANCE;
            case 1:
                SearchScreenState searchScreenState = this.context;
                Playlist playlist = this.source;
                AppUtils2.performActionWithFlags(playlist, this.target3, this.callback, searchScreenState, 48);
                return UnitResult.INSTANCE;
            case 2:
                AppUtils2.performActionWithFlags(this.source, this.target3, this.callback, this.context, 32);
                return UnitResult.INSTANCE;
            default:
                AppUtils2.performAction(this.source, this.target3, this.callback, this.context);
                return UnitResult.INSTANCE;
        }
    }
}
