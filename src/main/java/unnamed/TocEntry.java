/*
 * Value type for one table-of-contents entry holding a title, page, nesting level and optional
 * href, with equality over all four fields.
 */
package unnamed;

public final class TocEntry {
    public final String href;
    public final int level;
    public final int page;
    public final String title;

    public TocEntry(String title, int page, int level, String href) {
        this.title = title;
        this.page = page;
        this.level = level;
        this.href = href;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TocEntry)) {
            return false;
        }
        TocEntry tocEntry = (TocEntry) obj;
        if (Checks.areEqual(this.title, tocEntry.title) && this.page == tocEntry.page && this.level == tocEntry.level && Checks.areEqual(this.href, tocEntry.href)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Feeds title, page and level through ActionRunner.hashStep with multiplier 31, then adds
        // the href hash, or 0 when href is null; title has to be non-null here or this throws a
        // NullPointerException.
        int hash = ActionRunner.hashStep(this.level, ActionRunner.hashStep(this.page, this.title.hashCode() * 31, 31), 31);
        String href = this.href;
        return hash + (href == null ? 0 : href.hashCode());
    }

    /**
     * Renders all four fields, for example TocEntry(title=Intro, page=3, level=1, href=null).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TocEntry(title=");
        sb.append(this.title);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", href=");
        sb.append(this.href);
        sb.append(')');
        return sb.toString();
    }
}
