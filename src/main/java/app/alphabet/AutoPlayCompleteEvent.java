package app.alphabet;

/**
 * Posted when an auto-played page has finished its sound: the pager moves on
 */
public final class AutoPlayCompleteEvent {
}
