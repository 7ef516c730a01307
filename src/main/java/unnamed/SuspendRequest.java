/*
 * Coroutine body that parses a playlist for a preference item: invoke makes a fresh copy through
 * create and runs its invokeSuspend, which checks the incoming result and then returns
 * RadioSources.parsePlaylist with the item's name and the stored label. Both mode values run the
 * same code; the mode is only carried through create into the copy.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class SuspendRequest extends f07 implements SuspendFunction2 {
    public final String label;
    public final PreferenceItem holder;
    public final byte mode;

    public SuspendRequest(PreferenceItem preferenceItem, String str, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.holder = preferenceItem;
        this.label = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        byte mode = this.mode;
        String str = this.label;
        PreferenceItem preferenceItem = this.holder;
        // Mode 0 is kept and any other mode becomes 1 in the copy; the same holder and label
        // objects are passed on.
        switch (mode) {
            case 0:
                return new SuspendRequest(preferenceItem, str, completion, (byte) 0);
            default:
                return new SuspendRequest(preferenceItem, str, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte mode = this.mode;
        in7 unit = in7.a;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                return ((SuspendRequest) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((SuspendRequest) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte mode = this.mode;
        String str = this.label;
        PreferenceItem preferenceItem = this.holder;
        switch (mode) {
            case 0: {
                // The incoming result is checked first, so parsing starts only after checkResult
                // returns.
                ResultUtils.checkResult(obj);
                RadioSources radioSources = RadioSources.INSTANCE;
                return radioSources.parsePlaylist(preferenceItem.name, str);
            }
            default: {
                ResultUtils.checkResult(obj);
                RadioSources radioSources = RadioSources.INSTANCE;
                return radioSources.parsePlaylist(preferenceItem.name, str);
            }
        }
    }
}
