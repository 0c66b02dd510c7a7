/*
 * Carries one processing message: the i18n code with its params, a message type, an ordered list
 * of context infos and an optional security level. The shorter constructors fill in the default
 * type, an empty info list and no level, then call the full constructor, which copies the list.
 * Equality covers all four parts, so a sanitized copy that drops infos is not equal to its
 * original.
 */
package church.i18n.processing.message;

import church.i18n.processing.security.policy.SecurityLevel;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An i18n message with its type, context infos and security level.
 */
public class ProcessingMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private final I18nMessage message;

    @NotNull
    private final MessageType messageType;

    @NotNull
    private final List<ContextInfo> contextInfo;

    @Nullable
    private final SecurityLevel securityLevel;

    public ProcessingMessage(final @NotNull String code, final @Nullable Object... params) {
        this(new I18nMessage(code, params));
    }

    public ProcessingMessage(final @NotNull I18nMessage message) {
        // With no security level, SecurityInfoSanitizer shows the message under any config.
        this(message, DefaultMessageType.DEFAULT, List.of(), null);
    }

    public ProcessingMessage(
        final @NotNull I18nMessage message,
        final @NotNull MessageType messageType,
        final @NotNull List<ContextInfo> contextInfo,
        final @Nullable SecurityLevel securityLevel
    ) {
        this.message = message;
        this.messageType = messageType;
        // List.copyOf detaches the stored list from the caller's, so infos added to a builder
        // later do not change a message already built. It also throws NullPointerException if the
        // list holds a null entry.
        this.contextInfo = List.copyOf(contextInfo);
        this.securityLevel = securityLevel;
    }

    public @NotNull I18nMessage getMessage() {
        return message;
    }

    public @NotNull MessageType getMessageType() {
        return messageType;
    }

    /**
     * The context infos in the order they were added; the list cannot be modified.
     */
    public @NotNull List<ContextInfo> getContextInfo() {
        return contextInfo;
    }

    public @Nullable SecurityLevel getSecurityLevel() {
        return securityLevel;
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, messageType, contextInfo, securityLevel);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        if (o instanceof ProcessingMessage) {

            final ProcessingMessage that = (ProcessingMessage) o;

            return this.message.equals(that.message) &&
                this.messageType.equals(that.messageType) &&
                this.contextInfo.equals(that.contextInfo) &&
                this.securityLevel == that.securityLevel;

        } else {
            return false;
        }
    }

    @Override
    public @NotNull String toString() {
        return "ProcessingMessage{" +
            "message=" + message +
            ", messageType=" + messageType +
            ", contextInfo=" + contextInfo +
            ", securityLevel=" + securityLevel +
            '}';
    }
}
