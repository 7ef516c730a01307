// Stand-in: Compose UI's custom focus-destination result (its focus system is not served here).
package unnamed

enum class FocusResult {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled,
}
