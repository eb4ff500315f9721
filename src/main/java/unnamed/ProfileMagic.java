package unnamed;

public class ProfileMagic {
    public static StackTraceElement[] emptyTrace;
    public static PaintHolder newPaint(){
        throw new UnsupportedOperationException("ProfileMagic.newPaint");
    }
}
