// Stand-in: what a Selector is told beside a new measure; as a layout node's MeasureScope (AnimatedAlignmentNode): dp
// and pixels, and the result of a measure with its placement block.
package unnamed;

public interface MeasureContext {
    float toPx(float dp);

    float toDp(float px);

    MeasureOutcome layout(int width, int height, java.util.Map alignmentLines, Callback1 placement);
}
