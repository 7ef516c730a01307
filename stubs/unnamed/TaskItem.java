// Stand-in for the media extractor's section-reader setup arguments (the timestamp adjuster, the
// extractor output and the track-id generator that a TS payload reader is initialised with) under
// the renamed names of Dispatcher2.dispatch; MultiTypeHolder's program-association reader needs
// none of them, so no member is called.
package unnamed;

public class TaskItem {
}

class DispatchHandle {
}
