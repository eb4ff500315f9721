package unnamed;

public class j7 {
    public static g7 a(){
        throw new UnsupportedOperationException("j7.a");
    }
}
