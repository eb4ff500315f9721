package unnamed;
public class fu1 {}
