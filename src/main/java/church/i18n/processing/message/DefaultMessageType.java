/*
 * Single-constant MessageType whose getType returns the constant's name, DEFAULT.
 */
package church.i18n.processing.message;

import org.jetbrains.annotations.NotNull;

public enum DefaultMessageType implements MessageType {

    DEFAULT;

    private static final long serialVersionUID = -6745450467633307901L;

    @Override
    public @NotNull String getType() {
        return DEFAULT.name();
    }
}
