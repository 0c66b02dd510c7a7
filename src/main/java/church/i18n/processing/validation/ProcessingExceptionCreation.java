/*
 * Package-private contract for producing a ProcessingException at once, from a code with
 * parameters or from a ProcessingMessage, optionally with a cause. The result is an Optional, so
 * an implementation may return no exception.
 */
package church.i18n.processing.validation;

import church.i18n.processing.exception.ProcessingException;
import church.i18n.processing.message.ProcessingMessage;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

interface ProcessingExceptionCreation {

  @NotNull
  Optional<ProcessingException> createException(final @NotNull String code, final @Nullable Object... parameters);

  @NotNull
  Optional<ProcessingException> createException(final @NotNull ProcessingMessage message);

  @NotNull
  Optional<ProcessingException> createException(final @NotNull ProcessingMessage message,
                                                final @NotNull Throwable cause);
}
