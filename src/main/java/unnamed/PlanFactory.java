/*
 * Supplies a Planner built from a dependency graph that is read from the handler's provider. Both
 * branches chain factory objects, each wrapped by CachedProvider.of, into a plan input and plan
 * steps, and then into a PlannerFactory. That factory's result is null-checked and returned. Kind
 * 0 combines cache, config and three source-to-sink steps into a step set. The default branch uses
 * a single source over the application provider, empty defaults and AltStepFactory steps.
 */
package unnamed;

public final class PlanFactory implements ObjectFactory {

    /**
     * Chooses the branch in provide: 0 selects the GraphHolder graph, and any other value the
     * AltGraphHolder graph.
     */
    public final byte kind;
    public final ProviderRef handler;

    public PlanFactory(ProviderRef handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object provide() {
        byte kind = this.kind;
        ProviderRef handler = this.handler;
        switch (kind) {
            case 0:
                {
                    // The handler must yield a GraphHolder here; any other holder type fails the
                    // cast.
                    DependencyGraph graph = (DependencyGraph) ((GraphHolder) ((GraphProvider) handler).provide()).graph;
                    CachedProvider cacheProvider = (CachedProvider) graph.cacheProvider;
                    CachedProvider appProvider = (CachedProvider) graph.applicationProvider;
                    InstanceProvider contextFactory = (InstanceProvider) graph.contextFactory;
                    // inputs feeds both the plan input and the plan steps below, so both receive
                    // the same provider instance.
                    CachedProvider inputs = CachedProvider.of(new InputFactory(cacheProvider, appProvider, contextFactory, (byte) 11));
                    CachedProvider defaults = CachedProvider.of(DelegatingResolver.DEFAULT_FACTORY);
                    InstanceProvider configFactory = (InstanceProvider) graph.configFactory;
                    InstanceProvider clockFactory = (InstanceProvider) graph.clockFactory;
                    CachedProvider storageProvider = (CachedProvider) graph.storageProvider;
                    CachedProvider planInputs = CachedProvider.of(new PlanInputFactory(configFactory, clockFactory, contextFactory, storageProvider, appProvider, defaults, (byte) 19));
                    CachedProvider sourceProvider = (CachedProvider) graph.sourceProvider;
                    // The three source/step pairs share the source and sink providers and differ
                    // only in their kind bytes (12/6, 13/7, 14/8); the step set collects all three
                    // with the clock and application provider.
                    CachedProvider firstSource = CachedProvider.of(new StepSourceFactory(sourceProvider, (byte) 12));
                    CachedProvider sinkProvider = (CachedProvider) graph.sinkProvider;
                    CachedProvider firstStep = CachedProvider.of(new StepFactory(firstSource, sinkProvider, appProvider, (byte) 6));
                    CachedProvider secondSource = CachedProvider.of(new StepSourceFactory(sourceProvider, (byte) 13));
                    CachedProvider secondStep = CachedProvider.of(new StepFactory(secondSource, sinkProvider, appProvider, (byte) 7));
                    CachedProvider thirdSource = CachedProvider.of(new StepSourceFactory(sourceProvider, (byte) 14));
                    CachedProvider thirdStep = CachedProvider.of(new StepFactory(thirdSource, sinkProvider, appProvider, (byte) 8));
                    CachedProvider steps = CachedProvider.of(new StepSetFactory(firstStep, secondStep, thirdStep, clockFactory, appProvider));
                    CachedProvider executorProvider = (CachedProvider) graph.executorProvider;
                    // This kind 17 plan input takes the inputs, the plan inputs and the step set;
                    // the default branch builds the same factory kind from different parts.
                    CachedProvider planInput = CachedProvider.of(new PlanInputFactory(inputs, planInputs, steps, appProvider, executorProvider, contextFactory, (byte) 17));
                    CachedProvider schedulerProvider = (CachedProvider) graph.schedulerProvider;
                    CachedProvider loggerProvider = (CachedProvider) graph.loggerProvider;
                    CachedProvider planSteps = CachedProvider.of(new PlanStepFactory(schedulerProvider, inputs, steps, loggerProvider, appProvider, contextFactory, clockFactory));
                    // The planner factory is wrapped and provided at once, so only the planner
                    // leaves this method, and Checks.checkNotNull guards it.
                    Planner planner = (Planner) CachedProvider.of(new PlannerFactory(planInput, planSteps, steps, contextFactory, (byte) 0)).provide();
                    Checks.checkNotNull(planner);
                    return planner;
                }
            default:
                {
                    // The default branch expects an AltGraphHolder from the same handler.
                    DependencyGraph graph = (DependencyGraph) ((AltGraphHolder) ((GraphProvider) handler).provide()).graph;
                    CachedProvider appProvider = (CachedProvider) graph.applicationProvider;
                    // A single source over the application provider is passed wherever kind 0
                    // passes inputs, both to the plan input and to the plan steps.
                    CachedProvider source = CachedProvider.of(new StepSourceFactory(appProvider, (byte) 15));
                    CachedProvider defaults = CachedProvider.of(FactoryDefaults.EMPTY_FACTORY);
                    InstanceProvider clockFactory = (InstanceProvider) graph.clockFactory;
                    // Steps come from AltStepFactory with the clock and application provider
                    // rather than from a set of three steps.
                    CachedProvider steps = CachedProvider.of(new AltStepFactory(clockFactory, appProvider, (byte) 9));
                    CachedProvider executorProvider = (CachedProvider) graph.executorProvider;
                    InstanceProvider contextFactory = (InstanceProvider) graph.contextFactory;
                    CachedProvider planInput = CachedProvider.of(new PlanInputFactory(source, defaults, steps, appProvider, executorProvider, contextFactory, (byte) 17));
                    CachedProvider schedulerProvider = (CachedProvider) graph.schedulerProvider;
                    CachedProvider loggerProvider = (CachedProvider) graph.loggerProvider;
                    CachedProvider planSteps = CachedProvider.of(new PlanStepFactory(schedulerProvider, source, steps, loggerProvider, appProvider, contextFactory, clockFactory));
                    Planner planner = (Planner) CachedProvider.of(new PlannerFactory(planInput, planSteps, steps, contextFactory, (byte) 0)).provide();
                    Checks.checkNotNull(planner);
                    return planner;
                }
        }
    }
}
