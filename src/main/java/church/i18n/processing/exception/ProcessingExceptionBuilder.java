package church.i18n.processing.exception;

import church.i18n.processing.message.ContextInfo;
import church.i18n.processing.message.MessageType;
import church.i18n.processing.security.policy.SecurityLevel;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fluent builder of a processing exception; an implementation may ignore the calls.
 */
public interface ProcessingExceptionBuilder {

    /**
     * Null entries are skipped.
     */
    @NotNull
    ProcessingExceptionBuilder addContextInfo(final @Nullable ContextInfo... contextInfo);

    @NotNull
    ProcessingExceptionBuilder withMessageType(final @NotNull MessageType messageType);

    @NotNull
    ProcessingExceptionBuilder withSecurityLevel(final @Nullable SecurityLevel securityLevel);

    @NotNull
    Optional<ProcessingException> build();

    /**
     * Throws the built exception, or returns normally when nothing is built.
     */
    void throwException();
}
