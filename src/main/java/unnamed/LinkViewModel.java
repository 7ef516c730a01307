package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The link picker's state: the typed link (query), the selected entry, and the entries that match
 * the link (refresh looks them up again through search).
 */
public class LinkViewModel {
    /** The text typed into the link field. */
    public static final class Query {
        public String text = "";
    }

    public final MutableState selectionState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final Query query = new Query();
    public final MutableState results = SnapshotStateKt.mutableStateOf(java.util.Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    private final Callback1 search;

    public LinkViewModel(Callback1 search) {
        this.search = search;
    }

    public void refresh() {
        results.setValue(search.invoke(query.text));
    }
}
