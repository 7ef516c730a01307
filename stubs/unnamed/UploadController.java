// Stand-in: the measurement SDK's upload controller (not served); a marker that picks NamedThreadFactory's kind 2.
package unnamed;

public final class UploadController {
}
