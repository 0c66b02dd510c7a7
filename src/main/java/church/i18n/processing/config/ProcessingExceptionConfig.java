package church.i18n.processing.config;

import church.i18n.processing.security.policy.SecurityLevel;

import org.jetbrains.annotations.NotNull;

/**
 * Settings for showing processing exceptions.
 */
public class ProcessingExceptionConfig {

    @NotNull
    private final SecurityLevel maxSecurityLevel;

    public ProcessingExceptionConfig(final @NotNull SecurityLevel maxSecurityLevel) {
        this.maxSecurityLevel = maxSecurityLevel;
    }

    /**
     * The most sensitive level that output under this config may show.
     */
    public @NotNull SecurityLevel getMaxSecurityLevel() {
        return maxSecurityLevel;
    }

    @Override
    public @NotNull String toString() {
        return "ProcessingExceptionConfig{" +
            "maxSecurityLevel=" + maxSecurityLevel +
            '}';
    }
}
