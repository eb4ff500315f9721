package unnamed;

/** Any function value; kind() is how many arguments it takes (Kotlin's FunctionBase.getArity). */
public interface FunctionBase extends co0 {
    /** The arity of the first function interface the value implements, counting up from none. */
    default int kind() {
        Class[] byArity = {fn0.class, qn0.class, un0.class, vn0.class, wn0.class, Function5.class, yn0.class,
                zn0.class, ao0.class, bo0.class, gn0.class, hn0.class, in0.class, jn0.class, kn0.class, ln0.class,
                mn0.class, nn0.class, on0.class, pn0.class, rn0.class, sn0.class, tn0.class};
        for (int arity = 0; arity < byArity.length; arity++) {
            if (byArity[arity].isInstance(this)) {
                return arity;
            }
        }
        return -1;
    }
}
