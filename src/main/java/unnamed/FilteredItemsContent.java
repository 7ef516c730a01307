/*
 * Lays out a group page's list: invoke adds one lazy item per entry of groups to the LazyItems
 * scope it is handed, and each item is drawn by one ItemRowContent built over the same states. The
 * fields are the page's states and data as the caller passes them; they are only read at invoke.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * A group page's list (ComposeSection): one row per group of the page's field, each row the
 * metadata-group row of ItemRowContent over the same states.
 */
public final class FilteredItemsContent implements Callback1 {
    public final List groups;
    /**
     * Each bg4 field is cast to StateHolder2 when invoke builds the row content, so it must hold
     * one or the first layout throws ClassCastException.
     */
    public final bg4 selectedKeys;
    public final MetadataField field;
    public final bg4 sortMode;
    public final bg4 showFinished;
    public final IndexHolder position;
    public final bg4 expandedGroups;
    public final BookRepository repository;
    public final bg4 shelfStyle;
    public final bg4 countLabels;

    public FilteredItemsContent(List groups, bg4 selectedKeys, MetadataField field, bg4 sortMode, bg4 showFinished, IndexHolder position,
            bg4 expandedGroups, BookRepository repository, bg4 shelfStyle, bg4 countLabels) {
        this.groups = groups;
        this.selectedKeys = selectedKeys;
        this.field = field;
        this.sortMode = sortMode;
        this.showFinished = showFinished;
        this.position = position;
        this.expandedGroups = expandedGroups;
        this.repository = repository;
        this.shelfStyle = shelfStyle;
        this.countLabels = countLabels;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyItems) scope).items(groups.size(), null, null, new ItemRowContent(groups, (StateHolder2) selectedKeys, field, (StateHolder2) sortMode,
                (StateHolder2) showFinished, position, (StateHolder2) expandedGroups, (BookRepository2) repository, (StateHolder2) shelfStyle,
                (StateHolder2) countLabels));
        return Unit.INSTANCE;
    }
}
