package app.exception;

/**
 * Implementations must accept a null message and must never return null.
 */
public interface MessageFormatter {

    /**
     * <p>Formats an exception message with additional context information.</p>
     *
     * @param message the original exception's message, possibly <code>null</code>.
     * @return the formatted exception message, never <code>null</code>.
     */
    String formatMessage(String message);

}
