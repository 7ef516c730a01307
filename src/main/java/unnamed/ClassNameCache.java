/*
 * Caches the Java class name for each TypeRef in one shared concurrent map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassNameCache {

    public static final ConcurrentHashMap<TypeRef, String> cache = new ConcurrentHashMap<>();

    public static final String nameOf(TypeRef token) {
        TypeRef reified = token;
        reified.getClass();

        ConcurrentHashMap cache = ClassNameCache.cache;
        // On a miss the name is computed and put; two threads that miss at once may each compute
        // and put it.
        String name = (String) cache.get(reified);
        if (name == null) {
            Class<?> javaClass = BaseMap.toJavaClass(reified);
            name = javaClass.getName();
            cache.put(reified, name);
        }
        return name;
    }
}
