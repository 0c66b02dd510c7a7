/*
 * Package-private contract for creating a ProcessingMessage at once, from a code with parameters
 * or from an I18nMessage, returned as an Optional that may be empty.
 */
package church.i18n.processing.validation;

import church.i18n.processing.message.I18nMessage;
import church.i18n.processing.message.ProcessingMessage;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

interface ProcessingMessageCreation {

  @NotNull
  Optional<ProcessingMessage> createMessage(final @NotNull String code, final @Nullable Object... parameters);

  @NotNull
  Optional<ProcessingMessage> createMessage(final @NotNull I18nMessage message);
}
