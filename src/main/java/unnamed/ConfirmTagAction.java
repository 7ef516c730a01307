package unnamed;

import java.util.List;

/**
 * The tag picker's confirm label (TagPickerContent, kind 0): picks the tags typed in the field. Every
 * way of picking (this label, the keyboard's done key, a listed tag, a suggestion) ends in submit.
 */
public final class ConfirmTagAction implements Producer {
    public final MutableValue tagState;
    public final Callback1 onSelect;
    public final Producer onTagClick;
    public final MutableValue selectedTag;
    public final MutableValue input;

    /** The scope and the repository are the picker's; the save is onSelect's (DispatchLambda kinds 2, 5 and 23 launch it). */
    public ConfirmTagAction(MutableValue tagState, Callback1 onSelect, ContextScope scope, Producer onTagClick, MutableValue selectedTag, MutableValue input, BookRepository2 repository, byte kind) {
        this.tagState = tagState;
        this.onSelect = onSelect;
        this.onTagClick = onTagClick;
        this.selectedTag = selectedTag;
        this.input = input;
    }

    @Override
    public Object invoke() {
        submit((String) tagState.getValue(), tagState, selectedTag, input, onSelect, onTagClick);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Picks the tags of text ("a, b"): the field and the picked text take it, input holds the tags as a
     * list, onSelect gets that list and onTagClick is told.
     */
    public static void submit(String text, MutableValue tagState, MutableValue selectedTag, MutableValue input, Callback1 onSelect, Producer onTagClick) {
        List<String> tags = TagNames.split(text);
        String joined = String.join(", ", tags);
        tagState.setValue(joined);
        selectedTag.setValue(joined);
        input.setValue(tags);
        onSelect.invoke(tags);
        onTagClick.invoke();
    }
}
