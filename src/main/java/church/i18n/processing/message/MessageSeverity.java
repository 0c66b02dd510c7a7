package church.i18n.processing.message;

import org.jetbrains.annotations.NotNull;

/**
 * Message types ordered from the least to the most severe.
 */
public enum MessageSeverity implements MessageType {

    LOW,
    MINOR,
    NORMAL,
    MODERATE,
    HIGH,
    URGENT,
    CRITICAL;

    @Override
    public @NotNull String getType() {
        return name();
    }
}
