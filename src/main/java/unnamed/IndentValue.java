package unnamed;

public class IndentValue {
    public static IndentValue DEFAULT;
}
