package unnamed;

public class FrameTypeSwitchMap {
    public static Object $SwitchMap$unnamed$HandleType;
}
