package unnamed;

public class Borders {
    public static RectShape RECTANGLE;
    public static final int VARIANT = 0;
    public static FlagBorder FLAG_1;
    public static FlagBorder FLAG_2;
    public static FlagBorder FLAG_4;
    public static FlagBorder FLAG_8;
    public static FlagBorder FLAG_16;
    public static FlagBorder FLAG_32;
    public static FlagBorder FLAG_64;
    public static FlagBorder FLAG_128;
    public static Border UNFLAGGED;
    public static Object circleShape;
    public static UiModifier borderWith(UiModifier p0, Object p1, Object p2, RoundedShape p3){
        throw new UnsupportedOperationException("Borders.borderWith");
    }
    public static UiModifier solid(NoOpModifier p0, Object p1, Object p2){
        throw new UnsupportedOperationException("Borders.solid");
    }
    public static Modifier4 elevated(Modifier4 p0, float p1){
        throw new UnsupportedOperationException("Borders.elevated");
    }
}
