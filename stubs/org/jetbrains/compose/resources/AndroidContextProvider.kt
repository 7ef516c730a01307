// Stand-in: Compose Multiplatform resources' AndroidContextProvider (an AAR, not served here): the
// application context, which the library's start-up provider records; here the app's container
// (Koin) hands it over.
package org.jetbrains.compose.resources

import android.content.Context
import org.koin.core.context.GlobalContext

object AndroidContextProvider {
    @JvmStatic
    val ANDROID_CONTEXT: Context?
        get() = GlobalContext.getOrNull()?.getOrNull<Context>()
}
