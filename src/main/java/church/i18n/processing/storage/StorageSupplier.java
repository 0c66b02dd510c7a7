/*
 * Combines message appending, message reading and processing-id supply in one interface.
 */
package church.i18n.processing.storage;

public interface StorageSupplier extends MessageStorageAppender, StorageMessageProvider, ProcessingIdProvider {}
