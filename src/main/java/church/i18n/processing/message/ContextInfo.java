/*
 * Holds, in final fields, one piece of context attached to a message: a required name plus an
 * optional value, help, localized message and security level. Instances come from the static of
 * overloads or from builder, which all delegate to ContextInfoDefaultBuilder, so construction
 * logic lives in one place. Natural ordering and equality let instances be sorted and
 * deduplicated.
 */
package church.i18n.processing.message;

import church.i18n.processing.security.policy.SecurityLevel;
import church.i18n.processing.security.policy.SecurityPolicy;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ContextInfo implements Serializable, Comparable<ContextInfo> {

    private static final long serialVersionUID = -24575290638716939L;

    @NotNull
    private final String name;

    @Nullable
    private final ContextValue context;

    @Nullable
    private final ContextValue help;

    @Nullable
    private final I18nMessage message;

    @Nullable
    private final SecurityLevel securityLevel;

    public ContextInfo(
        final @NotNull String name,
        final @Nullable ContextValue context,
        final @Nullable ContextValue help,
        final @Nullable I18nMessage message,
        final @Nullable SecurityLevel securityLevel
    ) {
        this.name = name;
        this.context = context;
        this.help = help;
        this.message = message;
        this.securityLevel = securityLevel;
    }

    /**
     * Orders by name, then by context, help and message, with null sorting before any value at
     * each step; for example, a ContextInfo with no context comes before one with the same name
     * and any context.
     */
    @Override
    public int compareTo(final @NotNull ContextInfo o) {

        return Comparator.comparing(ContextInfo::getName)
            .thenComparing(ContextInfo::getContext, Comparator.nullsFirst(ContextValue::compareTo))
            .thenComparing(ContextInfo::getHelp, Comparator.nullsFirst(ContextValue::compareTo))
            .thenComparing(ContextInfo::getMessage, Comparator.nullsFirst(I18nMessage::compareTo))
            .compare(this, o);
    }

    /**
     * Starts a new builder preloaded with every field of copy, so a caller can change one field
     * and build a modified copy without touching the original.
     */
    @NotNull
    public static ContextInfoBuilder builder(final @NotNull ContextInfo copy) {

        return new ContextInfoDefaultBuilder(copy.name)
            .withContext(copy.context)
            .withHelp(copy.help)
            .withMessage(copy.message)
            .withSecurityLevel(copy.securityLevel);
    }

    /**
     * Shortcut for a name and a context, with no help, message or security level.
     */
    @Nullable
    public static ContextInfo of(
        final @NotNull String name,
        final @Nullable ContextValue context
    ) {
        return new ContextInfoDefaultBuilder(name).withContext(context).build();
    }

    @NotNull
    public static ContextInfo of(
        final @NotNull String name,
        final @Nullable ContextValue context,
        final @Nullable I18nMessage message
    ) {
        return new ContextInfoDefaultBuilder(name)
            .withContext(context)
            .withMessage(message)
            .build();
    }

    @NotNull
    public static ContextInfo of(
        final @NotNull String name,
        final @Nullable ContextValue context,
        final @Nullable ContextValue help,
        final @Nullable I18nMessage message
    ) {
        return new ContextInfoDefaultBuilder(name)
            .withContext(context)
            .withHelp(help)
            .withMessage(message)
            .build();
    }

    /**
     * Returns the builder itself rather than a built object, for callers that want to set more
     * fields before build.
     */
    @NotNull
    public static ContextInfoBuilder of(final @NotNull String name) {
        return new ContextInfoDefaultBuilder(name);
    }

    public @Nullable ContextValue getContext() {
        return context;
    }

    public @Nullable ContextValue getHelp() {
        return help;
    }

    public @Nullable I18nMessage getMessage() {
        return message;
    }

    public @NotNull String getName() {
        return name;
    }

    /**
     * The stored SecurityLevel is returned through its SecurityPolicy supertype.
     */
    public @Nullable SecurityPolicy getSecurityLevel() {
        return securityLevel;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, context, help, message, securityLevel);
    }

    /**
     * Any ContextInfo instance, subclasses included, can be equal; all five fields must match, and
     * name is compared directly because it is annotated not-null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof ContextInfo) {

            final ContextInfo that = (ContextInfo) o;

            return this.name.equals(that.name) &&
                Objects.equals(this.context, that.context) &&
                Objects.equals(this.help, that.help) &&
                Objects.equals(this.message, that.message) &&
                Objects.equals(this.securityLevel, that.securityLevel);

        } else {
            return false;
        }
    }

    /**
     * Prints every field, including the security level, for diagnostics.
     */
    @Override
    public @NotNull String toString() {
        return "ContextInfo{" +
            "name='" + name + '\'' +
            ", context=" + context +
            ", help=" + help +
            ", message=" + message +
            ", securityLevel=" + securityLevel +
            '}';
    }
}
