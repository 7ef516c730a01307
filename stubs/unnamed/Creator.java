// Stand-ins: coil's fetcher factory and the fetchers FetcherFactory builds (coil is not served as a jar),
// under the app's names: Creator (Fetcher.Factory: a fetcher for data it handles, else null), UriFetcher
// (a URI's bytes by kind: 0 an app asset, 1 a data URI, 2 a file, 3 an entry of a jar or zip file, 4 an
// app resource), ContentUriFetcher (a content URI through the content resolver) and BitmapResolver (an
// image already decoded). Resolver.apply is the fetch.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public interface Creator {
    Resolver create(Object data, pv4 options, ImageLoader2 loader);
}

final class UriFetcher implements Resolver {
    final UriReference uri;
    final pv4 options;
    final byte kind;

    UriFetcher(UriReference uri, pv4 options, byte kind) {
        this.uri = uri;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object apply(kotlin.coroutines.Continuation action) {
        Context context = options.a;
        List<String> segments = UiHelpers.splitPathSegments(uri);
        try {
            switch (kind) {
                case 0: {
                    // file:///android_asset/dir/name.png: the path after android_asset, in the app's assets.
                    String path = String.join("/", segments.subList(1, segments.size()));
                    return result(context.getAssets().open(path), mimeOf(path), ub1.DISK);
                }
                case 1: {
                    // data:[type][;base64],payload
                    String text = uri.toString();
                    int comma = text.indexOf(',');
                    String header = text.substring("data:".length(), comma);
                    String payload = text.substring(comma + 1);
                    byte[] bytes = header.endsWith(";base64")
                            ? Base64.decode(payload, Base64.DEFAULT)
                            : android.net.Uri.decode(payload).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                    String type = header.split(";")[0];
                    de0 buffer = new de0();
                    buffer.write_2(bytes, 0, bytes.length);
                    return new er6(new fr6(buffer, options.e, null), type.isEmpty() ? null : type, ub1.MEMORY);
                }
                case 2: {
                    okio.Source source = options.e.source(okio.Path.get(uri.path));
                    return new er6(new fr6(new zx5(source), options.e, null), mimeOf(uri.path), ub1.DISK);
                }
                case 3: {
                    // jar:file:/books/a.zip!/images/b.png: the entry after '!' of the archive before it.
                    int bang = uri.path.indexOf('!');
                    ZipFile zip = new ZipFile(uri.path.substring(0, bang));
                    String name = uri.path.substring(bang + 1);
                    ZipEntry entry = zip.getEntry(name.startsWith("/") ? name.substring(1) : name);
                    if (entry == null) {
                        zip.close();
                        throw new IOException("No entry " + name + " in " + uri.path.substring(0, bang));
                    }
                    return result(zip.getInputStream(entry), mimeOf(name), ub1.DISK);
                }
                default: {
                    // android.resource://package/id or android.resource://package/type/name
                    String last = segments.get(segments.size() - 1);
                    int id = segments.size() == 1 ? Integer.parseInt(last)
                            : context.getResources().getIdentifier(last, segments.get(0), uri.authority);
                    if (id == 0) {
                        throw new IllegalStateException("Invalid android.resource URI: " + uri);
                    }
                    // Every resource here is read as a raw stream with no MIME type, whereas
                    // coil's resource fetcher decodes XML drawables itself and returns them as a
                    // drawable result.
                    return result(context.getResources().openRawResource(id), null, ub1.DISK);
                }
            }
        } catch (IOException e) {
            // An IOException leaves this stub wrapped in UncheckedIOException, whereas coil's
            // suspend fetch lets it propagate unwrapped.
            throw new UncheckedIOException(e);
        }
    }

    private er6 result(InputStream stream, String mimeType, ub1 dataSource) {
        return new er6(new fr6(new zx5(okio.Okio.source(stream)), options.e, null), mimeType, dataSource);
    }

    /** The MIME type that the name's extension gives, or null. */
    static String mimeOf(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
    }
}

final class ContentUriFetcher implements Resolver {
    final UriReference uri;
    final pv4 options;

    ContentUriFetcher(UriReference uri, pv4 options) {
        this.uri = uri;
        this.options = options;
    }

    @Override
    public Object apply(kotlin.coroutines.Continuation action) {
        android.content.ContentResolver resolver = options.a.getContentResolver();
        android.net.Uri contentUri = android.net.Uri.parse(uri.toString());
        try {
            InputStream stream = resolver.openInputStream(contentUri);
            if (stream == null) {
                throw new IllegalStateException("Unable to open '" + contentUri + "'.");
            }
            return new er6(new fr6(new zx5(okio.Okio.source(stream)), options.e, null), resolver.getType(contentUri), ub1.DISK);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

final class BitmapResolver implements Resolver {
    final Bitmap bitmap;

    BitmapResolver(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Object apply(kotlin.coroutines.Continuation action) {
        return new lz2(new l10(bitmap), false, ub1.MEMORY);
    }
}
