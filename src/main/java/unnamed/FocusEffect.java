package unnamed;

import kotlin.jvm.functions.Function2;

/** The search bar's launched effect (kind 3): asks for focus on the field once it is shown. */
public final class FocusEffect implements Function2 {
    private final FocusRequestHandle focusRequester;

    public FocusEffect(FocusRequestHandle focusRequester, Object continuation, byte kind) {
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        focusRequester.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
