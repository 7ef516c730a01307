// Stand-in: a container item of a motion photo's XMP directory (media3's MotionPhotoDescription
// ContainerItem: its length, padding and MIME type), under a renamed name.
package unnamed;

public final class MotionPhotoItem {
    public final long length;
    public final long padding;
    public final String mime;

    public MotionPhotoItem(long length, long padding, String mime) {
        this.length = length;
        this.padding = padding;
        this.mime = mime;
    }
}
