// Stand-in: Compose UI graphics' PathNode (one segment of a vector path; renamed PathSegment). Vector paths are not drawn here.
package unnamed;

public abstract class PathSegment {
    /** The kotlin defaults constructor (bits 1 and 2: isCurve and isQuad left false). */
    protected PathSegment(int defaults) {
    }
}
