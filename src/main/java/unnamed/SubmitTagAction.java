package unnamed;

/** The tag picker field's done key (TagPickerContent): picks the typed tags, as the confirm label does. */
public final class SubmitTagAction implements Callback1 {
    public final Producer onTagClick;
    public final Callback1 onSelect;
    public final MutableValue tagState;
    public final MutableValue selectedTag;
    public final MutableValue input;

    public SubmitTagAction(BookRepository2 repository, ContextScope scope, Producer onTagClick, Callback1 onSelect, MutableValue tagState, MutableValue selectedTag, MutableValue input) {
        this.onTagClick = onTagClick;
        this.onSelect = onSelect;
        this.tagState = tagState;
        this.selectedTag = selectedTag;
        this.input = input;
    }

    /** arg is the keyboard action's scope. */
    @Override
    public Object invoke(Object arg) {
        ConfirmTagAction.submit((String) tagState.getValue(), tagState, selectedTag, input, onSelect, onTagClick);
        return kotlin.Unit.INSTANCE;
    }
}
