package unnamed;

/** Warnings of the focus system, printed like the platform's focus warnings. */
public abstract class FocusLog {
    public static void log(String message) {
        System.out.println("FocusRelatedWarning: " + message);
    }
}
