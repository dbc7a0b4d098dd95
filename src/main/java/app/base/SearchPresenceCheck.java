package app.base;

/**
 * Reports whether a search is present for the given string.
 */
public interface SearchPresenceCheck {

    boolean doesSearchPresent(final String STRING);

}
