/*
 * Bundles one type-tagged object that serves several small callback interfaces, together with
 * static helpers that build a message and throw. The byte type set at construction is read only by
 * create. There it chooses what the dependency container receives: a VersionPublisher over the
 * registered set and a shared VersionRegistry, one of three ExecutorsRegistrar scheduled
 * executors, the main executor, or the result of the installations or Firestore registrar factory.
 * The other interface methods ignore type.
 */
package unnamed;

import android.view.WindowManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.FileNotFoundException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class FactoryLambdas implements FloatFunction, Mapper, ComponentCreator, OnSuccessListener {
    public final byte type;

    public FactoryLambdas(byte type) {
        this.type = type;
    }

    public static void throwUnsupported() {
        throw new StatusException((byte) 7);
    }

    /**
     * The message is prefix, then idx in decimal, then ch as a single char: prefix "bad ", idx 3,
     * ch 'x' gives "bad 3x".
     */
    public static void throwIndexedIllegalArgument(int idx, int ch, String prefix) {
        throw new IllegalArgumentException((new StringBuilder(prefix)).append(idx).append((char) ch).toString());
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }

    /**
     * No separator is inserted after the fragment's string form, so what follows it directly.
     */
    public static void throwFragmentError(Object fragment, Object what) {
        throw new FragmentException("Fragment " + fragment + what);
    }

    /**
     * The message order is desc, value, what, which differs from the parameter order.
     */
    public static void throwIllegalStateWithPrefix(Object value, Object what, String desc) {
        throw new IllegalStateException((new StringBuilder(desc)).append(value).append(what).toString());
    }

    public static void throwIllegalStateWithSuffix(Object value, String desc) {
        throw new IllegalStateException((new StringBuilder(desc)).append(value).toString().toString());
    }

    /**
     * The message is desc + value + " has " + count: desc "list ", value "x", count 2 gives "list
     * x has 2".
     */
    public static void throwCountMismatch(String desc, int count, Object value) {
        throw new IllegalArgumentException((new StringBuilder(desc)).append(value).append((Object) " has ").append(count).toString());
    }

    public static void throwIllegalArgumentWithValues(String desc, Object value1, Object value2, Object value3) {
        throw new IllegalArgumentException((new StringBuilder(desc)).append(value1).append(value2).append(value3).toString());
    }

    public static void throwIllegalArgumentWithPrefix(Object value, String desc) {
        throw new IllegalArgumentException((new StringBuilder(desc)).append(value).toString());
    }

    public static void throwIllegalArgumentWithSuffix(Object value, String desc) {
        throw new IllegalArgumentException((new StringBuilder(desc)).append(value).toString());
    }

    public static void throwFileNotFound(Object value, String desc) {
        // sneakyThrow always throws, so this outer throw never runs; it only lets the compiler
        // treat the line as ending the method while a checked FileNotFoundException escapes
        // undeclared.
        throw FactoryLambdas.<RuntimeException>sneakyThrow(new FileNotFoundException((new StringBuilder(desc)).append(value).toString()));
    }

    /**
     * The result is cast to SuccessCallback, so a result of any other type fails with
     * ClassCastException.
     */
    @Override
    public void onSuccess(Object result) {
        ((SuccessCallback) result).onComplete();
    }

    @Override
    public float identity(float f) {
        return f;
    }

    /**
     * The cast and getClass call make a null input fail with NullPointerException and a
     * non-SourceValue input fail with ClassCastException; otherwise the input is not used.
     */
    @Override
    public Object apply(Object input) {
        ((SourceValue) input).getClass();
        ResultHolder holder = new ResultHolder();
        holder.value = new TaggedValue((byte) 9);
        return holder;
    }

    @Override
    public Object create(DependencyContainer resolver) {
        Object obj;
        // Every type not listed below, including 0, falls through to the Firestore registrar.
        switch (type) {
            case 1:
                Set versions = resolver.getSet(QualifiedKey.of(cv.class));
                VersionRegistry registry = VersionRegistry.instance;
                // Checked a second time while holding the class lock, so threads that race past
                // the first null check still create only one shared registry.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry((byte) 0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                obj = new VersionPublisher(versions, registry);
                break;
            case 11:
                obj = (ScheduledExecutorService) ExecutorsRegistrar.a.get();
                break;
            case 12:
                obj = (ScheduledExecutorService) ExecutorsRegistrar.c.get();
                break;
            case 13:
                obj = (ScheduledExecutorService) ExecutorsRegistrar.b.get();
                break;
            case 14:
                LazyValue executorLazy = ExecutorsRegistrar.a;
                // Returns the shared main executor instead of a scheduled executor from
                // ExecutorsRegistrar.
                obj = MainExecutor.INSTANCE;
                break;
            case 22:
                obj = FirebaseInstallationsRegistrar.a(resolver);
                break;
            default:
                obj = FirestoreRegistrar.a(resolver);
                break;
        }
        return obj;
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is not checked at run time and the original
        // Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
