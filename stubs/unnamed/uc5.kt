// Stand-in: Compose UI's PointerEventPass under its renamed name (the pass a pointer handler awaits events in).
package unnamed

enum class uc5 { Initial, Main, Final }
