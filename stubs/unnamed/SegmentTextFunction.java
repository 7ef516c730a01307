// Stand-in: the kotlin lambda (kind 16) that gives a text segment's text, as SwitchSuspendLambda joins a
// chunk's segments.
package unnamed;

import kotlin.jvm.functions.Function1;

final class SegmentTextFunction implements Function1<Object, Object> {
    final byte kind;

    SegmentTextFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object segment) {
        return ((Segment) segment).text;
    }
}
