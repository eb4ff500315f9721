package unnamed;

public class ns {
    public static long c(long p0) {
        return Color2.fromArgbLong(p0);
    }
    public static float D(long p0) {
        return Color2.luminance(p0);
    }

    /** Whether focus search may visit the target: attached, with a placed layout node. */
    public static boolean z(FocusTarget node) {
        if (!node.isAttached) {
            return false;
        }
        ComposeTypes layoutNode = node.layoutNode;
        return layoutNode != null && layoutNode.isPlaced();
    }
}
