/*
 * Static entry point that chooses a ValidatorBuilder from a condition: a new
 * ValidatorDefaultBuilder when the condition is true, and the shared noop builder when it is
 * false.
 */
package church.i18n.processing.validation;

import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Validator {

  private Validator() {
    throw new IllegalStateException("Utility class");
  }

  @NotNull
  public static ValidatorBuilder when(final boolean condition) {
    return condition ? new ValidatorDefaultBuilder() : ValidatorNoopBuilder.NO_OP_VALIDATOR_BUILDER;
  }

  @NotNull
  public static <T> ValidatorBuilder when(final @Nullable T value, final @NotNull Predicate<T> condition) {
    // The predicate is evaluated once, immediately, and receives value even when value is null.
    return when(condition.test(value));
  }
}
