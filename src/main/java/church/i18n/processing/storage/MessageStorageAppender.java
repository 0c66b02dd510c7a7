/*
 * Declares how ProcessingMessage values are appended under a String processing id, passed either
 * as varargs or as a List.
 */
package church.i18n.processing.storage;

import church.i18n.processing.message.ProcessingMessage;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MessageStorageAppender {

  void addMessages(final @NotNull String processingId, final @NotNull ProcessingMessage... messages);

  void addMessages(final @NotNull String processingId, final @NotNull List<ProcessingMessage> messages);
}
