package unnamed;

/** A value being parsed that can be copied (kotlinx-datetime's parser Copyable under its short name): a() is the copy. */
public interface fy {
    Object a();
}
