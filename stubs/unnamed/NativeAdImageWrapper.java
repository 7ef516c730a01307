// Stand-in: the ads SDK's public native ad image over its remote image.
package unnamed;

public final class NativeAdImageWrapper {
    public final NativeAdImageInterface image;

    public NativeAdImageWrapper(NativeAdImageInterface image) {
        this.image = image;
    }
}
