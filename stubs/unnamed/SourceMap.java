// Stand-in for the image loader's request extras (coil's Extras, its keys with their defaults, the
// hardware-bitmap check and the bitmap configs that transformations accept) under the renamed names
// that MultiTypeHolder's image-request role and ParamMap call.
package unnamed;

import android.graphics.Bitmap;
import java.util.Collections;
import java.util.Map;

/** Extras: values by key (an ObjectHolder holding the key's default). */
public final class SourceMap {
  public static final SourceMap EMPTY = new SourceMap(Collections.emptyMap());
  public final Map entries;

  public SourceMap(Map entries) {
    this.entries = entries;
  }
}

final class RequestKeys {
  /** The bitmap config to decode to. */
  static final ObjectHolder configKey = new ObjectHolder(Bitmap.Config.ARGB_8888);
  /** Whether decoded bitmaps keep premultiplied alpha. */
  static final ObjectHolder alphaKey = new ObjectHolder(Boolean.TRUE);
  /** Whether hardware bitmaps may be used. */
  static final ObjectHolder hardwareKey = new ObjectHolder(Boolean.TRUE);

  private RequestKeys() {}
}

final class ListKeys {
  /** The transformations applied to the decoded image. */
  static final ObjectHolder listKey = new ObjectHolder(Collections.emptyList());

  private ListKeys() {}
}

final class AllowedConfigs {
  /** The configs a transformation can draw into on a software canvas. */
  static final Bitmap.Config[] values = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};

  private AllowedConfigs() {}
}

/** Whether a hardware bitmap of the size can be made now, and whether they are limited. */
interface SizeChecker {
  boolean fits(Object size);

  boolean isLimited();
}
