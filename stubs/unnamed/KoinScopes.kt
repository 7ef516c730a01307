// Stand-in: Koin's scope qualifier under the app's renamed names (CoroutineForEachNameSuspend): the qualifier
// type and the root scope's qualifier, handing on to the served Koin.
package unnamed

typealias ScopeKey = org.koin.core.qualifier.Qualifier

object Definitions {
    /** Koin's root scope qualifier ("_root_"). */
    @JvmField
    val defaultQualifier: Lazy<Any> = lazy { org.koin.core.qualifier.named("_root_") }
}
