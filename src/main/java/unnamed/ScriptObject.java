/*
 * Interface for script-level objects with named properties. callFunction resolves a method call by
 * name: a property holding a NativeFunction is invoked with the caller's context and arguments.
 * Otherwise the built-in hasOwnProperty is tried, and any other name is reported as a failure.
 */
package unnamed;

import java.util.ArrayList;

public interface ScriptObject {
    static Value callFunction(ScriptObject scriptObject, CallSite callSite, CallContext callContext, ArrayList arrayList) {
        String str = callSite.name;
        // A property named hasOwnProperty shadows the built-in one, because properties are checked
        // first.
        if (scriptObject.hasProperty(str)) {
            Value property = scriptObject.getProperty(str);
            if (property instanceof NativeFunction) {
                return ((NativeFunction) property).invoke(callContext, arrayList);
            }
            Preconditions3.fail(EnumUtils.concat(str, " is not a function"));
            return null;
        }
        if ("hasOwnProperty".equals(str)) {
            ArgumentCheck.checkArgs("hasOwnProperty", 1, arrayList);
            // The single argument is evaluated in the call context and converted to a string
            // before the property lookup.
            return scriptObject.hasProperty(((Evaluator) callContext.evaluator).evaluate(callContext, (Value) arrayList.get(0)).asString()) ? Value.TRUE : Value.FALSE;
        }
        Preconditions3.fail(ActionRunner.concat("Object has no function ", str));
        return null;
    }

    Value getProperty(String str);

    void setProperty(String str, Value value);

    boolean hasProperty(String str);
}
