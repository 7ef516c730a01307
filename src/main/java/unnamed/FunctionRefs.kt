package unnamed

// Kotlin's function types under the names UiUtils gives them: a one-argument visitor/predicate and
// a no-argument action (click, dismiss and close handlers).
typealias Function1Ref = (Any?) -> Any?

typealias Function2Ref = () -> Unit
