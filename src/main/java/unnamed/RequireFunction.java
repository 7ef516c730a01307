/*
 * Script-side require: evaluates its argument to a module name, returns a cached module if
 * present, or else builds one from the provider's factory table.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends NativeFunction {
    /**
     * Cache keyed by module name; only NativeFunction results are stored, so other factory results
     * are rebuilt on every call.
     */
    public final HashMap loadedModules = new HashMap();
    public final ApiProvider apiHolder;

    public RequireFunction(ApiProvider apiProvider) {
        super("require");
        this.apiHolder = apiProvider;
    }

    @Override // unnamed.NativeFunction
    public final Value apply(CallContext context, List arguments) {
        ArgumentCheck.checkArgumentCount("require", 1, arguments);
        String moduleName = ((Evaluator) context.evaluator).evaluate(context, (Value) arguments.get(0)).stringValue();
        if (this.loadedModules.containsKey(moduleName)) {
            return (Value) this.loadedModules.get(moduleName);
        }
        Value value = Value.UNDEFINED;
        if (this.apiHolder.factories.containsKey(moduleName)) {
            // A throwing factory is logged and yields null rather than UNDEFINED; a name with no
            // factory yields UNDEFINED and is not cached.
            try {
                value = (Value) ((Callable) this.apiHolder.factories.get(moduleName)).call();
            } catch (Exception unused) {
                Logger2.logError("Failed to create API implementation: ".concat(String.valueOf(moduleName)));
                return null;
            }
        }
        if (value instanceof NativeFunction) {
            this.loadedModules.put(moduleName, (NativeFunction) value);
        }
        return value;
    }
}
