package unnamed;
public class ItemRangeInfo {}
