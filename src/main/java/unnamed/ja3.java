package unnamed;
public class ja3 {}
