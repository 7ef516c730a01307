package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The tag picker's list (TagPickerContent, kind 1): each of the given tags as a checkbox row, checked
 * while it is among the picked tags; a click picks the tags with it added or taken out.
 */
public final class TagListContent implements Callback1 {
    public final List tags;
    public final Producer onTagClick;
    public final MutableValue selectedTag;
    public final MutableValue input;
    public final Callback1 onSelect;
    public final MutableValue tagState;

    public TagListContent(List tags, Producer onTagClick, MutableValue selectedTag, MutableValue input, Callback1 onSelect, ContextScope scope, BookRepository2 repository, MutableValue tagState, byte kind) {
        this.tags = tags;
        this.onTagClick = onTagClick;
        this.selectedTag = selectedTag;
        this.input = input;
        this.onSelect = onSelect;
        this.tagState = tagState;
    }

    /** arg is the lazy list's scope. */
    @Override
    public Object invoke(Object arg) {
        ((LazyItems) arg).items(tags, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScope, tag, composer, changed) -> {
            String name = String.valueOf(tag);
            List<String> picked = TagNames.split((String) selectedTag.getValue());
            boolean checked = picked.contains(name);
            UiDefaults.checkboxItem(name, checked, ThemeColors.accentColor(), (Callback1) value -> {
                List<String> next = new ArrayList<>(picked);
                if (checked) {
                    next.remove(name);
                } else {
                    next.add(name);
                }
                ConfirmTagAction.submit(String.join(", ", next), tagState, selectedTag, input, onSelect, onTagClick);
                return kotlin.Unit.INSTANCE;
            }, (Composer) composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
