/*
 * Keeps a shared zero-length stack trace and makes new paint holders.
 */
package unnamed;

public class ProfileMagic {
    public static StackTraceElement[] emptyTrace = new StackTraceElement[0];
    /** A new anti-aliased paint. */
    public static PaintHolder newPaint(){
        return new PaintHolder();
    }
}
