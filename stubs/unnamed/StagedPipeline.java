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
}
