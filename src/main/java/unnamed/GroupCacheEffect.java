package unnamed;

import java.util.List;

/** Keeps a group's collected books in the list renderer's label cache, so the group shows them at once when it opens again. */
public final class GroupCacheEffect implements Producer {
    private final String cacheKey;
    private final StateHolder2 books;
    public final byte kind;

    public GroupCacheEffect(String cacheKey, StateHolder2 books, byte kind) {
        this.cacheKey = cacheKey;
        this.books = books;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ComposeListRenderer.LabelCache.put(cacheKey, (List) books.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
