/*
 * Provides one stateless ProcessingMessageBuilder that discards every setter argument and builds
 * an empty Optional. A caller can keep the same fluent chain when no message should be produced.
 * Each setter returns the shared instance, so a chain never leaves it.
 */
package church.i18n.processing.message;

import church.i18n.processing.security.policy.SecurityLevel;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder that ignores every call and builds nothing.
 */
public class ProcessingMessageNoopBuilder implements ProcessingMessageBuilder<Optional<ProcessingMessage>> {

    /**
     * A single shared instance; it holds no state.
     */
    public static final @NotNull ProcessingMessageBuilder<Optional<ProcessingMessage>> NO_OP_PROCESSING_MESSAGE_BUILDER =
        new ProcessingMessageNoopBuilder();

    /**
     * The constructor is private so that the shared constant is the only instance.
     */
    private ProcessingMessageNoopBuilder() {}

    @Override
    public @NotNull ProcessingMessageBuilder<Optional<ProcessingMessage>> addContextInfo(
        final @Nullable ContextInfo... contextInfo
    ) {
        return this;
    }

    @Override
    public @NotNull ProcessingMessageBuilder<Optional<ProcessingMessage>> withMessageType(
        final @NotNull MessageType messageType
    ) {
        return this;
    }

    @Override
    public @NotNull ProcessingMessageBuilder<Optional<ProcessingMessage>> withSecurityLevel(
        final @Nullable SecurityLevel securityLevel
    ) {
        return this;
    }

    @Override
    public @NotNull Optional<ProcessingMessage> build() {
        // The empty result tells the caller that nothing was built. This is why the builder binds
        // T to Optional.
        return Optional.empty();
    }

    @Override
    public @NotNull String toString() {
        return "ProcessingMessageNoopBuilder{}";
    }
}
