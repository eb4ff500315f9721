package unnamed;

/** Any function value; kind() is how many arguments it takes (Kotlin's FunctionBase.getArity). */
public interface FunctionBase extends Function {
    int kind();
}
