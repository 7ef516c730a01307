// Stand-in: Compose Multiplatform resources' stringResource and vectorResource (not served here) for
// the app's resource tables: a string resource (TaggedSet, or a table's LazyHolder of one) is read
// from the app's strings, formatted with its arguments; a drawable becomes a named image placeholder.
package org.jetbrains.compose.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.ComposeSupport
import unnamed.Composer
import unnamed.DrawableResource
import unnamed.TaggedSet

@Composable
fun stringResource(resource: Any, vararg formatArgs: Any): String {
    val res = (if (resource is Lazy<*>) resource.value else resource) as TaggedSet
    return ComposeSupport.getLocalizedStringWithArgs(res, formatArgs.map { it }.toTypedArray(), Composer.of(currentComposer))
}

@Composable
fun vectorResource(resource: DrawableResource): ImageVector = ImageVector(resource.key)
