/*
 * Builds a message from an optional base message plus a numbered block of key/value context
 * entries, one per line, closed by a dashed line. With no entries the message is returned
 * unchanged, and a null message becomes an empty string.
 */
package app.exception;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.lang3.tuple.Pair;

public class ExceptionContext implements MessageFormatter, Serializable {
    private final List<Pair<String, Object>> entries = new ArrayList<>();

    @Override
    public String formatMessage(final String message) {
        final StringBuilder formatted = new StringBuilder(256);

        if (message != null) {
            formatted.append(message);
        }

        if (entries.size() > 0) {
            if (formatted.length() > 0) {
                // Append a newline to separate context.
                formatted.append('\n');
            }

            // Some entries have been added.
            formatted.append("Exception Context:\n");

            int i = 0;
            // Numbering starts at 1; with message "boom" and one entry id=5, the result is "boom",
            // a newline, the header line, "\t[1:id=5]" with its newline, then the dashed line.
            for (Pair<String, Object> pair : entries) {
                formatted.append("\t[");
                ++i;
                formatted.append(i);
                formatted.append(':');
                formatted.append(pair.getKey());
                formatted.append("=");

                final Object value = pair.getValue();
                String valueStr = null;
                if (value == null) {
                    valueStr = "null";
                    formatted.append(valueStr);
                } else {
                    // A value whose toString throws is shown as that exception's stack trace, so
                    // one bad value does not abort formatting.
                    try {
                        valueStr = value.toString();
                    } catch (final Exception e) {
                        valueStr = "Exception thrown on toString(): " + ExceptionUtils.getStackTrace(e);
                    }
                    formatted.append(valueStr);
                }
                formatted.append("]\n");
            }
            formatted.append("---------------------------------");
        }
        return formatted.toString();
    }
}
