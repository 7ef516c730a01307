package unnamed;

/** A press that a clickable node (JobManager) keeps until it is released or cancelled. */
public class JobEntry extends PressEvent {
}
