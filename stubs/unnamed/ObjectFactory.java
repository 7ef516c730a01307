// Stand-in: the Dagger graph that PlanFactory (a Dagger factory of a planner) wires, under the app's
// renamed names: ObjectFactory (a Provider: provide gives its value), CachedProvider (DoubleCheck: the value
// made once), InstanceProvider (InstanceFactory: a given value, by provide or get; both are also
// ComponentProviders, whose get is provide, as ServiceFactory reads them), the component holders (GraphProvider,
// GraphHolder, AltGraphHolder, DependencyGraph: the component's providers), and the factories of the
// planner's parts, each of which makes its part (a PlanPart: the factory, its kind and its dependencies'
// values) and, for PlannerFactory, the Planner over them. The library's own parts are not here; nothing
// in the build asks for a planner.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ObjectFactory {
    Object provide();
}

interface ProviderRef {
}

interface GraphProvider extends ProviderRef, ObjectFactory {
}

final class GraphHolder {
    final Object graph;

    GraphHolder(Object graph) {
        this.graph = graph;
    }
}

final class AltGraphHolder {
    final Object graph;

    AltGraphHolder(Object graph) {
        this.graph = graph;
    }
}

final class DependencyGraph {
    Object cacheProvider;
    Object applicationProvider;
    Object contextFactory;
    Object configFactory;
    Object clockFactory;
    Object storageProvider;
    Object sourceProvider;
    Object sinkProvider;
    Object executorProvider;
    Object schedulerProvider;
    Object loggerProvider;
}

final class CachedProvider implements ObjectFactory, ComponentProvider, ProviderRef {
    private final ObjectFactory factory;
    private Object value;
    private boolean made;

    private CachedProvider(ObjectFactory factory) {
        this.factory = factory;
    }

    static CachedProvider of(ObjectFactory factory) {
        return factory instanceof CachedProvider ? (CachedProvider) factory : new CachedProvider(factory);
    }

    /** of, as a lazy reference to the value (ProviderFactory2 kind 16 hands one to its scheduler). */
    static ProviderRef wrap(ObjectFactory factory) {
        return of(factory);
    }

    @Override
    public synchronized Object provide() {
        if (!made) {
            value = factory.provide();
            made = true;
        }
        return value;
    }

    /** provide under the name ServiceFactory calls (Dagger's Provider.get). */
    @Override
    public Object get() {
        return provide();
    }
}

final class InstanceProvider implements ObjectFactory, ComponentProvider {
    final Object instance;

    InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object provide() {
        return instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}

/** A part of the planner: the factory that made it, its kind and its dependencies' values. */
final class PlanPart {
    final String factory;
    final int kind;
    final List<Object> values;

    PlanPart(String factory, int kind, List<Object> values) {
        this.factory = factory;
        this.kind = kind;
        this.values = values;
    }
}

abstract class PartFactory implements ObjectFactory {
    final ObjectFactory[] dependencies;
    final byte kind;

    PartFactory(byte kind, ObjectFactory... dependencies) {
        this.kind = kind;
        this.dependencies = dependencies;
    }

    List<Object> values() {
        List<Object> values = new ArrayList<>();
        for (ObjectFactory dependency : dependencies) {
            values.add(dependency.provide());
        }
        return values;
    }

    @Override
    public Object provide() {
        return new PlanPart(getClass().getSimpleName(), kind, values());
    }
}

final class InputFactory extends PartFactory {
    InputFactory(ObjectFactory a, ObjectFactory b, ObjectFactory c, byte kind) {
        super(kind, a, b, c);
    }
}

final class PlanInputFactory extends PartFactory {
    PlanInputFactory(ObjectFactory a, ObjectFactory b, ObjectFactory c, ObjectFactory d, ObjectFactory e, ObjectFactory f, byte kind) {
        super(kind, a, b, c, d, e, f);
    }
}

final class StepSourceFactory extends PartFactory {
    StepSourceFactory(ObjectFactory source, byte kind) {
        super(kind, source);
    }
}

final class StepFactory extends PartFactory {
    StepFactory(ObjectFactory source, ObjectFactory sink, ObjectFactory application, byte kind) {
        super(kind, source, sink, application);
    }
}

final class AltStepFactory extends PartFactory {
    AltStepFactory(ObjectFactory clock, ObjectFactory application, byte kind) {
        super(kind, clock, application);
    }
}

final class StepSetFactory extends PartFactory {
    StepSetFactory(ObjectFactory a, ObjectFactory b, ObjectFactory c, ObjectFactory clock, ObjectFactory application) {
        super((byte) 0, a, b, c, clock, application);
    }
}

final class PlanStepFactory extends PartFactory {
    PlanStepFactory(ObjectFactory a, ObjectFactory b, ObjectFactory c, ObjectFactory d, ObjectFactory e, ObjectFactory f, ObjectFactory g) {
        super((byte) 0, a, b, c, d, e, f, g);
    }
}

final class PlannerFactory extends PartFactory {
    PlannerFactory(ObjectFactory input, ObjectFactory steps, ObjectFactory stepSet, ObjectFactory context, byte kind) {
        super(kind, input, steps, stepSet, context);
    }

    @Override
    public Object provide() {
        return new Planner(values());
    }
}

/** The planner: its input, steps, step set and context, as its factory was handed them. */
final class Planner {
    final List<Object> parts;

    Planner(List<Object> parts) {
        this.parts = parts;
    }
}

/** The factories with no dependencies. */
final class FactoryDefaults {
    static final ObjectFactory EMPTY_FACTORY = new InstanceProvider(null);

    private FactoryDefaults() {
    }
}
