// Stand-in: Firebase's component monitor factory under the project's renamed name: makes the wrapped
// component inside a trace section of its name.
package unnamed;

import android.os.Trace;

public final class ComponentFactoryWrapper implements ComponentCreator {
    private final String name;
    private final ComponentInfo component;
    public final byte kind;

    public ComponentFactoryWrapper(String name, ComponentInfo component, byte kind) {
        this.name = name;
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object create(DependencyContainer container) {
        Trace.beginSection(name);
        try {
            return component.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
