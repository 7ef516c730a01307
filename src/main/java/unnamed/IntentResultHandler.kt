/*
 * Gets an authorization token for the current activity, launching the intent sender from the
 * authorization result when a pending intent is returned. clearState runs BackgroundTask on the IO
 * dispatcher and returns its result.
 */
package unnamed

import com.obvivan.ObviVanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IntentResultHandler(private val application: ObviVanApp) {
    suspend fun launchIntent(): String? {
        val result = Authorizer.DEFAULT.authorize(ActivityTracker.currentActivity())
        // Without a pending intent the token is already available.
        val pendingIntent = result.pendingIntent ?: return result.token
        // A pending intent without an intent sender ends with null.
        val intentSender = pendingIntent.intentSender ?: return null
        val launched = ResultLauncher.launch(
            PickerContract<SenderRequest, ActivityResult>(6),
            SenderRequest(intentSender, null, 0, 0),
        )
        // Any exception while reading the launched result yields null instead of propagating.
        return runCatching {
            TokenClient(application, TokenOptions())
            TokenClient.readResult(launched.data).token
        }.getOrNull()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun clearState(): Any? =
        withContext(
            Dispatchers.IO,
            BackgroundTask(application, null, 9) as suspend CoroutineScope.() -> Any?,
        )
}
