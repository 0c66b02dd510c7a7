/*
 * Keeps processing messages in a concurrent map from processing id to an unmodifiable list, so
 * threads can add and read under separate or shared ids. Each method without an id asks the
 * provider for the current id on every call and passes it to the matching method with an id, so
 * the provider decides which entry a caller sees. Reads return fresh ArrayList copies that the
 * caller may change.
 */
package church.i18n.processing.storage;

import church.i18n.processing.message.ProcessingMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

/**
 * Thread-safe storage keeping the messages of each processing id in memory, in the order they were
 * added. The forms without an id use the id that the provider gives.
 */
public class InMemoryMessageStorage implements MessageStorage, StorageSupplier {

  @NotNull
  private final Map<String, List<ProcessingMessage>> storage = new ConcurrentHashMap<>();

  @NotNull
  private final ProcessingIdProvider idProvider;

  public InMemoryMessageStorage(final @NotNull ProcessingIdProvider idProvider) {
    this.idProvider = idProvider;
  }

  @NotNull
  @Override
  public String getProcessingId() {
    return this.idProvider.getProcessingId();
  }

  @Override
  public void addMessages(final @NotNull String processingId, final @NotNull ProcessingMessage... messages) {
    // Arrays.asList only wraps the array. The copy made in the list form is what keeps the stored
    // state apart from it.
    addMessages(processingId, Arrays.asList(messages));
  }

  @Override
  public void addMessages(final @NotNull String processingId, final @NotNull List<ProcessingMessage> messages) {
    // The kept lists are never changed, so a reader never sees one half written.
    this.storage.merge(processingId, List.copyOf(messages),
        (kept, added) -> Stream.concat(kept.stream(), added.stream()).collect(Collectors.toUnmodifiableList()));
  }

  @Override
  public void addMessages(final @NotNull ProcessingMessage... messages) {
    addMessages(getProcessingId(), messages);
  }

  @Override
  public void addMessages(final @NotNull List<ProcessingMessage> messages) {
    addMessages(getProcessingId(), messages);
  }

  @Override
  public void clearStorage(final @NotNull String processingId) {
    // This removes the whole entry, so a later add under the same id starts a new list.
    this.storage.remove(processingId);
  }

  @Override
  public void clearStorage() {
    clearStorage(getProcessingId());
  }

  @NotNull
  @Override
  public List<ProcessingMessage> get(final @NotNull String processingId) {
    // An unknown id gives an empty list, not null.
    return new ArrayList<>(this.storage.getOrDefault(processingId, List.of()));
  }

  @NotNull
  @Override
  public List<ProcessingMessage> get() {
    return get(getProcessingId());
  }

  @NotNull
  @Override
  public List<ProcessingMessage> getAndClear(final @NotNull String processingId) {
    // remove takes the list out atomically. A message added at the same moment goes either into
    // this result or into a new entry, and is not lost between a read and a clear.
    final List<ProcessingMessage> messages = this.storage.remove(processingId);
    return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
  }

  @NotNull
  @Override
  public List<ProcessingMessage> getAndClear() {
    return getAndClear(getProcessingId());
  }

  @NotNull
  @Override
  public String toString() {
    return "InMemoryMessageStorage{" +
        "storage=" + storage +
        ", idProvider=" + idProvider +
        '}';
  }
}
