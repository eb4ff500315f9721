package unnamed;

public class PathCommands {
    public static Object CLOSE;
}
