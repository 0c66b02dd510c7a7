/*
 * Collects the parts of a ProcessingMessage through chained setters and builds the message on
 * demand. The code and params are fixed at construction. The type starts as the default and the
 * level as none, and context infos build up in call order. The setters return the concrete type,
 * so a chain can keep using this class's own methods.
 */
package church.i18n.processing.message;

import church.i18n.processing.security.policy.SecurityLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutable builder whose result is always present.
 */
public class ProcessingMessageOptionalBuilder implements ProcessingMessageBuilder<Optional<ProcessingMessage>> {

    @NotNull
    private final I18nMessage message;

    /**
     * This list only grows, since no method removes an info. build copies it on each call, so
     * messages already built do not change.
     */
    @NotNull
    private final List<ContextInfo> contextInfo = new ArrayList<>();

    @NotNull
    private MessageType messageType = DefaultMessageType.DEFAULT;

    @Nullable
    private SecurityLevel securityLevel;

    public ProcessingMessageOptionalBuilder(final @NotNull String code, final @Nullable Object... params) {
        this(new I18nMessage(code, params));
    }

    public ProcessingMessageOptionalBuilder(final @NotNull I18nMessage message) {
        this.message = message;
    }

    @Override
    public @NotNull ProcessingMessageOptionalBuilder addContextInfo(final @Nullable ContextInfo... contextInfo) {

        // A null array and null entries are both skipped. Passing (ContextInfo[]) null adds
        // nothing, and passing (a, null, b) adds a and then b.
        if (contextInfo != null) {
            for (final ContextInfo info : contextInfo) {
                if (info != null) this.contextInfo.add(info);
            }
        }

        return this;
    }

    @Override
    public @NotNull ProcessingMessageOptionalBuilder withMessageType(final @NotNull MessageType messageType) {

        this.messageType = messageType;

        return this;
    }

    @Override
    public @NotNull ProcessingMessageOptionalBuilder withSecurityLevel(final @Nullable SecurityLevel securityLevel) {

        // Null is accepted here and clears any level set earlier.
        this.securityLevel = securityLevel;

        return this;
    }

    /**
     * Each call makes a new message from the current state.
     */
    @Override
    public @NotNull Optional<ProcessingMessage> build() {
        return Optional.of(new ProcessingMessage(this.message, this.messageType, this.contextInfo, this.securityLevel));
    }

    @Override
    public @NotNull String toString() {
        return "ProcessingMessageOptionalBuilder{" +
            "message=" + message +
            ", messageType=" + messageType +
            ", contextInfo=" + contextInfo +
            ", securityLevel=" + securityLevel +
            '}';
    }
}
