/*
 * Calls a function object with the given arguments. A Kotlin FunctionN of matching arity, or a
 * Runnable when there are no arguments, is called directly. Otherwise reflection picks a public
 * invoke, run, call, apply or accept method of that arity, preferring an invoke whose parameters
 * are all Object. Errors the target throws are rethrown unwrapped, and a null function gives null.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Part of the Compose UI stand-in: calls one of the app's function objects (its many renamed
 * Function0/1/2/3 interfaces, Kotlin functions, Runnables) with the given arguments, so the
 * stand-in does not depend on which of those names a caller used.
 */
public final class Fn {
    private Fn() {
    }

    public static Object call(Object fn, Object... args) {
        if (fn == null) {
            return null;
        }
        switch (args.length) {
            case 0:
                if (fn instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0) fn).invoke();
                if (fn instanceof Runnable) { ((Runnable) fn).run(); return kotlin.Unit.INSTANCE; }
                break;
            case 1:
                if (fn instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1) fn).invoke(args[0]);
                break;
            case 2:
                if (fn instanceof kotlin.jvm.functions.Function2) return ((kotlin.jvm.functions.Function2) fn).invoke(args[0], args[1]);
                break;
            case 3:
                if (fn instanceof kotlin.jvm.functions.Function3) return ((kotlin.jvm.functions.Function3) fn).invoke(args[0], args[1], args[2]);
                break;
            default:
                break;
        }
        Method m = find(fn.getClass(), args.length);
        if (m == null) {
            throw new IllegalArgumentException(fn.getClass().getName() + " has no invoke of " + args.length + " arguments");
        }
        try {
            m.setAccessible(true);
            return m.invoke(fn, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Method find(Class<?> c, int arity) {
        Method best = null;
        for (Method m : c.getMethods()) {
            if (m.getParameterCount() != arity || m.isBridge() && best != null) continue;
            String n = m.getName();
            if (n.equals("invoke") || n.equals("run") || n.equals("call") || n.equals("apply") || n.equals("accept")) {
                boolean allObject = true;
                for (Class<?> p : m.getParameterTypes()) allObject &= p == Object.class;
                if (allObject && n.equals("invoke")) return m;
                if (best == null) best = m;
            }
        }
        return best;
    }
}
