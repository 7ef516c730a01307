// Stand-in: Compose foundation's PressGestureScope (the press of a tap gesture) under the app's renamed name; the tap
// gesture loop (SuspendHelper.scan) is handed it, and nothing here calls its members.
package unnamed;

public final class ProgressWorker {
}
