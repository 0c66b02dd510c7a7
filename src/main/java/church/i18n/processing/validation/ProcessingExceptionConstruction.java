/*
 * Package-private contract for getting a ProcessingExceptionBuilder from either a message code
 * with format parameters or a ProcessingMessage, with an optional causing Throwable in the second
 * case.
 */
package church.i18n.processing.validation;

import church.i18n.processing.exception.ProcessingExceptionBuilder;
import church.i18n.processing.message.ProcessingMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

interface ProcessingExceptionConstruction {

  @NotNull
  ProcessingExceptionBuilder buildException(final @NotNull String code, final @Nullable Object... parameters);

  @NotNull
  ProcessingExceptionBuilder buildException(final @NotNull ProcessingMessage message);

  @NotNull
  ProcessingExceptionBuilder buildException(final @NotNull ProcessingMessage message, final @NotNull Throwable cause);
}
