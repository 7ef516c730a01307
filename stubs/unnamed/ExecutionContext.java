// Stand-in for the context a ktor pipeline runs in (renamed ExecutionContext): plain marker.
package unnamed;

public interface ExecutionContext {
}
