package unnamed;

/** A node whose size is known after measuring (LayoutSpec is one): width and height packed in size. */
public interface MeasuredNode {
}
