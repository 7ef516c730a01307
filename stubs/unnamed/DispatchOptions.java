// Stand-in: a renamed library type that Dispatcher2.dispatch (the media extractor's output a TS
// payload reader is set up with) and EventDispatcher hand on; no member is called.
package unnamed;

public class DispatchOptions {
}
