package unnamed;

import java.util.List;

/**
 * The tag picker's suggestions (TagPickerContent): a button for each suggested tag; a click puts it in
 * place of the tag being typed (the text after the last comma) and picks the tags.
 */
public final class SuggestionItems implements ComposableContent {
    public final MutableValue suggestions;
    public final Producer onTagClick;
    public final MutableValue tagState;
    public final MutableValue selectedTag;
    public final MutableValue input;
    public final Callback1 onSelect;

    public SuggestionItems(MutableValue suggestions, Producer onTagClick, MutableValue tagState, MutableValue selectedTag, MutableValue input, Callback1 onSelect, ContextScope scope, BookRepository2 repository) {
        this.suggestions = suggestions;
        this.onTagClick = onTagClick;
        this.tagState = tagState;
        this.selectedTag = selectedTag;
        this.input = input;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        for (Object suggestion : (List) suggestions.getValue()) {
            String name = String.valueOf(suggestion);
            Producer pick = () -> {
                String text = (String) tagState.getValue();
                int comma = text.lastIndexOf(',');
                ConfirmTagAction.submit((comma < 0 ? "" : text.substring(0, comma + 1)) + name, tagState, selectedTag, input, onSelect, onTagClick);
                return kotlin.Unit.INSTANCE;
            };
            UiKit.button((Composer) composer, name, pick, null, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
