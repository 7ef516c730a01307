package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for the HTTP client's pipeline (renamed in the app; the served client's pipeline keeps
 * its phase list private): an ordered list of phases, and whether it runs in development mode.
 */
public abstract class StagedPipeline {
    public final ArrayList<Object> phases;

    protected StagedPipeline(PipelineStage... stages) {
        this.phases = new ArrayList<>(Arrays.asList(stages));
    }

    public abstract boolean isEnabled();

    /** The index of the phase (itself or its entry) in the list, -1 when absent. */
    public final int indexOfPhase(PipelineStage phase) {
        for (int i = 0; i < phases.size(); i++) {
            Object item = phases.get(i);
            if (item == phase || item instanceof PhaseEntry && ((PhaseEntry) item).phase == phase) return i;
        }
        return -1;
    }

    public final boolean hasPhase(PipelineStage phase) {
        return indexOfPhase(phase) >= 0;
    }

    /** Adds an interceptor to the phase, which must be in the list. */
    public final void addInterceptor(PipelineStage phase, Object interceptor) throws PhaseNotRegisteredException {
        int index = indexOfPhase(phase);
        if (index < 0) throw new PhaseNotRegisteredException("Phase " + phase + " was not registered for this pipeline", (byte) 1);
        Object item = phases.get(index);
        PhaseEntry entry = item instanceof PhaseEntry ? (PhaseEntry) item : new PhaseEntry(phase, null);
        phases.set(index, entry);
        entry.interceptors.add(interceptor);
    }

    /** intercept: adds an interceptor to the phase (the name the plugins' install code uses). */
    public final void submit(PipelineStage phase, Object interceptor) throws PhaseNotRegisteredException {
        addInterceptor(phase, interceptor);
    }
}
