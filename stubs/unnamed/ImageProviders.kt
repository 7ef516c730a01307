// Stand-in: Coil's images and their painters under their renamed names (gz2 Image, l10 BitmapImage,
// cs1 DrawableImage; mqc.F a bitmap painter, uz2 ImagePainter): painters of the
// Compose UI stand-in that keep their source.
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class l10(@JvmField val a: Bitmap) : gz2(BitmapDrawable(null, a))

class cs1(drawable: Drawable) : gz2(drawable)

class uz2(image: gz2) : Painter(image)
