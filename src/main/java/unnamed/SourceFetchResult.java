/*
 * Value object naming a fetched item's location, MIME type and source kind, with equals, hashCode
 * and toString over all three fields.
 */
package unnamed;

public final class SourceFetchResult implements FetchResultContract {
    public final SourceLocation location;
    public final String mimeType;
    public final DataSourceKind dataSourceKind;

    public SourceFetchResult(final SourceLocation source, final String mimeType, final DataSourceKind dataSource) {
        this.location = source;
        this.mimeType = mimeType;
        this.dataSourceKind = dataSource;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SourceFetchResult) {
                final SourceFetchResult sourceFetchResult = (SourceFetchResult)o;
                // Location and MIME type are compared through ObjectUtils.areEqual, while the
                // source kind is compared by reference.
                if (ObjectUtils.areEqual(this.location, sourceFetchResult.location) && ObjectUtils.areEqual(this.mimeType, sourceFetchResult.mimeType) && this.dataSourceKind == sourceFetchResult.dataSourceKind) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.location.hashCode();
        final String mimeType = this.mimeType;
        // hashCode needs a non-null location and kind, while a null MIME type hashes as 0; the
        // result is (location × 31 + mime) × 31 + kind.
        return this.dataSourceKind.hashCode() + (hashCode * 31 + ((mimeType == null) ? 0 : mimeType.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "SourceFetchResult(source=" + this.location + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSourceKind + ")";
    }
}
