/*
 * At class load, builds a registry that maps each of seven classes to its encoder instance. The
 * second map starts empty, and every put into the first map is followed by a remove of the same
 * class from the second, so the second map ends empty.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeHandlerRegistry {
    public static final InjectionDispatcher registry;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put(TypeHandlerRegistry.class, SelfEncoder.INSTANCE);
        // Each remove keeps a class from sitting in both maps; because the second map is empty
        // here, these removes change nothing.
        hashMap2.remove(TypeHandlerRegistry.class);
        hashMap.put(ClientMetrics.class, ClientMetricsEncoder.INSTANCE);
        hashMap2.remove(ClientMetrics.class);
        hashMap.put(LogEventDropped.class, LogEventEncoder.INSTANCE);
        hashMap2.remove(LogEventDropped.class);
        hashMap.put(Window.class, WindowEncoder.INSTANCE);
        hashMap2.remove(Window.class);
        hashMap.put(LogSourceMetrics.class, LogSourceEncoder.INSTANCE);
        hashMap2.remove(LogSourceMetrics.class);
        hashMap.put(GlobalMetrics.class, GlobalMetricsEncoder.INSTANCE);
        hashMap2.remove(GlobalMetrics.class);
        hashMap.put(AppNamespace.class, AppNamespaceEncoder.INSTANCE);
        hashMap2.remove(AppNamespace.class);
        // The dispatcher receives fresh copies of both maps, not the maps built in this block.
        registry = new InjectionDispatcher(new HashMap(hashMap), new HashMap(hashMap2), (byte) 14);
    }
}
