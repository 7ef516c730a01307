package unnamed;

import kotlin.coroutines.Continuation;

/** A flow whose collection DispatchFunction3 binds as a reference (kind 18): collect runs it to its end. */
public interface FlowWrapper {
    Object collect(Continuation completion);
}
