package church.i18n.processing.message;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Kind of a processing message; a log mapper may choose how to log by it.
 */
public interface MessageType extends Serializable {

    @NotNull
    String getType();
}
