package unnamed;

/** The switch table of a `when` over HandleType: ordinal -> branch (1 start, 2 end, 3 cursor). */
public class FrameTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$HandleType;

    static {
        int[] map = new int[HandleType.values().length];
        map[HandleType.SELECTION_START.ordinal()] = 1;
        map[HandleType.SELECTION_END.ordinal()] = 2;
        map[HandleType.CURSOR.ordinal()] = 3;
        $SwitchMap$unnamed$HandleType = map;
    }
}
