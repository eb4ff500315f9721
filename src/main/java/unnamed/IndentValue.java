package unnamed;

public class IndentValue {
    /** The companion instance. */
    public static final IndentValue DEFAULT = new IndentValue();
}
