/*
 * Cold flow that, on each collect, subscribes to loaderStorage and passes it the downstream
 * collector wrapped in AuthorNameSortFlow, along with the settings, enabled flag and other
 * constructor values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScopedLoadFlow(
    val loaderStorage: LoaderStorage,
    val readerSettingsStorage: SettingsStorage,
    val coroutineContextProvider: ObservableSubject,
    val enabled: Boolean,
    val coroutineDispatcherFactory: AppModuleProvider,
    val scopeFactory: String,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        loaderStorage.collect(
            AuthorNameSortFlow(
                collector,
                readerSettingsStorage,
                coroutineContextProvider,
                enabled,
                coroutineDispatcherFactory,
                scopeFactory,
            )
        )
    }
}
