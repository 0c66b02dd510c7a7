/*
 * Shared ContextValue constants for common formats; as interface fields they are implicitly
 * public, static and final, so every user sees the same instances.
 */
package church.i18n.processing.message;

import org.jetbrains.annotations.NotNull;

public interface CommonContextValues {

    @NotNull
    ContextValue INTEGER_REGEX = new ContextValue("\\d+", ValueType.REGEXP);

    @NotNull
    ContextValue DOUBLE_REGEX = new ContextValue("[+-]?\\d*\\.?\\d+", ValueType.REGEXP);

    @NotNull
    ContextValue DATE = new ContextValue("YYYY-MM-DD", ValueType.DATETIME);

    @NotNull
    ContextValue TIME = new ContextValue("hh:mm:ss.s", ValueType.DATETIME);

    @NotNull
    ContextValue ISO_ZONED_DATE_TIME = new ContextValue("YYYY-MM-DDThh:mm:ss.sTZD", ValueType.DATETIME);

    /**
     * Typed REGEXP, so the value is a pattern string and not an example address.
     */
    @NotNull
    ContextValue SIMPLE_EMAIL_REGEX = new ContextValue("^\\w+@[a-zA-Z_]+?\\.[a-zA-Z]{2,3}$", ValueType.REGEXP);
}
