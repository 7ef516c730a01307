package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A screen of the app's navigation: its route, with a {name} slot for its argument. */
class Destination(val route: String)

/** The app's destinations, and the route it shows now. */
object Destinations {
    val readerRoute = lazy { Destination("reader/{path}") }

    /** The route the app navigated to last (null before the first navigation). */
    val current = MutableStateFlow<String?>(null)
}

object DestinationArgs {
    /** The destination's route with its argument slot filled. */
    fun withArgument(destination: Destination, argument: String): String =
        destination.route.replace(Regex("\\{[^}]*\\}"), Regex.escapeReplacement(argument))
}

/** What navigates the app's screens, with the context it starts them in. */
interface AppController {
    val context: android.content.Context

    fun navigate(route: String)

    /** Adds the books at the given paths to the library. */
    fun addAllBooks(paths: Collection<*>)

    /** Whether the platform can pin a book's widget to the home screen (a book menu's item shows then). */
    fun isEnabled(): Boolean = false

    /** Reports a text to the log. */
    fun report(text: String) {
        android.util.Log.i("AppController", text)
    }
}
