// Stand-in join: pb3 (the app's renamed multi-kind lambda class) under another name; Compose UI's
// layout-node constructor is one (NodeFactories.Constructor). Kind 13 (a shelf menu's confirm) refreshes the library.
package unnamed;

public class FactoryLambda extends pb3 {
    public FactoryLambda() {
        super();
    }

    public FactoryLambda(byte kind) {
        super(kind);
    }

    @Override
    public Object invoke() {
        if (kind == 13) {
            kotlinx.coroutines.BuildersKt.launch(BookRepository2.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> BookRepository2.getInstance().refreshLibrary(cont));
            return kotlin.Unit.INSTANCE;
        }
        return super.invoke();
    }
}
