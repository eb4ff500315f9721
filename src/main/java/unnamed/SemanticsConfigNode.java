/*
 * Creates an empty SemanticsConfig, then hands this node to the callback from inside the
 * constructor, so the callback can fill the configuration that getSemanticsConfiguration returns.
 */
package unnamed;

public final class SemanticsConfigNode extends RectUtils {
    public final SemanticsNodeRef nodeHolder = new SemanticsNodeRef(this);
    public final SemanticsConfig semanticsConfiguration;

    public SemanticsConfigNode(OneArgFunction onSemanticsConfigurationSet) {
        this.semanticsConfiguration = new SemanticsConfig();
        onSemanticsConfigurationSet.invoke(this);
    }

    public static final DispatchFunction2 defaultSpec = new DispatchFunction2((byte) 11);

    @Override
    public final SemanticsConfig getSemanticsConfiguration() {
        return this.semanticsConfiguration;
    }
}
