// The parts of ActionLambda2's entry lists (kinds 3 and 4): the keys and content types the lazy list asks for by
// index, the entry rows and pages, and the list state that counts its entries.
package unnamed;

import java.util.List;

/** Kind 16: an entry's key (its id); kind 17: an index is its own key. */
final class EntryKeyLambda implements Callback1 {
    private final byte kind;

    EntryKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kind == 16 ? ((ListEntry) value).key : value;
    }
}

/** items(list, key): the key of the element at an index. */
final class KeySelectorLambda implements Callback1 {
    private final Callback1 key;
    private final List list;

    KeySelectorLambda(Callback1 key, List list, byte kind) {
        this.key = key;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(list.get((Integer) index));
    }
}

/** items(list): the content type of the element at an index (none given: null). */
final class ContentTypeLambda implements Callback1 {
    private final List list;

    ContentTypeLambda(List list, byte kind) {
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}

/** A row of the entry list: the entry's key. */
final class EntryRowLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final List entries;
    final float scale;
    final bg4 state;

    EntryRowLambda(List entries, float scale, bg4 state, byte kind) {
        this.entries = entries;
        this.scale = scale;
        this.state = state;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        UiKit.text((Composer) composer, ((ListEntry) entries.get((Integer) index)).key, null);
        return kotlin.Unit.INSTANCE;
    }
}

/** The list state of the entry pages: how many entries it holds. */
final class EntryListState {
    private final List entries;

    EntryListState(List entries) {
        this.entries = entries;
    }

    int getEntryCount() {
        return entries.size();
    }
}

/** A page of the entry list: the key of the entry at its index. */
final class EntryPageLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    final EntryListState listState;
    final float scale;
    private final List entries;

    EntryPageLambda(EntryListState listState, float scale, List entries) {
        this.listState = listState;
        this.scale = scale;
        this.entries = entries;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        UiKit.text((Composer) composer, ((ListEntry) entries.get((Integer) index)).key, null);
        return kotlin.Unit.INSTANCE;
    }
}
