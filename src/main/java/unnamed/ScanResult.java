/*
 * Holds ten integer counts from a single run as an immutable value object. Two instances are equal
 * when all ten fields match. hashCode and toString use the same fields in declaration order, which
 * keeps them consistent with equals.
 */
package unnamed;

public final class ScanResult {
    public final int foldersAdded;
    public final int scanned;
    public final int progress;
    public final int bookmarks;
    public final int highlights;
    public final int tags;
    public final int favorites;
    public final int recent;
    public final int excluded;
    public final int missing;

    /**
     * No range checks are made; negative or zero counts are stored as given.
     */
    public ScanResult(int foldersAdded, int scanned, int progress, int bookmarks, int highlights, int tags, int favorites, int recent, int excluded, int missing) {
        this.foldersAdded = foldersAdded;
        this.scanned = scanned;
        this.progress = progress;
        this.bookmarks = bookmarks;
        this.highlights = highlights;
        this.tags = tags;
        this.favorites = favorites;
        this.recent = recent;
        this.excluded = excluded;
        this.missing = missing;
    }

    /**
     * The fields are compared in declaration order, and the method returns false at the first
     * mismatch. An object of any other type, or null, is never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanResult)) {
            return false;
        }
        ScanResult other = (ScanResult) obj;
        if (this.foldersAdded != other.foldersAdded) {
            return false;
        }
        if (this.scanned != other.scanned) {
            return false;
        }
        if (this.progress != other.progress) {
            return false;
        }
        if (this.bookmarks != other.bookmarks) {
            return false;
        }
        if (this.highlights != other.highlights) {
            return false;
        }
        if (this.tags != other.tags) {
            return false;
        }
        if (this.favorites != other.favorites) {
            return false;
        }
        if (this.recent != other.recent) {
            return false;
        }
        if (this.excluded != other.excluded) {
            return false;
        }
        return this.missing == other.missing;
    }

    @Override
    public final int hashCode() {
        // The hash is built by chaining ActionRunner.hashStep with factor 31 over the fields from
        // foldersAdded through excluded, starting from foldersAdded times 31. Two objects that are
        // equal get the same hash, because the same ten fields feed both methods.
        int hashCode = ActionRunner.hashStep(this.progress, ActionRunner.hashStep(this.scanned, Integer.hashCode(this.foldersAdded) * 31, 31), 31);
        int hashCode2 = ActionRunner.hashStep(this.highlights, ActionRunner.hashStep(this.bookmarks, hashCode, 31), 31);
        return Integer.hashCode(this.missing) + ActionRunner.hashStep(this.excluded, ActionRunner.hashStep(this.recent, ActionRunner.hashStep(this.favorites, ActionRunner.hashStep(this.tags, hashCode2, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // StringBuilders.start writes the "Result(" prefix and the first two fields. Each
        // appendPair call adds two values, with the last label it passes serving as the prefix of
        // the next field. The output therefore names "Result" rather than the class.
        StringBuilder sb = StringBuilders.start("Result(foldersAdded=", ", scanned=", ", progress=", this.foldersAdded, this.scanned);
        ActionRunner.appendPair(this.progress, this.bookmarks, ", bookmarks=", ", highlights=", sb);
        ActionRunner.appendPair(this.highlights, this.tags, ", tags=", ", favorites=", sb);
        ActionRunner.appendPair(this.favorites, this.recent, ", recent=", ", excluded=", sb);
        sb.append(this.excluded);
        sb.append(", missing=");
        sb.append(this.missing);
        sb.append(")");
        return sb.toString();
    }
}
