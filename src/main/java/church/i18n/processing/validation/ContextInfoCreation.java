/*
 * Package-private contract for producing a ContextInfo from a name, an optional context value and
 * an optional message, returned as an Optional that may be empty.
 */
package church.i18n.processing.validation;

import church.i18n.processing.message.ContextInfo;
import church.i18n.processing.message.ContextValue;
import church.i18n.processing.message.I18nMessage;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

interface ContextInfoCreation {

  @NotNull
  Optional<ContextInfo> createContextInfo(final @NotNull String name, final @Nullable ContextValue context);

  /**
   * Same as the two-argument form, with an I18nMessage attached as well; the context and the
   * message may both be null.
   */
  @NotNull
  Optional<ContextInfo> createContextInfo(final @NotNull String name, final @Nullable ContextValue context,
                                          final @Nullable I18nMessage message);
}
