// Stand-in: Firebase's component runtime parts as FirebaseCollectionSupplier (the app's lazy component
// values) uses them: FirebaseProvider (Firebase's Provider: a value on demand), ComponentRuntime (the
// runtime of an app's components, giving each registered interface's value), ComponentContainer (what a
// component's factory is handed: the runtime, for the component's declared dependencies), ProviderRegistry
// (the app: its persistence key and its components by class), ContextResource (an app-keyed store on a
// context), EventPublisher (Firebase's event publisher, a marker) and CollectionSetting (whether data
// collection is on by default). No Firebase app is ever initialized here (see FirebaseApp).
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public interface FirebaseProvider {
    Object get();
}

final class ComponentRuntime implements DependencyContainer {
    final Map<QualifiedKey, FirebaseProvider> providers = new HashMap<>();

    @Override
    public Object get(QualifiedKey key) {
        FirebaseProvider provider = providers.get(key);
        return provider == null ? null : provider.get();
    }
}

final class ComponentContainer implements DependencyContainer {
    final ComponentInfo component;
    final ComponentRuntime runtime;

    ComponentContainer(ComponentInfo component, ComponentRuntime runtime) {
        this.component = component;
        this.runtime = runtime;
    }

    @Override
    public Object get(QualifiedKey key) {
        return runtime.get(key);
    }
}

final class ProviderRegistry {
    final String name;
    final String applicationId;
    final Map<Class, Object> components = new HashMap<>();

    ProviderRegistry(String name, String applicationId) {
        this.name = name;
        this.applicationId = applicationId;
    }

    /** The key the app's stored settings are named by: its name and application id. */
    String persistenceKey() {
        return name + "+" + applicationId;
    }
}

final class ContextResource {
    final Context context;
    final String key;

    ContextResource(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}

interface EventPublisher {
}

final class CollectionSetting {
    boolean enabled;
}
