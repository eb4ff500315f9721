package unnamed;

public class Measurers {
    public static void rememberTextMeasurer(UiComposer p0){
        throw new UnsupportedOperationException("Measurers.rememberTextMeasurer");
    }
}
