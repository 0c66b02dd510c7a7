package church.i18n.processing.security.sanitizer;

import church.i18n.processing.config.ProcessingExceptionConfig;
import church.i18n.processing.exception.ProcessingException;
import church.i18n.processing.message.ContextInfo;
import church.i18n.processing.message.ProcessingMessage;
import church.i18n.processing.security.policy.SecurityLevel;
import church.i18n.processing.security.policy.SecurityPolicy;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Removes from a processing exception what is more sensitive than a config allows to show.
 */
public class SecurityInfoSanitizer {

    /**
     * Empty when the message itself may not be shown; otherwise a copy keeping only the context
     * infos that may be. The given exception is never changed.
     */
    public @NotNull Optional<ProcessingException> sanitize(
        final @NotNull ProcessingException exception,
        final @NotNull ProcessingExceptionConfig config
    ) {
        final ProcessingMessage message = exception.getProcessingMessage();
        if (!isShown(message.getSecurityLevel(), config)) {
            return Optional.empty();
        }

        final List<ContextInfo> shownInfo = message.getContextInfo().stream()
            .filter(info -> isShown(info.getSecurityLevel(), config))
            .collect(Collectors.toList());

        final ProcessingException sanitized = new ProcessingException(
            new ProcessingMessage(message.getMessage(), message.getMessageType(), shownInfo, message.getSecurityLevel()),
            exception.getCause()
        );
        sanitized.setStackTrace(exception.getStackTrace());

        return Optional.of(sanitized);
    }

    private static boolean isShown(
        final @Nullable SecurityPolicy level,
        final @NotNull ProcessingExceptionConfig config
    ) {
        return level == null ||
            level instanceof SecurityLevel && ((SecurityLevel) level).compareTo(config.getMaxSecurityLevel()) <= 0;
    }

    @Override
    public @NotNull String toString() {
        return "SecurityInfoSanitizer{}";
    }
}
