// Stand-in for an outside library's emitter (renamed ResultEmitter): told when a source is done.
package unnamed;

public interface ResultEmitter {
    void onComplete();
}
