package unnamed;

import kotlin.Unit;

/** The add-keyword dialog's confirm (kind 2): hands the keyword to the navigator and clears the prompt. */
public final class AddKeywordDialogContent extends CallableRef implements Callback1 {
    public final Callback1 navigator;
    public final StateHolder2 promptState;

    public AddKeywordDialogContent(Callback1 navigator, StateHolder2 promptState) {
        super(navigator, "invoke");
        this.navigator = navigator;
        this.promptState = promptState;
    }

    @Override
    public Object invoke(Object keyword) {
        navigator.invoke(keyword);
        promptState.setValue(null);
        return Unit.INSTANCE;
    }
}
