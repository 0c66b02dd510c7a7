/*
 * Pairs an i18n code with its format parameters as a value object that works as a key in hashed
 * and sorted collections. Equality and the hash code compare params element by element rather than
 * by array identity, while ordering compares the params' text.
 */
package church.i18n.processing.message;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An i18n message code with the parameters to format it with.
 */
public class I18nMessage implements Serializable, Comparable<I18nMessage> {

    private static final long serialVersionUID = 1L;

    @NotNull
    private final String code;

    @Nullable
    private final Object[] params;

    public I18nMessage(final @NotNull String code, final @Nullable Object... params) {
        this.code = code;
        this.params = params;
    }

    public @NotNull String getCode() {
        return code;
    }

    public @Nullable Object[] getParams() {
        return params;
    }

    /**
     * Orders by code, then by the text of the parameters.
     */
    @Override
    public int compareTo(final @NotNull I18nMessage o) {
        final int byCode = this.code.compareTo(o.code);
        // Example: two messages with code "a" and params [1, 2] and [1, 10] compare as the strings
        // "[1, 2]" and "[1, 10]". At index 4, '2' is greater than '1', so the first message sorts
        // after the second. A null params array renders as "null".
        return byCode != 0 ? byCode : Arrays.toString(this.params).compareTo(Arrays.toString(o.params));
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, Arrays.hashCode(params));
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        if (o instanceof I18nMessage) {

            final I18nMessage that = (I18nMessage) o;

            return this.code.equals(that.code) && Arrays.equals(this.params, that.params);

        } else {
            return false;
        }
    }

    @Override
    public @NotNull String toString() {
        return "I18nMessage{" +
            "code='" + code + '\'' +
            ", params=" + Arrays.toString(params) +
            '}';
    }
}
