/*
 * Exposes the LogLevel an object wants to be logged at.
 */
package church.i18n.processing.logger;

import org.jetbrains.annotations.NotNull;

public interface ProcessingLogLevel {

    @NotNull
    LogLevel getLogLevel();
}
