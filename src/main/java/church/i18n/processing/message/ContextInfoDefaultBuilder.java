/*
 * Mutable ContextInfo builder: each with call overwrites one field and returns this. Because build
 * creates a new ContextInfo from the current fields, one builder can produce several instances.
 * The overloads taking a raw value wrap it in a new ContextValue with the given type or no type.
 * Fields left unset stay null in the built object.
 */
package church.i18n.processing.message;

import church.i18n.processing.security.policy.SecurityLevel;

import java.io.Serializable;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ContextInfoDefaultBuilder implements ContextInfoBuilder {

    /**
     * The only value required up front; it cannot be changed after construction.
     */
    @NotNull
    private final String name;

    @Nullable
    private ContextValue context;

    @Nullable
    private ContextValue help;

    @Nullable
    private I18nMessage message;

    @Nullable
    private SecurityLevel securityLevel;

    public ContextInfoDefaultBuilder(final @NotNull String name) {
        this.name = name;
    }

    /**
     * Never returns null here, even though the interface allows it.
     */
    @Override
    public @Nullable ContextInfo build() {

        return new ContextInfo(this.name, this.context, this.help, this.message, this.securityLevel);
    }

    @Override
    public @NotNull ContextInfoBuilder withContext(
        final @Nullable Serializable value,
        final @Nullable ValueType valueType) {

        // A call with a null value still creates a ContextValue holding null, so context is not
        // null after this.
        this.context = new ContextValue(value, valueType);

        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withContext(
        final @Nullable Serializable value,
        final @Nullable String valueType) {

        this.context = new ContextValue(value, valueType);

        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withContext(final @Nullable Serializable value) {

        this.context = new ContextValue(value);

        return this;
    }

    /**
     * Stores the given object as is, replacing any earlier context, so the later call wins.
     */
    @Override
    public @NotNull ContextInfoBuilder withContext(final @NotNull ContextValue context) {

        this.context = context;

        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withHelp(final @Nullable ContextValue help) {

        this.help = help;

        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withHelp(
        final @Nullable Serializable help,
        final @Nullable ValueType helpType
    ) {

        // helpType may be null; ContextValue then stores a null type.
        this.help = new ContextValue(help, helpType);

        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withHelp(
        final @Nullable Serializable help,
        final @Nullable String helpType
    ) {
        this.help = new ContextValue(help, helpType);

        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withHelp(final @Nullable Serializable help) {

        this.help = new ContextValue(help);

        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withMessage(final @Nullable I18nMessage message) {

        this.message = message;

        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withMessage(
        final @Nullable String code,
        final @Nullable Object... params
    ) {

        // A null code keeps whatever message was set before instead of clearing it; for example,
        // withMessage("a") followed by withMessage((String) null) still builds with code a.
        if (code != null) this.message = new I18nMessage(code, params);

        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withSecurityLevel(final @Nullable SecurityLevel securityLevel) {

        this.securityLevel = securityLevel;

        return this;
    }

    /**
     * Uses the same five fields as equals, so equal builders hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, context, help, message, securityLevel);
    }

    /**
     * Unlike ContextInfo.equals, only the exact same class matches, and securityLevel is compared
     * by identity.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ContextInfoDefaultBuilder that = (ContextInfoDefaultBuilder) o;

        return this.name.equals(that.name) &&
            Objects.equals(this.context, that.context) &&
            Objects.equals(this.help, that.help) &&
            Objects.equals(this.message, that.message) &&
            this.securityLevel == that.securityLevel;
    }

    @Override
    public @NotNull String toString() {
        return "ContextInfoDefaultBuilder{" +
            "name='" + name + '\'' +
            ", context=" + context +
            ", help=" + help +
            ", message=" + message +
            ", securityLevel=" + securityLevel +
            '}';
    }
}
