package unnamed;

import kotlin.Unit;

/**
 * Click actions over a callback, by kind: 7 and 11 hand it false (off), 8 and 12 hand it true (on).
 * Kind 9: a switch's change (the PDF crop switch) runs the action it was given (the crop dialog).
 */
public final class CallbackAction implements Producer, ChangeHandler {
    public final Callback1 callback;
    public final byte kind;

    /** Kind 0: the location row; the callback (the folder chooser) gets the changed flag to set once a folder is picked. */
    public StateHolder2 changed;

    public CallbackAction(Callback1 callback, StateHolder2 changed, byte kind) {
        this(callback, kind);
        this.changed = changed;
    }

    /**
     * Kind 4: the search popup's entry: the menu closes and the reader searches the typed query
     * (state). Kind 6: a list menu's "remove": the menu closes and the selected entries leave the
     * list (state).
     */
    public Producer dismiss;
    public ReaderState reader;
    public java.util.Set selected;
    public StateHolder2 state;

    public CallbackAction(Producer dismiss, ReaderState reader, StateHolder2 state, byte kind) {
        this((Callback1) null, kind);
        this.dismiss = dismiss;
        this.reader = reader;
        this.state = state;
    }

    public CallbackAction(Producer dismiss, java.util.Set selected, StateHolder2 state, byte kind) {
        this((Callback1) null, kind);
        this.dismiss = dismiss;
        this.selected = selected;
        this.state = state;
    }

    public CallbackAction(Callback1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /** Kind 9's action. */
    public Producer action;

    public CallbackAction(Producer action, byte kind) {
        this((Callback1) null, kind);
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 9) {
            return action.invoke();
        }
        return invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4: {
                dismiss.invoke();
                String query = (String) state.getValue();
                reader.searchQuery.setValue(query);
                if (reader instanceof ReaderViewModel) {
                    ((ReaderViewModel) reader).search(query);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                dismiss.invoke();
                java.util.ArrayList next = new java.util.ArrayList((java.util.Collection) state.getValue());
                next.removeAll(selected);
                state.setValue(next);
                return Unit.INSTANCE;
            }
            case 0:
                callback.invoke(changed);
                return Unit.INSTANCE;
            case 7:
            case 11:
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
            case 12:
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("CallbackAction kind " + kind);
        }
    }
}
