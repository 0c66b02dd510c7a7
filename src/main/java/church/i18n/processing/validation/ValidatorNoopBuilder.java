/*
 * Do-nothing ValidatorBuilder that Validator.when returns when the condition is false. One shared
 * instance handles every call: the build methods return shared noop builders from the message and
 * exception packages, the create methods return empty Optionals, and the throw methods return
 * without throwing. No method reads its arguments, so none of them is checked here, not even for
 * null.
 */
package church.i18n.processing.validation;

import church.i18n.processing.exception.ProcessingException;
import church.i18n.processing.exception.ProcessingExceptionBuilder;
import church.i18n.processing.exception.ProcessingExceptionNoopBuilder;
import church.i18n.processing.message.ContextInfo;
import church.i18n.processing.message.ContextInfoBuilder;
import church.i18n.processing.message.ContextInfoNoopBuilder;
import church.i18n.processing.message.ContextValue;
import church.i18n.processing.message.I18nMessage;
import church.i18n.processing.message.ProcessingMessage;
import church.i18n.processing.message.ProcessingMessageBuilder;
import church.i18n.processing.message.ProcessingMessageNoopBuilder;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Noop-version of the builder.
 */
class ValidatorNoopBuilder implements ValidatorBuilder {

  /**
   * This is the only instance, because the constructor is private. The class has no instance
   * fields, so every caller on every thread gets the same object.
   */
  public static final @NotNull ValidatorBuilder NO_OP_VALIDATOR_BUILDER = new ValidatorNoopBuilder();

  /**
   * Private, so only this class can create NO_OP_VALIDATOR_BUILDER.
   */
  private ValidatorNoopBuilder() {
    // hidden
  }

  @Override
  @NotNull
  public ProcessingMessageBuilder<Optional<ProcessingMessage>> buildProcessingMessage(
          final @NotNull String code, final @Nullable Object... parameters) {

    // Returned for every code and parameter set; the arguments never reach this builder.
    return ProcessingMessageNoopBuilder.NO_OP_PROCESSING_MESSAGE_BUILDER;
  }

  @Override
  @NotNull
  public ProcessingMessageBuilder<Optional<ProcessingMessage>> buildProcessingMessage(
          final @NotNull I18nMessage message) {

    return ProcessingMessageNoopBuilder.NO_OP_PROCESSING_MESSAGE_BUILDER;
  }

  @Override
  @NotNull
  public ContextInfoBuilder buildContextInfo(final @NotNull String name) {
    // Shared builder; the name argument is ignored.
    return ContextInfoNoopBuilder.NO_OP_CONTEXT_INFO_BUILDER;
  }

  @Override
  @NotNull
  public ProcessingExceptionBuilder buildException(final @NotNull String code, final @Nullable Object... parameters) {
    // All three buildException overloads return this one shared builder and ignore the code, the
    // parameters, the message and the cause.
    return ProcessingExceptionNoopBuilder.NO_OP_PROCESSING_EXCEPTION_BUILDER;
  }

  @Override
  @NotNull
  public ProcessingExceptionBuilder buildException(final @NotNull ProcessingMessage message) {
    return ProcessingExceptionNoopBuilder.NO_OP_PROCESSING_EXCEPTION_BUILDER;
  }

  @Override
  @NotNull
  public ProcessingExceptionBuilder buildException(final @NotNull ProcessingMessage message,
                                                   final @NotNull Throwable cause) {
    return ProcessingExceptionNoopBuilder.NO_OP_PROCESSING_EXCEPTION_BUILDER;
  }

  @Override
  @NotNull
  public Optional<ContextInfo> createContextInfo(final @NotNull String name, final @Nullable ContextValue context) {
    // Empty without building anything, which matches what the default builder returns when build()
    // gives null.
    return Optional.empty();
  }

  @Override
  @NotNull
  public Optional<ContextInfo> createContextInfo(final @NotNull String name, final @Nullable ContextValue context,
                                                 final @Nullable I18nMessage message) {
    return Optional.empty();
  }

  @Override
  @NotNull
  public Optional<ProcessingException> createException(final @NotNull String code,
                                                       final @Nullable Object... parameters) {

    // Every createException overload returns an empty Optional, so no exception object is created
    // when the condition was false.
    return Optional.empty();
  }

  @Override
  @NotNull
  public Optional<ProcessingException> createException(final @NotNull ProcessingMessage message) {
    return Optional.empty();
  }

  @Override
  @NotNull
  public Optional<ProcessingException> createException(final @NotNull ProcessingMessage message,
                                                       final @NotNull Throwable cause) {

    return Optional.empty();
  }

  @Override
  @NotNull
  public Optional<ProcessingMessage> createMessage(final @NotNull String code, final @Nullable Object... parameters) {
    // Both createMessage overloads return an empty Optional, the same as the createException
    // overloads.
    return Optional.empty();
  }

  @Override
  @NotNull
  public Optional<ProcessingMessage> createMessage(final @NotNull I18nMessage message) {
    return Optional.empty();
  }

  /**
   * Returns normally, so the caller carries on past throwException when the condition was false.
   */
  @Override
  public void throwException(final @NotNull String code, final @Nullable Object... parameters) {
    // noop
  }

  @Override
  public void throwException(final @NotNull ProcessingMessage message) {
    // noop
  }

  @Override
  public void throwException(final @NotNull ProcessingMessage message, final @NotNull Throwable cause) {
    // noop
  }

  /**
   * Even a ready-made ProcessingException is dropped here, and a null argument is dropped as well.
   */
  @Override
  public void throwException(final @NotNull ProcessingException processingException) {
    // noop
  }

  @Override
  @NotNull
  public String toString() {
    return "ValidatorNoopBuilder{}";
  }
}
