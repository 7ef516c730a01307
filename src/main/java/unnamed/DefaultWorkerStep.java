/*
 * A LineStyle whose process only enqueues a PathTask for the bounds onto the path's own target,
 * ignoring canvas, paint and scale.
 */
package unnamed;

public final class DefaultWorkerStep extends LineStyle {
    public static final DefaultWorkerStep DEFAULT = new DefaultWorkerStep(0, 0, 3);

    public DefaultWorkerStep(int dashLength, int gapLength, int phase) {
        super(dashLength, gapLength, phase);
    }

    @Override
    public final void process(Canvas2 canvas, Paint2 paint, Path2 path, Rect2 bounds, Scale scale) {
        path.enqueue(path.target, new PathTask(bounds, path, (byte) 11));
    }
}
