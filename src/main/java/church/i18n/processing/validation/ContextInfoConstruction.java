/*
 * Package-private contract for getting a ContextInfoBuilder for a named context entry.
 */
package church.i18n.processing.validation;

import church.i18n.processing.message.ContextInfoBuilder;

import org.jetbrains.annotations.NotNull;

interface ContextInfoConstruction {

  @NotNull
  ContextInfoBuilder buildContextInfo(final @NotNull String name);
}
