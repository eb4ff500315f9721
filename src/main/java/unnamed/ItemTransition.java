package unnamed;
public class ItemTransition {}
