/*
 * Builds the resolver for one kind of image source, and the kind byte given at construction
 * decides how data is read. Bitmaps, byte arrays, ByteBuffers, Drawables and CoverRequest objects
 * always get a resolver. The URI kinds check the scheme and return null when the URI does not
 * match. The two file kinds split file URIs between them: kind 0 takes those whose first element
 * from UiHelpers.splitPathSegments is android_asset, and kind 8 takes the rest.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public final class FetcherFactory implements Creator {
    public final byte kind;

    public FetcherFactory(byte b1) {
        this.kind = b1;
    }

    @Override
    public final Resolver create(Object data, pv4 options, ImageLoader2 environment) {
        byte kind = this.kind;
        Resolver result = null;
        switch (kind) {
            case 0:
                UriReference uri = (UriReference) data;
                Bitmap.Config[] configs = BitmapConfigs.CONFIGS;
                if (ObjectUtils.areEqual(uri.scheme, "file") && ObjectUtils.areEqual(CollectionUtils.first(UiHelpers.splitPathSegments(uri)), "android_asset")) {
                    result = new UriFetcher(uri, options, (byte) 0);
                }
                return result;
            case 1:
                return new BitmapResolver((Bitmap) data);
            case 2:
                CoverRequest source = (CoverRequest) data;
                // These getClass calls act as null checks: a null source or a null options throws
                // NullPointerException, even though options is not passed on.
                source.getClass();
                options.getClass();
                return new CoverImageFetcher(source);
            case 3:
                return new ImageDecoder((byte[]) data, options, (byte) 0);
            case 4:
                return new ImageDecoder((ByteBuffer) data, options, (byte) 1);
            case 5:
                UriReference uri2 = (UriReference) data;
                if (ObjectUtils.areEqual(uri2.scheme, "content")) {
                    result = new ContentUriFetcher(uri2, options);
                }
                return result;
            case 6:
                UriReference uri3 = (UriReference) data;
                if (ObjectUtils.areEqual(uri3.scheme, "data")) {
                    result = new UriFetcher(uri3, options, (byte) 1);
                }
                return result;
            case 7:
                return new ImageDecoder((Drawable) data, options, (byte) 2);
            case 8:
                UriReference uri4 = (UriReference) data;
                String scheme = uri4.scheme;
                // A missing scheme counts as a file path, but a URI with no path returns null. A
                // scheme-less URI with path /sdcard/a.png gets UriFetcher mode 2, while a file URI
                // whose first split element is android_asset yields null here because kind 0
                // serves it.
                if ((scheme == null || scheme.equals("file")) && uri4.path != null) {
                    Bitmap.Config[] bitmapConfigs = BitmapConfigs.CONFIGS;
                    if (!ObjectUtils.areEqual(uri4.scheme, "file") || !ObjectUtils.areEqual(CollectionUtils.first(UiHelpers.splitPathSegments(uri4)), "android_asset")) {
                        result = new UriFetcher(uri4, options, (byte) 2);
                    }
                }
                return result;
            case 9:
                UriReference uri5 = (UriReference) data;
                // The scheme must equal the whole string jar:file; a plain jar scheme returns
                // null.
                if (ObjectUtils.areEqual(uri5.scheme, "jar:file")) {
                    result = new UriFetcher(uri5, options, (byte) 3);
                }
                return result;
            // Every kind other than 0 to 9, including negative bytes, lands here and expects an
            // android.resource URI.
            default:
                UriReference uri6 = (UriReference) data;
                if (ObjectUtils.areEqual(uri6.scheme, "android.resource")) {
                    result = new UriFetcher(uri6, options, (byte) 4);
                }
                return result;
        }
    }
}
