package unnamed;
public class ItemStyling {}
