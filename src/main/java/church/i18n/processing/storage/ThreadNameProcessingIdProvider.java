/*
 * Derives the processing id from the name of the calling thread.
 */
package church.i18n.processing.storage;

import org.jetbrains.annotations.NotNull;

public class ThreadNameProcessingIdProvider implements ProcessingIdProvider {

  @NotNull
  @Override
  public String getProcessingId() {
    // The name is read on every call, so a thread renamed with setName gets a new id, and distinct
    // threads with the same name share one id.
    return Thread.currentThread().getName();
  }

  @NotNull
  @Override
  public String toString() {
    return "ThreadNameProcessingIdProvider{}";
  }
}
