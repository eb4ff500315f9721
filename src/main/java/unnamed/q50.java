package unnamed;

/** A font family of the system's default fonts (one of the shared families SharedHolders keeps). */
public class q50 extends FontFamily {
}
