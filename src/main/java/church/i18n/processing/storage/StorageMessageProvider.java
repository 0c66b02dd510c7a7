/*
 * Declares id-keyed reads of stored ProcessingMessage lists and a clear operation, each using the
 * processing id to choose which messages are affected.
 */
package church.i18n.processing.storage;

import church.i18n.processing.message.ProcessingMessage;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StorageMessageProvider {

  void clearStorage(final @NotNull String processingId);

  @NotNull List<ProcessingMessage> get(final @NotNull String processingId);

  @NotNull List<ProcessingMessage> getAndClear(final @NotNull String processingId);
}
