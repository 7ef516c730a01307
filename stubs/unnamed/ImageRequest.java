// Stand-in for the image loader's request (coil's ImageRequest, its Defaults, Size and the Options a
// load is made with) under the renamed names that MultiTypeHolder's image-request role and
// AsyncImagePainter call: the values they read, nothing else.
package unnamed;

import android.content.Context;

public class ImageRequest {
  public final Context context;
  /** The loader's defaults the request was built with. */
  public final RequestDefaults defaults;
  /** The defaults whose extras the request's own extras override. */
  public final RequestDefaults options;
  public final Callbacks callbacks;
  public final ImageSource source;
  public final FileIndex formats;
  public final Transformation transformA;
  public final Transformation transformB;
  public final Transformation transformC;
  public final SourceMap extras;

  public ImageRequest(Context context, RequestDefaults defaults, RequestDefaults options,
      Callbacks callbacks, ImageSource source, FileIndex formats, Transformation transformA,
      Transformation transformB, Transformation transformC, SourceMap extras) {
    this.context = context;
    this.defaults = defaults;
    this.options = options;
    this.callbacks = callbacks;
    this.source = source;
    this.formats = formats;
    this.transformA = transformA;
    this.transformB = transformB;
    this.transformC = transformC;
    this.extras = extras;
  }
}

/** The loader's defaults: their extras. */
final class RequestDefaults {
  final SourceMap extras;

  RequestDefaults(SourceMap extras) {
    this.extras = extras;
  }
}

/** The size an image is loaded at (width and height in pixels). */
final class ImageSize {
  final int width;
  final int height;

  ImageSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}

/** The options one load runs with: the request's values and the extras settled for the size. */
final class RequestState {
  final Context context;
  final ImageSize request;
  final Callbacks callbacks;
  final ImageSource source;
  final FileIndex formats;
  final Transformation transformA;
  final Transformation transformB;
  final Transformation transformC;
  final SourceMap sourceMap;

  RequestState(Context context, ImageSize request, Callbacks callbacks, ImageSource source,
      FileIndex formats, Transformation transformA, Transformation transformB,
      Transformation transformC, SourceMap sourceMap) {
    this.context = context;
    this.request = request;
    this.callbacks = callbacks;
    this.source = source;
    this.formats = formats;
    this.transformA = transformA;
    this.transformB = transformB;
    this.transformC = transformC;
    this.sourceMap = sourceMap;
  }
}
