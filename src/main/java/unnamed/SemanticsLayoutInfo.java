package unnamed;
public class SemanticsLayoutInfo {}
