/*
 * Builder that ignores everything: each with method discards its arguments and returns the same
 * object, and build always returns null. A single shared instance is exposed through a constant,
 * and the private constructor blocks creating others. Code holding a ContextInfoBuilder can
 * therefore run a full chain of calls and get null instead of a ContextInfo.
 */
package church.i18n.processing.message;

import church.i18n.processing.security.policy.SecurityLevel;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ContextInfoNoopBuilder implements ContextInfoBuilder {

    /**
     * Stateless, so one instance serves all callers.
     */
    public static final @NotNull ContextInfoBuilder NO_OP_CONTEXT_INFO_BUILDER = new ContextInfoNoopBuilder();

    private ContextInfoNoopBuilder() {}

    @Override
    public @Nullable ContextInfo build() {
        // Any chain ending here yields null, so callers of build must handle a missing
        // ContextInfo.
        return null;
    }

    /**
     * Arguments are neither checked nor stored, so null values pass through as well.
     */
    @Override
    public @NotNull ContextInfoBuilder withContext(
        final @Nullable Serializable value,
        final @Nullable ValueType valueType
    ) {
        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withContext(
        final @Nullable Serializable value,
        final @Nullable String valueType
    ) {
        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withContext(final @Nullable Serializable value) {
        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withContext(@NotNull ContextValue context) {
        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withHelp(final @Nullable ContextValue help) {
        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withHelp(
        final @Nullable Serializable help,
        final @Nullable ValueType helpType
    ) {
        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withHelp(
        final @Nullable Serializable help,
        final @Nullable String helpType
    ) {
        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withHelp(final @Nullable Serializable help) {
        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withMessage(final @Nullable I18nMessage message) {
        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withMessage(
        final @Nullable String code,
        final @Nullable Object... params
    ) {
        return this;
    }

    @Override
    public @NotNull ContextInfoBuilder withSecurityLevel(final @Nullable SecurityLevel securityLevel) {
        return this;
    }

    /**
     * There are no fields to show, so the text is constant.
     */
    @Override
    public @NotNull String toString() {
        return "ContextInfoNoopBuilder{}";
    }
}
