package unnamed;

/** Kotlin's Function marker under its short name: every function value is one (FunctionBase extends it). */
public interface co0 extends Function {
}
