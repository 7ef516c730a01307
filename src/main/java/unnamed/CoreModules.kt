package unnamed

import org.koin.dsl.module

/** The core Koin module: the library (its database opened by AppBootstrap) for the app modules' callers. */
object CoreModules {
    @JvmField
    val module = module {
        single { AppBootstrap.getInstance(get()) }
        single<BookRepository> { get<BookRepository2>() }
    }
}
