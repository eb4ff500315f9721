package unnamed;

public class UnicodeData {
    public static void instance(){
        throw new UnsupportedOperationException("UnicodeData.instance");
    }
}
