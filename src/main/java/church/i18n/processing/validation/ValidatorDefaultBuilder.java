/*
 * Working ValidatorBuilder that Validator.when returns when the condition is true. The build
 * methods return new builders from the message and exception packages. The create methods wrap
 * newly built objects in Optionals. The throw methods pass their arguments to the matching
 * buildException overload and then call throwException on the result. The class holds no fields,
 * so its instances cannot be told apart.
 */
package church.i18n.processing.validation;

import church.i18n.processing.exception.ProcessingException;
import church.i18n.processing.exception.ProcessingExceptionBuilder;
import church.i18n.processing.exception.ProcessingExceptionOptionalBuilder;
import church.i18n.processing.message.ContextInfo;
import church.i18n.processing.message.ContextInfoBuilder;
import church.i18n.processing.message.ContextInfoDefaultBuilder;
import church.i18n.processing.message.ContextValue;
import church.i18n.processing.message.I18nMessage;
import church.i18n.processing.message.ProcessingMessage;
import church.i18n.processing.message.ProcessingMessageBuilder;
import church.i18n.processing.message.ProcessingMessageOptionalBuilder;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Default {@link ValidatorBuilder} that provides real functionality for the validator using I18n.
 */
class ValidatorDefaultBuilder implements ValidatorBuilder {

  @Override
  @NotNull
  public ProcessingMessageBuilder<Optional<ProcessingMessage>> buildProcessingMessage(
          final @NotNull String code, final @Nullable Object... parameters) {

    // A new builder is created on every call, so two validations never share builder state.
    return new ProcessingMessageOptionalBuilder(code, parameters);
  }

  @Override
  @NotNull
  public ProcessingMessageBuilder<Optional<ProcessingMessage>> buildProcessingMessage(
          final @NotNull I18nMessage message) {

    return new ProcessingMessageOptionalBuilder(message);
  }

  @Override
  @NotNull
  public ContextInfoBuilder buildContextInfo(final @NotNull String name) {
    // Unlike createContextInfo, this builds nothing yet; the caller finishes the ContextInfo
    // through the returned builder.
    return new ContextInfoDefaultBuilder(name);
  }

  @Override
  @NotNull
  public ProcessingExceptionBuilder buildException(final @NotNull String code, final @Nullable Object... parameters) {
    // All three buildException overloads use ProcessingExceptionOptionalBuilder and differ only in
    // the constructor arguments they pass.
    return new ProcessingExceptionOptionalBuilder(code, parameters);
  }

  @Override
  @NotNull
  public ProcessingExceptionBuilder buildException(final @NotNull ProcessingMessage message) {
    return new ProcessingExceptionOptionalBuilder(message);
  }

  @Override
  @NotNull
  public ProcessingExceptionBuilder buildException(final @NotNull ProcessingMessage message,
                                                   final @NotNull Throwable cause) {
    return new ProcessingExceptionOptionalBuilder(message, cause);
  }

  @Override
  @NotNull
  public Optional<ContextInfo> createContextInfo(final @NotNull String name, final @Nullable ContextValue context) {
    // Uses ofNullable rather than of, so a null from build() becomes an empty Optional instead of
    // a NullPointerException. A null context is passed to withContext unchanged.
    return Optional.ofNullable(new ContextInfoDefaultBuilder(name).withContext(context).build());
  }

  @Override
  @NotNull
  public Optional<ContextInfo> createContextInfo(final @NotNull String name, final @Nullable ContextValue context,
                                                 final @Nullable I18nMessage message) {
    // Works like the two-argument form, with the message applied after the context; a null message
    // is passed to withMessage unchanged.
    return Optional.ofNullable(new ContextInfoDefaultBuilder(name).withContext(context).withMessage(message).build());
  }

  @Override
  @NotNull
  public Optional<ProcessingException> createException(final @NotNull String code,
                                                       final @Nullable Object... parameters) {

    // The exception is only constructed here, not thrown. Optional.of rejects only null, and a new
    // expression never gives null, so this Optional is never empty.
    return Optional.of(new ProcessingException(code, parameters));
  }

  @Override
  @NotNull
  public Optional<ProcessingException> createException(final @NotNull ProcessingMessage message) {
    return Optional.of(new ProcessingException(message));
  }

  @Override
  @NotNull
  public Optional<ProcessingException> createException(final @NotNull ProcessingMessage message,
                                                       final @NotNull Throwable cause) {

    return Optional.of(new ProcessingException(message, cause));
  }

  @Override
  @NotNull
  public Optional<ProcessingMessage> createMessage(final @NotNull String code, final @Nullable Object... parameters) {
    // The Optional is always present here; among the shown builders, only the noop builder returns
    // an empty one.
    return Optional.of(new ProcessingMessage(code, parameters));
  }

  @Override
  @NotNull
  public Optional<ProcessingMessage> createMessage(final @NotNull I18nMessage message) {
    return Optional.of(new ProcessingMessage(message));
  }

  @Override
  public void throwException(final @NotNull String code, final @Nullable Object... parameters) {
    // Throws by building first and then calling throwException on the builder, so what gets raised
    // depends on how ProcessingExceptionOptionalBuilder handles these arguments.
    buildException(code, parameters).throwException();
  }

  @Override
  public void throwException(final @NotNull ProcessingMessage message) {
    buildException(message).throwException();
  }

  @Override
  public void throwException(final @NotNull ProcessingMessage message, final @NotNull Throwable cause) {
    buildException(message, cause).throwException();
  }

  @Override
  public void throwException(final @NotNull ProcessingException processingException) {
    // Throws the given instance unchanged, without rebuilding it. No throws clause is needed, so
    // ProcessingException must be unchecked. A null argument makes the throw statement raise
    // NullPointerException.
    throw processingException;
  }

  @Override
  @NotNull
  public String toString() {
    return "ValidatorDefaultBuilder{}";
  }
}
