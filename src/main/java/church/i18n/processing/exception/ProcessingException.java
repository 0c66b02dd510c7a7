/*
 * Wraps a ProcessingMessage in an unchecked exception, so code can throw it and a handler can get
 * the message back through getProcessingMessage. Every constructor ends up holding a message, and
 * builds one from a code and params when given only those. The exception text is set once, at
 * construction.
 */
package church.i18n.processing.exception;

import church.i18n.processing.message.ProcessingMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Unchecked exception carrying a processing message; its message text is that message's
 * toString(), context infos included.
 */
public class ProcessingException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    @NotNull
    private final ProcessingMessage processingMessage;

    /**
     * The message built here has the default type, no context infos and no security level.
     */
    public ProcessingException(final @NotNull String code, final @Nullable Object... params) {
        this(new ProcessingMessage(code, params));
    }

    public ProcessingException(final @NotNull ProcessingMessage processingMessage) {
        super(processingMessage.toString());
        this.processingMessage = processingMessage;
    }

    public ProcessingException(final @NotNull ProcessingMessage processingMessage, final @Nullable Throwable cause) {
        super(processingMessage.toString(), cause);
        this.processingMessage = processingMessage;
    }

    public @NotNull ProcessingMessage getProcessingMessage() {
        return processingMessage;
    }
}
