package unnamed;

import java.util.List;

/** Two pending lists of producers whose results ListMerger flattens (mode 0: primary, else secondary). */
public final class DeferredLists {
    public List primary = EmptyItems.INSTANCE;
    public List secondary = EmptyItems.INSTANCE;
}
