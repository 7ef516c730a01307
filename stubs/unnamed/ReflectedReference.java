// Stand-in: kotlin's CallableReference (kotlin.jvm.internal) as ReflectiveAction extends it: a reference with
// no bound receiver (getMin.NO_RECEIVER), its owner class, name, JVM signature and flags, and the reflected
// form that computeReflected gives, made once; a reference that is its own reflected form (kotlin-reflect is not
// here; ReflectiveAction is its own) fails with KotlinReflectionNotSupportedError, as kotlin's getReflected does.
package unnamed;

public abstract class ReflectedReference {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    private ReflectedCallable reflected;

    protected ReflectedReference(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public abstract ReflectedCallable computeReflected();

    public ReflectedCallable getReflected() {
        if (reflected == null) {
            reflected = computeReflected();
        }
        if (reflected == this) {
            throw new kotlin.jvm.KotlinReflectionNotSupportedError();
        }
        return reflected;
    }
}
