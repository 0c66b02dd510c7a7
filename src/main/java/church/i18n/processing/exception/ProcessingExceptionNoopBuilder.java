/*
 * Gives one stateless ProcessingExceptionBuilder that discards every setter argument, builds an
 * empty Optional and returns normally from throwException. A caller can therefore write the same
 * fluent chain whether or not an exception is wanted. Each setter returns the shared instance
 * itself, so a chain never leaves it.
 */
package church.i18n.processing.exception;

import church.i18n.processing.message.ContextInfo;
import church.i18n.processing.message.MessageType;
import church.i18n.processing.security.policy.SecurityLevel;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder that ignores every call, builds nothing and never throws.
 */
public class ProcessingExceptionNoopBuilder implements ProcessingExceptionBuilder {

    /**
     * A single shared instance; it holds no state.
     */
    public static final @NotNull ProcessingExceptionBuilder NO_OP_PROCESSING_EXCEPTION_BUILDER =
        new ProcessingExceptionNoopBuilder();

    /**
     * The constructor is private so that the shared constant is the only instance and callers can
     * reuse it freely.
     */
    private ProcessingExceptionNoopBuilder() {}

    @Override
    public @NotNull ProcessingExceptionBuilder addContextInfo(final @Nullable ContextInfo... contextInfo) {
        return this;
    }

    @Override
    public @NotNull ProcessingExceptionBuilder withMessageType(final @NotNull MessageType messageType) {
        return this;
    }

    @Override
    public @NotNull ProcessingExceptionBuilder withSecurityLevel(final @Nullable SecurityLevel securityLevel) {
        return this;
    }

    @Override
    public @NotNull Optional<ProcessingException> build() {
        return Optional.empty();
    }

    /**
     * Returning normally here makes a whole chain that ends in throwException do nothing under
     * this builder.
     */
    @Override
    public void throwException() {
        // noop
    }

    @Override
    public @NotNull String toString() {
        return "ProcessingExceptionNoopBuilder{}";
    }
}
