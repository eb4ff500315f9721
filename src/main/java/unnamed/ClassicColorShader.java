package unnamed;

/** The classic theme's flat tile brush: one colour (ShadowUtils.createColors). */
public class ClassicColorShader extends SolidShader {
    public ClassicColorShader(long value) {
        super(value);
    }
}
