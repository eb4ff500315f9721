package unnamed;

/**
 * One font variation setting (an axis and its value) in a Settings2 list, which ResourceFontKey keys a font by. The
 * files only hold and compare settings; none calls a member of one.
 */
public interface Setting {
}
