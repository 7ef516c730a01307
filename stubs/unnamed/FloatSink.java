// Stand-in: Compose foundation's float delta receiver of a drag (foundation is not served).
package unnamed;

public interface FloatSink {
    void accept(float value);
}
