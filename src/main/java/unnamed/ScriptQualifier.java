/*
 * Value object that wraps one script string; instances are equal only when they have the same
 * exact class and ObjectUtils.o accepts both scripts.
 */
package unnamed;

public final class ScriptQualifier implements ml5 {
    public final String script;

    public ScriptQualifier(String script) {
        // A null script throws NullPointerException here, so hashCode and toString can read script
        // without a check.
        script.getClass();
        this.script = script;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        String thisScript = this.script;
        String otherScript = ((ScriptQualifier) other).script;
        return ObjectUtils.o(thisScript, otherScript);
    }

    @Override
    public final int hashCode() {
        return this.script.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.j("ScriptQualifier(script='", this.script, "')");
    }
}
