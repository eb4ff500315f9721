package unnamed;
public class ScrollableState {}
