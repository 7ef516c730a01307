package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Draws one tile of a comic page (CbzPageSource.renderTile, on a background dispatcher): the part
 * request of the page, turned by its stored rotation, scaled into a width x height bitmap. An
 * unreadable page gives a blank tile.
 */
public final class RenderTileTask implements Function2<Object, Object, Object> {
    public final CbzPageSource source;
    public final int page;
    public final int width;
    public final int height;
    public final BoundsRect request;

    public RenderTileTask(CbzPageSource source, int page, int width, int height, BoundsRect request, Continuation continuation) {
        this.source = source;
        this.page = page;
        this.width = width;
        this.height = height;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Bitmap tile = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        tile.eraseColor(0xFFFFFFFF);
        byte[] bytes = source.readPage(page);
        Bitmap picture = bytes != null ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
        if (picture != null) {
            Matrix matrix = new Matrix();
            int rotation = source.getPageRotation(page);
            float pageWidth = rotation % 180 == 0 ? picture.getWidth() : picture.getHeight();
            float pageHeight = rotation % 180 == 0 ? picture.getHeight() : picture.getWidth();
            matrix.postRotate(rotation);
            // The rotated picture is moved back to the origin, then its request part is scaled onto the tile.
            android.graphics.RectF turned = new android.graphics.RectF(0, 0, picture.getWidth(), picture.getHeight());
            matrix.mapRect(turned);
            matrix.postTranslate(-turned.left, -turned.top);
            float scaleX = width / (pageWidth * request.width());
            float scaleY = height / (pageHeight * request.height());
            matrix.postTranslate(-pageWidth * request.left, -pageHeight * request.top);
            matrix.postScale(scaleX, scaleY);
            new Canvas(tile).drawBitmap(picture, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
            picture.recycle();
        }
        return new PixelBuffer(tile);
    }
}
