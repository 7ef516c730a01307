// Stand-in for Flogger's stack-inspecting platform helper base (renamed).
package unnamed;

public abstract class StackInspector {
}
