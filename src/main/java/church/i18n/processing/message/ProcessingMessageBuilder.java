package church.i18n.processing.message;

import church.i18n.processing.security.policy.SecurityLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fluent builder of a processing message; an implementation may ignore the calls.
 */
public interface ProcessingMessageBuilder<T> {

    /**
     * Null entries are skipped, so the result of a {@link ContextInfoBuilder} can be passed as is.
     */
    @NotNull
    ProcessingMessageBuilder<T> addContextInfo(final @Nullable ContextInfo... contextInfo);

    @NotNull
    ProcessingMessageBuilder<T> withMessageType(final @NotNull MessageType messageType);

    @NotNull
    ProcessingMessageBuilder<T> withSecurityLevel(final @Nullable SecurityLevel securityLevel);

    @NotNull
    T build();
}
