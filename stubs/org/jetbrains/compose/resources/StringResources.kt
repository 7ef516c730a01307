// Stand-in: Compose Multiplatform resources' getString (an AAR, not served here): the text of a string
// resource in the application context (see AndroidContextProvider).
package org.jetbrains.compose.resources

import unnamed.ComposeSupport
import unnamed.TaggedSet

suspend fun getString(resource: TaggedSet): String = ComposeSupport.resolve(AndroidContextProvider.ANDROID_CONTEXT!!, resource)
