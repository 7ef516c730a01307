package unnamed

/** The app's names for ktor's request method and response. */
typealias HttpMethod = io.ktor.http.HttpMethod
typealias HttpResponse = io.ktor.client.statement.HttpResponse

/** Receives the share of a download done so far, from 0 to 1. */
typealias ProgressListener = (Float) -> Unit
