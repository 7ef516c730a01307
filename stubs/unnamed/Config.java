// Stand-in: Compose foundation's SelectionHandleInfo (handle, position, anchor, visibility).
package unnamed;

/**
 * Unlike the library's data class, this stub defines no equals, hashCode or toString, so two
 * instances compare by identity.
 */
public final class Config {
    public final HandleKind handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public Config(HandleKind handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
