/*
 * Mutable holder for the parts of a component build: context, settings, request, listener,
 * callback and extras. The copy constructor and copy() both make a new holder that shares the same
 * six references. Reassigning a field on the copy leaves the source unchanged, but changes made
 * inside a shared object, such as the extras Bundle, are seen through both.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ComponentBuilder {

    public Context context;
    public BuilderSettings settings;
    public BuilderRequest request;
    public BuilderListener listener;
    public BuilderCallback callback;
    public Bundle extras;

    public ComponentBuilder() {
    }

    public ComponentBuilder(ComponentBuilder componentBuilder) {
        this.context = componentBuilder.context;
        this.settings = componentBuilder.settings;
        this.extras = componentBuilder.extras;
        this.request = componentBuilder.request;
        this.callback = componentBuilder.callback;
        this.listener = componentBuilder.listener;
    }

    public final ComponentBuilder copy() {
        ComponentBuilder componentBuilder = new ComponentBuilder();
        componentBuilder.context = this.context;
        componentBuilder.settings = this.settings;
        componentBuilder.extras = this.extras;
        componentBuilder.request = this.request;
        componentBuilder.callback = this.callback;
        componentBuilder.listener = this.listener;
        return componentBuilder;
    }
}
