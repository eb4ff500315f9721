package unnamed;

/** A vertical arrangement under its short name (MateBoardContent's column: uo3.c, Arrangement.Top). */
public interface cd {
}
