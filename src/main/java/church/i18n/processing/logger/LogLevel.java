package church.i18n.processing.logger;

/**
 * Log levels.
 * <br><br>
 * {@link LogLevel#MESSAGE_TYPE_MAPPING} - Log level from the MessageType.
 *
 */
public enum LogLevel {

    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    MESSAGE_TYPE_MAPPING
}
