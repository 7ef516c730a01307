// Stand-in: Compose Multiplatform resources' suspend getString(StringResource) and getString(StringResource,
// vararg formatArgs), as formatString (an AAR, not served
// here): the text of a table entry (a TaggedSet, or the LazyHolder of a generated table) in the
// application's string resources.
package unnamed

import org.jetbrains.compose.resources.AndroidContextProvider

suspend fun resolveString(resource: Any): String {
    val set = (if (resource is LazyHolder<*>) resource.value else resource) as TaggedSet
    val context = AndroidContextProvider.ANDROID_CONTEXT ?: return set.tag
    return ComposeSupport.resolve(context, set)
}

suspend fun formatString(resource: Any, vararg args: Any?): String = String.format(resolveString(resource), *args)
