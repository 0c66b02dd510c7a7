/*
 * Declares storage for ProcessingMessage values that is driven without a processing id, next to
 * the id-keyed operations it inherits from MessageStorageAppender and StorageMessageProvider.
 */
package church.i18n.processing.storage;

import church.i18n.processing.message.ProcessingMessage;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MessageStorage extends MessageStorageAppender, StorageMessageProvider {

  void addMessages(final @NotNull ProcessingMessage... messages);

  void addMessages(final @NotNull List<ProcessingMessage> messages);

  void clearStorage();

  @NotNull List<ProcessingMessage> get();

  @NotNull List<ProcessingMessage> getAndClear();
}
