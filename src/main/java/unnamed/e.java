package unnamed;

/** A bound function reference under its obfuscated name (see FunctionRef), as UtilsKt's word-list lookup. */
public class e extends FunctionRef {
    public e(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
