/*
 * Fluent builder contract for ContextInfo: every with method returns a builder so calls can be
 * chained. Because build comes from NullableBuilder, its result may be null, as with the no-op
 * implementation.
 */
package church.i18n.processing.message;

import church.i18n.processing.builder.NullableBuilder;
import church.i18n.processing.security.policy.SecurityLevel;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContextInfoBuilder extends NullableBuilder<ContextInfo> {

    // --- CONTEXT

    @NotNull
    ContextInfoBuilder withContext(
        final @Nullable Serializable value,
        final @Nullable ValueType valueType
    );

    /**
     * Accepts the value type as free text, allowing types that are not ValueType constants.
     */
    @NotNull
    ContextInfoBuilder withContext(
        final @Nullable Serializable value,
        final @Nullable String valueType
    );

    /**
     * Sets a value without any type.
     */
    @NotNull
    ContextInfoBuilder withContext(
        final @Nullable Serializable value
    );

    @NotNull
    ContextInfoBuilder withContext(
        final @NotNull ContextValue context
    );

    // --- HELP

    @NotNull
    ContextInfoBuilder withHelp(
        final @Nullable ContextValue help
    );

    /**
     * ContextValue stores the ValueType as its string value.
     */
    @NotNull
    ContextInfoBuilder withHelp(
        final @Nullable Serializable help,
        final @Nullable ValueType helpType
    );

    @NotNull
    ContextInfoBuilder withHelp(
        final @Nullable Serializable help,
        final @Nullable String helpType
    );

    /**
     * Sets a help value without any type.
     */
    @NotNull
    ContextInfoBuilder withHelp(
        final @Nullable Serializable help
    );

    // --- MESSAGE

    @NotNull
    ContextInfoBuilder withMessage(
        final @Nullable I18nMessage message
    );

    /**
     * Builds the message from a code and its parameters instead of taking a ready I18nMessage.
     */
    @NotNull
    ContextInfoBuilder withMessage(
        final @Nullable String code,
        final @Nullable Object... params
    );

    // --- SECURITY

    @NotNull
    ContextInfoBuilder withSecurityLevel(
        final @Nullable SecurityLevel securityLevel
    );
}
