/*
 * Builds a ProcessingException by passing every setter call to an inner
 * ProcessingMessageOptionalBuilder and then wrapping that builder's message with the cause fixed
 * at construction. The setters change the inner builder and return this, so the calls in a chain
 * add up. build may be called more than once, and each call makes a new exception from the current
 * state. throwException relies on build never being empty.
 */
package church.i18n.processing.exception;

import church.i18n.processing.message.ContextInfo;
import church.i18n.processing.message.MessageType;
import church.i18n.processing.message.ProcessingMessage;
import church.i18n.processing.message.ProcessingMessageOptionalBuilder;
import church.i18n.processing.security.policy.SecurityLevel;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutable builder whose result is always present, so throwException always throws.
 */
public class ProcessingExceptionOptionalBuilder implements ProcessingExceptionBuilder {

    /**
     * Holds the message state as it changes. The cause is kept outside it because
     * ProcessingMessage has no field for a cause.
     */
    @NotNull
    private final ProcessingMessageOptionalBuilder messageBuilder;

    @Nullable
    private final Throwable cause;

    public ProcessingExceptionOptionalBuilder(final @NotNull String code, final @Nullable Object... params) {
        this(new ProcessingMessage(code, params), null);
    }

    public ProcessingExceptionOptionalBuilder(final @NotNull ProcessingMessage message) {
        this(message, null);
    }

    /**
     * Starts from every part of message, so the caller adds only what differs.
     */
    public ProcessingExceptionOptionalBuilder(
        final @NotNull ProcessingMessage message,
        final @Nullable Throwable cause
    ) {
        // The type, level and infos are copied from message, so a builder made from an existing
        // message rebuilds an equal message when nothing else is set. toArray gives the varargs
        // form that addContextInfo takes.
        this.messageBuilder = new ProcessingMessageOptionalBuilder(message.getMessage())
            .withMessageType(message.getMessageType())
            .withSecurityLevel(message.getSecurityLevel())
            .addContextInfo(message.getContextInfo().toArray(new ContextInfo[0]));
        this.cause = cause;
    }

    @Override
    public @NotNull ProcessingExceptionBuilder addContextInfo(final @Nullable ContextInfo... contextInfo) {

        this.messageBuilder.addContextInfo(contextInfo);

        return this;
    }

    @Override
    public @NotNull ProcessingExceptionBuilder withMessageType(final @NotNull MessageType messageType) {

        this.messageBuilder.withMessageType(messageType);

        return this;
    }

    @Override
    public @NotNull ProcessingExceptionBuilder withSecurityLevel(final @Nullable SecurityLevel securityLevel) {

        this.messageBuilder.withSecurityLevel(securityLevel);

        return this;
    }

    @Override
    public @NotNull Optional<ProcessingException> build() {
        // orElseThrow cannot fail here, because the inner builder always returns a present
        // Optional.
        return Optional.of(new ProcessingException(this.messageBuilder.build().orElseThrow(), this.cause));
    }

    @Override
    public void throwException() {
        throw build().orElseThrow();
    }

    @Override
    public @NotNull String toString() {
        return "ProcessingExceptionOptionalBuilder{" +
            "messageBuilder=" + messageBuilder +
            ", cause=" + cause +
            '}';
    }
}
