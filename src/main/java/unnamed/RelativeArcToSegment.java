/*
 * Immutable value for a relative arc path segment: two ellipse radii, an angle theta, two arc
 * flags, and an offset pair. equals compares all seven fields, hashCode mixes the same seven in
 * declaration order, and toString prints them all.
 */
package unnamed;

public final class RelativeArcToSegment extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
            boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RelativeArcToSegment) {
                RelativeArcToSegment other = (RelativeArcToSegment) obj;
                // Float.compare is used instead of ==, so NaN fields count as equal and 0.0f
                // differs from -0.0f, consistent with Float.hashCode.
                if (Float.compare(horizontalEllipseRadius, other.horizontalEllipseRadius) == 0
                        && Float.compare(verticalEllipseRadius, other.verticalEllipseRadius) == 0
                        && Float.compare(theta, other.theta) == 0 && isMoreThanHalf == other.isMoreThanHalf
                        && isPositiveArc == other.isPositiveArc && Float.compare(arcStartDx, other.arcStartDx) == 0
                        && Float.compare(arcStartDy, other.arcStartDy) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Float.hashCode of the horizontal radius times 31. The remaining fields are
        // folded in declaration order through mixFloat and mixBoolean with 31, and arcStartDy's
        // hash is added last without a multiplier.
        int result = Float.hashCode(this.horizontalEllipseRadius) * 31;
        int withVertical = ComposeSetter.mixFloat(this.verticalEllipseRadius, result, 31);
        int withFlags = ActionRunner.mixBoolean(
                ActionRunner.mixBoolean(ComposeSetter.mixFloat(this.theta, withVertical, 31), 31, this.isMoreThanHalf), 31,
                this.isPositiveArc);
        int withDx = ComposeSetter.mixFloat(this.arcStartDx, withFlags, 31);
        return Float.hashCode(this.arcStartDy) + withDx;
    }

    @Override
    public final String toString() {
        // startFloatPair supplies the opening label and both radii. The other five fields are
        // appended in declaration order and the parenthesis is closed at the end.
        return ComposeSetter.startFloatPair(horizontalEllipseRadius, verticalEllipseRadius, "RelativeArcTo(horizontalEllipseRadius=",
                ", verticalEllipseRadius=", ", theta=").append(theta)
                .append(", isMoreThanHalf=").append(isMoreThanHalf).append(", isPositiveArc=").append(isPositiveArc)
                .append(", arcStartDx=").append(arcStartDx).append(", arcStartDy=").append(arcStartDy).append(")").toString();
    }
}
