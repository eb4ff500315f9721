package unnamed;

/** The reduced-motion setting: follow the device, always reduce motion, or never. */
public enum MotionChoice implements ReducedMotion {
    DEVICE,
    REDUCED,
    FULL
}
