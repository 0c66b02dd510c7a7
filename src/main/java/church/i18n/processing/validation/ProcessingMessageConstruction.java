/*
 * Package-private contract for getting a ProcessingMessageBuilder from a code with parameters or
 * from an I18nMessage. When the builder finishes, it yields an Optional of ProcessingMessage
 * rather than the message itself.
 */
package church.i18n.processing.validation;

import church.i18n.processing.message.I18nMessage;
import church.i18n.processing.message.ProcessingMessage;
import church.i18n.processing.message.ProcessingMessageBuilder;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

interface ProcessingMessageConstruction {

  @NotNull
  ProcessingMessageBuilder<Optional<ProcessingMessage>> buildProcessingMessage(final @NotNull String code,
                                                                               final @Nullable Object... parameters);

  @NotNull
  ProcessingMessageBuilder<Optional<ProcessingMessage>> buildProcessingMessage(final @NotNull I18nMessage message);
}
