package unnamed;
public class PointerInput {}
