package unnamed;

/**
 * A set-of-days choice (UtilsKt.mapStyleToList gives its days as zr's lists). GUESS: nothing builds or reads it and
 * its constants stand in no file; the three kinds follow the function's neighbour setBitIndices (a day mask -> the
 * day numbers 1..n it holds) and the app's daily reminder.
 */
public enum l70 {
    EVERY_DAY,
    WEEKDAYS,
    WEEKENDS;
}
