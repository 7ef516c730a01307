/*
 * Captures eighteen arguments at construction and replays them, as a two-argument function, in one
 * call to h87.c. invoke casts its first argument to gj2 and passes it along with every stored
 * field. Its second argument is not read, and the return value is always in7.a.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class DrawInvoker implements Function2 {
    public final ql session;
    public final mb4 source;
    public final long offset;
    public final long length;
    public final kd2 format;
    public final long position;
    public final v47 layout;
    public final long timeout;
    public final byte mode;
    public final boolean flush;
    public final int flags;
    public final int compact;
    public final Map options;
    public final Callback1 handler;
    public final f97 listener;
    public final int priority;
    public final int style;
    public final int height;

    public DrawInvoker(ql session, mb4 source, long offset, long length, kd2 format, long position, v47 layout, long timeout, int mode, boolean flush, int flags, int compact, Map options, Callback1 handler, f97 titleVisualOffset, int priority, int style, int height) {
        this.session = session;
        this.source = source;
        this.offset = offset;
        this.length = length;
        this.format = format;
        this.position = position;
        this.layout = layout;
        this.timeout = timeout;
        // Narrowing keeps only the low eight bits of mode, so 300 is stored as 44 and 200 as -56.
        this.mode = (byte) mode;
        this.flush = flush;
        this.flags = flags;
        this.compact = compact;
        this.options = options;
        this.handler = handler;
        this.listener = titleVisualOffset;
        this.priority = priority;
        this.style = style;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        gj2 composer = (gj2) composerObject;
        // Bit 0 is forced on before vj4.o0, so a priority of 4 is passed in as 5 and one of 5
        // stays 5; style goes to vj4.o0 as is.
        int priorityFlags = vj4.o0(this.priority | 1);
        int styleFlags = vj4.o0(this.style);
        h87.c(this.session, this.source, this.offset, this.length, this.format, this.position, this.layout, this.timeout, this.mode, this.flush, this.flags, this.compact, this.options, this.handler, this.listener, composer, priorityFlags, styleFlags, this.height);
        return in7.a;
    }
}
