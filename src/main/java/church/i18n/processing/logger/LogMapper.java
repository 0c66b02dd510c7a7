package church.i18n.processing.logger;

import church.i18n.processing.exception.ProcessingException;

import org.jetbrains.annotations.NotNull;

/**
 * There is a default {@link MessageSeverityLogMapper} implementation.
 */
public interface LogMapper {

    /**
     * Logs one processing exception, choosing the level and content itself.
     */
    void log(
        final @NotNull ProcessingException exception
    );
}
