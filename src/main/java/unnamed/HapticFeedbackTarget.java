package unnamed;

/** Performs the platform haptic feedback (HapticPerformer over a view). */
public interface HapticFeedbackTarget {
    void performHaptic();
}
