package unnamed;

/** A function of 5 arguments; Kotlin callers reach it through invoke. */
public interface Function5 extends kotlin.jvm.functions.Function5, FunctionBase {
}
