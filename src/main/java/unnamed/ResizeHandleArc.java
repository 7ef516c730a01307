package unnamed;

import android.graphics.Paint;

/**
 * The draw block of Badge.roleButton's resize handle (kind 2): a quarter arc in the handle's top
 * start corner, or in its bottom end corner.
 */
public final class ResizeHandleArc implements Callback1 {
    private final boolean topStart;

    public ResizeHandleArc(byte kind, boolean topStart) {
        this.topStart = topStart;
    }

    @Override
    public Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(scope.toPx(2.0F));
        PaintHolder holder = new PaintHolder(paint);
        if (topStart) {
            scope.getDrawContext().getCanvas().drawArc(0.0F, 0.0F, width * 2.0F, height * 2.0F, 180.0F, 90.0F, holder);
        } else {
            scope.getDrawContext().getCanvas().drawArc(-width, -height, width, height, 0.0F, 90.0F, holder);
        }
        return UnitResult.INSTANCE;
    }
}
