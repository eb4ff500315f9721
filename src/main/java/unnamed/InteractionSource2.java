package unnamed;
public class InteractionSource2 {}
