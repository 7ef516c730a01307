package unnamed;

import java.util.List;

/** Stand-in: the Compose runtime's composition trace of a failure (its entries, and whether it is complete). */
public final class DiagnosticInfo {
    public final List entries;
    public final boolean isComplete;

    public DiagnosticInfo(List entries, boolean isComplete) {
        this.entries = entries;
        this.isComplete = isComplete;
    }
}
