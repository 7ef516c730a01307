// Stand-in: the parts of the measurement SDK's script engine (outside code, not served) that ScriptObject and
// RequireFunction call: a native function value, a call's site and context, and the argument count check.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A function value of the engine, written in Java: apply runs it (invoke is its other name). */
abstract class NativeFunction extends Value {
    NativeFunction(String name) {
        super(name);
    }

    public abstract Value apply(CallContext context, List arguments);

    public final Value invoke(CallContext context, ArrayList arguments) {
        return apply(context, arguments);
    }
}

/** A call as written: the called function's name. */
final class CallSite {
    final String name;

    CallSite(String name) {
        this.name = name;
    }
}

/** The context a call runs in: the evaluator of its arguments. */
final class CallContext {
    final Object evaluator;

    CallContext(Evaluator evaluator) {
        this.evaluator = evaluator;
    }
}

/** A function's argument count check: a call with another count fails. */
final class ArgumentCheck {
    private ArgumentCheck() {
    }

    static void checkArgs(String name, int count, List arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(name + " takes " + count + " argument(s), got " + arguments.size());
        }
    }

    static void checkArgumentCount(String name, int count, List arguments) {
        checkArgs(name, count, arguments);
    }
}
