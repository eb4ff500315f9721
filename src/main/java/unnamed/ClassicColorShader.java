package unnamed;

public class ClassicColorShader {

}
