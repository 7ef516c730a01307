package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;

/**
 * Stand-in for koin-android's androidContext() declaration (koin-android is an AAR, not served
 * here): declares the given Context as a single of Koin's root scope; kind 0 binds it as Context
 * and Application, like androidContext does for an Application.
 */
public final class AndroidContextDeclaration implements Function1<Module, Unit> {
    public final Context context;
    public final byte kind;

    public AndroidContextDeclaration(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Module module) {
        KClass type = JvmClassMappingKt.getKotlinClass((Class) (kind == 0 ? Application.class : Context.class));
        SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(), type, null, (scope, params) -> context,
                Kind.Singleton, Collections.emptyList()));
        module.indexPrimaryType(factory);
        if (kind == 0) {
            DefinitionBindingKt.bind(new KoinDefinition(module, factory), JvmClassMappingKt.getKotlinClass(Context.class));
        }
        return Unit.INSTANCE;
    }
}
