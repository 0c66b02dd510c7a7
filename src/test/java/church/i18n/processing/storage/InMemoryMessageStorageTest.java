/*
 * Checks that InMemoryMessageStorage, keyed by thread name through ThreadNameProcessingIdProvider,
 * keeps each thread's messages separate and in insertion order, and that clearing one key leaves
 * the other keys untouched.
 */
package church.i18n.processing.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import church.i18n.processing.message.ProcessingMessage;

import java.util.List;

import org.junit.jupiter.api.Test;

class InMemoryMessageStorageTest {

  @Test
  void keepsMessagesPerThreadInOrder() throws InterruptedException {
    final InMemoryMessageStorage storage = new InMemoryMessageStorage(new ThreadNameProcessingIdProvider());
    final ProcessingMessage first = new ProcessingMessage("first");
    final ProcessingMessage second = new ProcessingMessage("second");
    final ProcessingMessage other = new ProcessingMessage("other");

    storage.addMessages(first);
    storage.addMessages(List.of(second));
    // The named thread stores under its own key; join makes sure its write is finished before the
    // asserts run.
    final Thread thread = new Thread(() -> storage.addMessages(other), "other-thread");
    thread.start();
    thread.join();

    // The no-argument get reads the calling thread's key, so the other thread's message is absent.
    assertEquals(List.of(first, second), storage.get());
    assertEquals(List.of(other), storage.get("other-thread"));

    storage.clearStorage("other-thread");
    assertEquals(List.of(), storage.get("other-thread"));
    assertEquals(List.of(first, second), storage.getAndClear());
    assertEquals(List.of(), storage.get());
    // An unused key gives an empty list, not an error.
    assertEquals(List.of(), storage.getAndClear("never-used"));
  }
}
