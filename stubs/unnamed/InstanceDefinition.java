// Stand-in: Koin's BeanDefinition under its renamed name: what is made (its name) and the factory that makes it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class InstanceDefinition {
    public final String name;
    public final Function2<InstanceScope, InstanceParameters, Object> factory;

    public InstanceDefinition(String name, Function2<InstanceScope, InstanceParameters, Object> factory) {
        this.name = name;
        this.factory = factory;
    }

    @Override
    public String toString() {
        return "[Singleton: '" + name + "']";
    }
}
