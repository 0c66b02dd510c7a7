/*
 * Supplies a non-null String processing id, taking no arguments.
 */
package church.i18n.processing.storage;

import org.jetbrains.annotations.NotNull;

public interface ProcessingIdProvider {

  @NotNull
  String getProcessingId();
}
