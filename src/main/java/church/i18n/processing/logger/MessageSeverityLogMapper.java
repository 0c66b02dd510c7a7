/*
 * Logs a processing exception through an slf4j logger after first passing it, with the held
 * configuration, to the sanitizer. The sanitizer's result decides whether anything is written: an
 * empty Optional means the exception is dropped without any log line. The message code of the
 * sanitized exception becomes the log text. Its MessageType picks the level, with the severity
 * constants folded onto five slf4j levels.
 */
package church.i18n.processing.logger;

import church.i18n.processing.config.ProcessingExceptionConfig;
import church.i18n.processing.exception.ProcessingException;
import church.i18n.processing.message.MessageSeverity;
import church.i18n.processing.message.MessageType;
import church.i18n.processing.security.sanitizer.SecurityInfoSanitizer;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default logger implementation in this lib which uses {@link MessageSeverity} as {@link MessageType}.
 * Under the hood it uses {@link Logger slf4j} logger implementation.
 */
public class MessageSeverityLogMapper implements LogMapper {

    /**
     * One static logger is shared by all instances and named after this class, so its output can
     * be filtered by that logger name.
     */
    @NotNull
    private static final Logger log = LoggerFactory.getLogger(MessageSeverityLogMapper.class);

    @NotNull
    private final SecurityInfoSanitizer sanitizer;

    @NotNull
    private final ProcessingExceptionConfig config;

    public MessageSeverityLogMapper(
        final @NotNull SecurityInfoSanitizer sanitizer,
        final @NotNull ProcessingExceptionConfig config
    ) {
        this.sanitizer = sanitizer;
        this.config = config;
    }

    @Override
    public void log(final @NotNull ProcessingException exception) {

        // Only the sanitized result is handed to the logger below; the exception passed in is
        // never logged directly.
        final Optional<ProcessingException> sanitizedException = this.sanitizer.sanitize(exception, this.config);
        if (sanitizedException.isPresent()) {

            final ProcessingException secException = sanitizedException.get();
            final String loggedMessage = secException.getProcessingMessage().getMessage().getCode();

            final MessageType messageType = secException.getProcessingMessage().getMessageType();
            // Types other than MessageSeverity cannot be mapped to a level, so they fall to the
            // else branch and are logged at error.
            if (messageType instanceof MessageSeverity) {
                switch ((MessageSeverity) messageType) {
                    case LOW:
                        log.trace(loggedMessage, secException);
                        break;
                    case MINOR:
                        log.debug(loggedMessage, secException);
                        break;
                    case NORMAL:
                        log.info(loggedMessage, secException);
                        break;
                    // Two severities share the warn level, and two share the error level; for
                    // example, HIGH and MODERATE both end up as log.warn.
                    case MODERATE:
                    case HIGH:
                        log.warn(loggedMessage, secException);
                        break;
                    case URGENT:
                    case CRITICAL:
                        log.error(loggedMessage, secException);
                        break;
                    // Reached only by a MessageSeverity constant not listed above; it is logged at
                    // error, preceded by a line naming the unhandled severity.
                    default:
                        log.error("The message severity level '{}' is not implemented!", messageType);
                        log.error(loggedMessage, secException);
                        break;
                }
            } else {
                log.error("This log mapper is unable to handle '{}' message type. Please consider to fix it.", messageType);
                log.error(loggedMessage, secException);
            }
        }
    }

    @Override
    public @NotNull String toString() {
        return "MessageSeverityLogMapper{" +
            "sanitizer=" + sanitizer +
            ", config=" + config +
            '}';
    }
}
