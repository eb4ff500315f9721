package unnamed;

/** A value computed from a scope: a(scope) gives it. */
public interface if3 {
    Object a(s32 scope);
}
