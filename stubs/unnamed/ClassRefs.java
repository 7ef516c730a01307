// Stand-in: the Kotlin runtime's class references (KClass), as far as callers use them.
package unnamed;

public final class ClassRefs {
    public final Class type;

    private ClassRefs(Class type) {
        this.type = type;
    }

    public static ClassRefs of(Class type) {
        return new ClassRefs(type);
    }

    public String qualifiedName() {
        return type.getCanonicalName();
    }

    /** X::class: the KClass of a Java class (what Koin looks definitions up by). */
    public static kotlin.reflect.KClass kotlinClass(Class type) {
        return kotlin.jvm.JvmClassMappingKt.getKotlinClass(type);
    }
}
