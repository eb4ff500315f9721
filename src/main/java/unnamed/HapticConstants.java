package unnamed;

/** Haptic feedback constants: the default is the text-handle-move tick (platform constant 9). */
public final class HapticConstants {
    public static final int DEFAULT_FEEDBACK = android.view.HapticFeedbackConstants.TEXT_HANDLE_MOVE;

    private HapticConstants() {
    }
}
