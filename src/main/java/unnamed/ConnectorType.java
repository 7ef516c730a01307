/*
 * Arrow-head and shape-fitting geometry for the connector types listed here, working on points
 * packed into a long with the x float's raw bits in the high 32 bits and the y float's in the low
 * 32 bits. arrowHeadPoints builds the polyline of a line with an arrow head and calls offsetPoint
 * for each wing tip. scalePoints fits a shape, given as (x, y) number pairs, into the box between
 * two such points.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public enum ConnectorType {
	FREE,
	LINE,
	ARROW,
	DOUBLE_ARROW,
	RECT,
	ROUND_RECT,
	CIRCLE,
	STAR,
	HEART;

	/** Angle between the line and each wing of the arrow head. */
	private static final double ARROW_WING_ANGLE = 0.4487989505128276;

	/**
	 * Returns the path start, end, first wing tip, end, second wing tip, so drawing it point to
	 * point gives the shaft and both wings meeting at end.
	 */
	public static List arrowHeadPoints(float headSize, long start, long end) {
		float length = (float)Math.hypot(
			Float.intBitsToFloat((int)(end >> 32)) - Float.intBitsToFloat((int)(start >> 32)),
			Float.intBitsToFloat((int)(end & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(start & 0xFFFFFFFFL)));

		// A zero-length line has no direction for atan2, so only the bare two points are returned.
		if(length == 0f)
			return ListUtils.listOf(new PackedOffset[] { new PackedOffset(start), new PackedOffset(end) });
		// Keeps the wings to at most half the line, e.g. headSize 20 on a line of length 30 gives
		// 15.
		float headCropped = Math.min(headSize, length * 0.5f);
		// Direction from start toward end in radians, with dy as the first argument as atan2
		// expects.
		float angle = (float)Math.atan2(
			Float.intBitsToFloat((int)(end & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(start & 0xFFFFFFFFL)),
			Float.intBitsToFloat((int)(end >> 32)) - Float.intBitsToFloat((int)(start >> 32)));

		return ListUtils.listOf(new PackedOffset[] {
			new PackedOffset(start), new PackedOffset(end),
			new PackedOffset(offsetPoint(end, headCropped, angle, ARROW_WING_ANGLE)),
			new PackedOffset(end),
			new PackedOffset(offsetPoint(end, headCropped, angle, -ARROW_WING_ANGLE)) });
	}

	/**
	 * Steps back from point by length along angle turned by wingAngle, re-packing the two floats
	 * in the same high/low layout.
	 */
	public static final long offsetPoint(long point, float length, float angle, double wingAngle) {
		double theta = angle + wingAngle;

		// The low word is masked to 32 bits so a negative y bit pattern does not sign-extend over
		// the x bits.
		return ((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(point >> 32)) -
			(float)Math.cos(theta) * length) << 32) |
			(Float.floatToRawIntBits(Float.intBitsToFloat((int)(point & 0xFFFFFFFFL)) -
				length * (float)Math.sin(theta)) & 0xFFFFFFFFL);
	}

	/** Scales the shape's points uniformly into the box between start and end. */
	public static ArrayList scalePoints(ArrayList shape, long start, long end) {
		Iterator it = shape.iterator();
		double max;

		if(!it.hasNext()) {
			CollectionErrors.emptyCollection();
			return null;
		}
		// Four separate passes find the shape's x and y extents; each re-checks for an empty shape
		// and returns null after reporting it.
		double minX = ((Number)((Pair2)it.next()).first).doubleValue();
		for(; it.hasNext();)
			minX = Math.min(minX, ((Number)((Pair2)it.next()).first).doubleValue());
		it = shape.iterator();
		if(!it.hasNext()) {
			CollectionErrors.emptyCollection();
			return null;
		}
		double maxX = ((Number)((Pair2)it.next()).first).doubleValue();
		for(; it.hasNext();)
			maxX = Math.max(maxX, ((Number)((Pair2)it.next()).first).doubleValue());
		it = shape.iterator();
		if(!it.hasNext()) {
			CollectionErrors.emptyCollection();
			return null;
		}
		double minY = ((Number)((Pair2)it.next()).second).doubleValue();
		for(; it.hasNext();)
			minY = Math.min(minY, ((Number)((Pair2)it.next()).second).doubleValue());

		it = shape.iterator();
		if(!it.hasNext()) {
			CollectionErrors.emptyCollection();
			return null;
		}
		max = ((Number)((Pair2)it.next()).second).doubleValue();
		for(; it.hasNext();)
			max = Math.max(max, ((Number)((Pair2)it.next()).second).doubleValue());

		// Box size over shape size per axis, using the absolute difference so the box can run in
		// either direction from start.
		double w1 = Math.abs(Float.intBitsToFloat((int)(end >> 32)) -
			Float.intBitsToFloat((int)(start >> 32))) / (maxX - minX);
		double w2 = Math.abs(Float.intBitsToFloat((int)(end & 0xFFFFFFFFL)) -
			Float.intBitsToFloat((int)(start & 0xFFFFFFFFL))) / (max - minY);
		// Taking the smaller factor keeps the aspect ratio. E.g. shape x 0..2, y 0..1 into start
		// (10,10), end (4,14): factors 3 and 4, so the scale is 3.
		double shapeScale = Math.min(w1, w2);
		// When end lies before start on an axis, the shape is placed to end at start. In the
		// example x starts at 10 - 2*3 = 4 and y at 10, so shape point (2,1) maps to (10,13).
		double startX = Float.intBitsToFloat((int)(end >> 32)) >= Float.intBitsToFloat((int)(start >> 32)) ?
			Float.intBitsToFloat((int)(start >> 32)) :
			Float.intBitsToFloat((int)(start >> 32)) - (maxX - minX) * shapeScale;
		double startY = Float.intBitsToFloat((int)(end & 0xFFFFFFFFL)) >= Float.intBitsToFloat((int)(start & 0xFFFFFFFFL)) ?
			Float.intBitsToFloat((int)(start & 0xFFFFFFFFL)) :
			Float.intBitsToFloat((int)(start & 0xFFFFFFFFL)) - (max - minY) * shapeScale;
		// Pre-sizes the result from the shape's size, with 10 as the default.
		ArrayList shapeScaled = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(shape, 10));
		Iterator cursor = shape.iterator();

		for(; cursor.hasNext();) {
			Pair2 p = (Pair2)cursor.next();
			double x = ((Number)p.first).doubleValue();
			double y = ((Number)p.second).doubleValue();

			shapeScaled.add(new PackedOffset(
				((long)Float.floatToRawIntBits((float)((x - minX) * shapeScale + startX)) << 32) |
				(Float.floatToRawIntBits((float)((y - minY) * shapeScale + startY)) & 0xFFFFFFFFL)));
		}
		return shapeScaled;
	}
}
