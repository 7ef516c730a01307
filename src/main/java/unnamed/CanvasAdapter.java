/*
 * Turns CanvasDrawing commands into calls on a replaceable Android Canvas. Points and sizes arrive
 * packed in a long, with x or width bits in the high 32 bits and y or height bits in the low 32
 * bits, and each method unpacks them before calling the canvas. Clip methods map code 0 to
 * Region.Op.DIFFERENCE and any other value to INTERSECT. Paints are unwrapped by casting
 * PaintHolder.nativePaint or through Paints.toPaint, and bitmaps come from Bitmaps.toBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

/**
 * Implements [CanvasDrawing] by delegating each drawing command to an Android [Canvas].
 */
public final class CanvasAdapter implements CanvasDrawing {

  /** The backend Android canvas to which all methods delegate their draw commands. */
  public Canvas canvas = CanvasHolder.defaultCanvas;

  /**
   * Public and reassignable; every method uses whichever canvas is assigned at the moment it is
   * called.
   */
  @Override
  public void scale(float sx, float sy) {
    canvas.scale(sx, sy);
  }

  @Override
  public void rotate(float degrees) {
    canvas.rotate(degrees);
  }

  /**
   * A null path reaches Errors.fail instead of the canvas; shouldsubtract 0 removes the path's
   * area from the clip, and any other value keeps only its area.
   */
  @Override
  public void clipToShape(PathWrapper shapePath, int shouldsubtract) {
    if (shapePath != null) {
      canvas.clipPath(
          shapePath.path,
          shouldsubtract == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
      return;
    }
    Errors.fail("Unable to obtain android.graphics.Path");
  }

  @Override
  public void drawCircle(float radius, long center, PaintHolder paint) {
    // The high word holds the float bits of x and the low word those of y, so a center of (1.0,
    // 2.0) arrives as 0x3F800000_40000000.
    float cx = Float.intBitsToFloat((int) (center >> 32));
    float cy = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
    canvas.drawCircle(cx, cy, radius, (Paint) paint.nativePaint);
  }

  @Override
  public void drawPath(BitmapHolder2 image, PaintHolder paint) {
    // With p fixed at 0, both decoded coordinates are 0.0f, so the bitmap is drawn with its
    // top-left corner at the canvas origin.
    long p = 0;
    canvas.drawBitmap(
        Bitmaps.toBitmap(image),
        Float.intBitsToFloat((int) (p >> 32)),
        Float.intBitsToFloat((int) (p & 0xFFFFFFFFL)),
        (Paint) paint.nativePaint);
  }

  @Override
  public void restore() {
    // Pushes the current matrix and clip with Canvas.save; saveLayer() in this class pops them
    // with Canvas.restore.
    canvas.save();
  }

  @Override
  public void save() {
    ResultFactory.setZEnabled(canvas, false);
  }

  @Override
  public void drawLine(long p1, long p2, PaintHolder paint) {
    float x1 = Float.intBitsToFloat((int) (p1 >> 32));
    float y1 = Float.intBitsToFloat((int) (p1 & 0xFFFFFFFFL));
    float x2 = Float.intBitsToFloat((int) (p2 >> 32));
    float y2 = Float.intBitsToFloat((int) (p2 & 0xFFFFFFFFL));
    canvas.drawLine(x1, y1, x2, y2, (Paint) paint.nativePaint);
  }

  @Override
  public void transform(float[] matrixValues) {
    // When MatrixChecks.isIdentity accepts the values, concat is skipped because it would not
    // change the canvas.
    if (!MatrixChecks.isIdentity(matrixValues)) {
      Matrix matrix = new Matrix();
      ComposeUtils.setMatrixFromArray(matrix, matrixValues);
      canvas.concat(matrix);
    }
  }

  /**
   * Lazily created together on the first bitmap draw and then reused by every later call, so each
   * draw does not allocate two Rects.
   */
  public Rect srcRect;
  public Rect dstRect;

  @Override
  public void drawPathBounds(
      BitmapHolder2 image,
      long srcOffset,
      long srcSize,
      long dstOffset,
      long dstSize,
      PaintHolder paint) {
    if (srcRect == null) {
      srcRect = new Rect();
      dstRect = new Rect();
    }

    Bitmap bitmap = Bitmaps.toBitmap(image);
    // Offsets and sizes are packed as ints, not floats, and right and bottom are offset plus size:
    // an offset of (10, 20) with a size of (30, 40) gives the rect 10, 20, 40, 60.
    srcRect.left = (int) (srcOffset >> 32);
    srcRect.top = (int) (srcOffset & 0xFFFFFFFFL);
    srcRect.right = srcRect.left + (int) (srcSize >> 32);
    srcRect.bottom = srcRect.top + (int) (srcSize & 0xFFFFFFFFL);
    dstRect.left = (int) (dstOffset >> 32);
    dstRect.top = (int) (dstOffset & 0xFFFFFFFFL);
    dstRect.right = dstRect.left + (int) (dstSize >> 32);
    dstRect.bottom = dstRect.top + (int) (dstSize & 0xFFFFFFFFL);
    canvas.drawBitmap(bitmap, srcRect, dstRect, (Paint) paint.nativePaint);
  }

  @Override
  public void drawRect(FloatRect rect, PaintHolder paint) {
    // Opens an offscreen layer bounded by rect using the given paint, with flags 31 passed as-is;
    // the layer lasts until a matching Canvas.restore.
    canvas.saveLayer(
        rect.left, rect.top, rect.right, rect.bottom, (Paint) paint.nativePaint, 31);
  }

  @Override
  public void drawRoundRect(
      float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint) {
    canvas.drawRoundRect(
        left, top, right, bottom, radiusX, radiusY, (Paint) paint.nativePaint);
  }

  @Override
  public void drawArc(
      float left,
      float top,
      float right,
      float bottom,
      float startAngle,
      float sweepAngle,
      PaintHolder nativePaint) {
    // useCenter is false, so only the arc's curve is drawn, with no lines back to the oval's
    // center.
    canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, (Paint) nativePaint.nativePaint);
  }

  @Override
  public void clipRect(float left, float top, float right, float bottom, int clipOp) {
    // Same op mapping as clipToShape: clipOp 0 subtracts the rectangle and any other value
    // intersects with it.
    canvas.clipRect(
        left,
        top,
        right,
        bottom,
        clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
  }

  @Override
  public void translate(float dx, float dy) {
    canvas.translate(dx, dy);
  }

  @Override
  public void restoreLayer() {
    ResultFactory.setZEnabled(canvas, true);
  }

  @Override
  public void saveLayer() {
    // Pops the most recent save or saveLayer entry from the canvas stack.
    canvas.restore();
  }

  @Override
  public void drawImage(PathWrapper image, PaintHolder paint) {
    // The parameter is already a PathWrapper, so this test fails only for null, which then goes to
    // Errors.fail.
    if (image instanceof PathWrapper) {
      canvas.drawPath(image.path, Paints.toPaint(paint));
      return;
    }
    Errors.fail("Unable to obtain android.graphics.Path");
  }

  @Override
  public void drawOval(float left, float top, float right, float bottom, PaintHolder paint) {
    canvas.drawRect(left, top, right, bottom, Paints.toPaint(paint));
  }
}
