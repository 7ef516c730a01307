package unnamed

import java.lang.reflect.Method

/** The platform classes and methods that ReaderUtils looks up by reflection, cached after the first lookup. */
object ReflectionCache {
    @JvmField
    var systemPropertiesClass: Class<*>? = null

    @JvmField
    var getBooleanMethod: Method? = null

    @JvmField
    var accessibilityViewIdMethod: Method? = null
}
