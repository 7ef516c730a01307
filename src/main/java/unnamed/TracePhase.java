/*
 * Defines a staged pipeline whose eighteen shared stages are created once in the static block,
 * each with tag 5, a display name and false. Several names repeat: four "State", three "Before",
 * and two each of "After", "Transform" and "Receive". Stages with the same name are therefore told
 * apart by object identity, not by name. Each instance passes its own stage array to
 * StagedPipeline and keeps a kind byte.
 */
package unnamed;

public final class TracePhase extends StagedPipeline {

	public static final PipelineStage beforeStart;
	public static final PipelineStage stateMain;
	public static final PipelineStage afterEnd;
	public static final PipelineStage beforeSecond;
	public static final PipelineStage stateSecond;
	public static final PipelineStage transform;
	public static final PipelineStage render;
	public static final PipelineStage send;
	public static final PipelineStage receive;
	public static final PipelineStage parse;
	public static final PipelineStage transformAlt;
	public static final PipelineStage stateAlt;
	public static final PipelineStage afterAlt;
	public static final PipelineStage beforeAlt;
	public static final PipelineStage stateThird;
	public static final PipelineStage monitoring;
	public static final PipelineStage engine;
	public static final PipelineStage receiveAlt;
	/**
	 * kind is stored, but isEnabled ignores it.
	 */
	public final byte kind;

	public TracePhase(PipelineStage[] stages, byte kind) {
		super(stages);
		this.kind = kind;
	}

	@Override
	public final boolean isEnabled() {
		// Every instance reports enabled whatever its kind; reading kind into a local has no
		// effect.
		byte kind = this.kind;
		return true;
	}

	static {
		// The stages are built once, in declaration order, when the class initializes and before
		// any instance can reference them.
		beforeStart = new PipelineStage((byte) 5, "Before", false);
		stateMain = new PipelineStage((byte) 5, "State", false);
		afterEnd = new PipelineStage((byte) 5, "After", false);
		beforeSecond = new PipelineStage((byte) 5, "Before", false);
		stateSecond = new PipelineStage((byte) 5, "State", false);
		transform = new PipelineStage((byte) 5, "Transform", false);
		render = new PipelineStage((byte) 5, "Render", false);
		send = new PipelineStage((byte) 5, "Send", false);
		receive = new PipelineStage((byte) 5, "Receive", false);
		parse = new PipelineStage((byte) 5, "Parse", false);
		transformAlt = new PipelineStage((byte) 5, "Transform", false);
		stateAlt = new PipelineStage((byte) 5, "State", false);
		afterAlt = new PipelineStage((byte) 5, "After", false);
		beforeAlt = new PipelineStage((byte) 5, "Before", false);
		stateThird = new PipelineStage((byte) 5, "State", false);
		monitoring = new PipelineStage((byte) 5, "Monitoring", false);
		engine = new PipelineStage((byte) 5, "Engine", false);
		receiveAlt = new PipelineStage((byte) 5, "Receive", false);
	}
}
