package unnamed;

import kotlin.Unit;

/**
 * The read-aloud settings' remembered actions: kinds 22/23 step the pitch down/up and 24/25 the
 * speed down/up by 0.1 (TtsController rounds and bounds them); kind 26 is the label-width local's
 * default (none); the other kinds are the do-nothing defaults of an omitted click.
 */
public final class TtsSettingsAction implements Producer {
    public final byte kind;

    public TtsSettingsAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TtsController controller = TtsController.INSTANCE;
        switch (kind) {
            case 22:
                controller.setPitch(TtsController.pitchState.getFloatValue() - 0.1f);
                break;
            case 23:
                controller.setPitch(TtsController.pitchState.getFloatValue() + 0.1f);
                break;
            case 24:
                controller.setSpeed(TtsController.speedState.getFloatValue() - 0.1f);
                break;
            case 25:
                controller.setSpeed(TtsController.speedState.getFloatValue() + 0.1f);
                break;
            case 26:
                return null;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
