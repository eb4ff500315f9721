package unnamed;

public class AppIcons {
    public static IconImage check(){
        throw new UnsupportedOperationException("AppIcons.check");
    }
}
