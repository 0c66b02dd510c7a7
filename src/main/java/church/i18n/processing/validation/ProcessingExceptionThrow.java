/*
 * Package-private contract for raising a ProcessingException built from a code, a message, a
 * message with a cause, or an existing instance. Because the methods return void, an
 * implementation may also return without throwing.
 */
package church.i18n.processing.validation;

import church.i18n.processing.exception.ProcessingException;
import church.i18n.processing.message.ProcessingMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

interface ProcessingExceptionThrow {

  void throwException(final @NotNull String code, final @Nullable Object... parameters);

  void throwException(final @NotNull ProcessingMessage message);

  void throwException(final @NotNull ProcessingMessage message, final @NotNull Throwable cause);

  void throwException(final @NotNull ProcessingException processingException);
}
