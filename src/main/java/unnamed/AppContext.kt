package unnamed

import android.content.Context
import org.koin.core.context.GlobalContext

/** The application context, as the app's container (Koin) holds it. */
object AppContext {
    @JvmStatic
    fun get(): Context = GlobalContext.get().get()
}
