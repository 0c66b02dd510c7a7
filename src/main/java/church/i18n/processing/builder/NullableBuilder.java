package church.i18n.processing.builder;

import org.jetbrains.annotations.Nullable;

/**
 * Builder whose result may be absent, for example when it ignores every call.
 */
public interface NullableBuilder<T> {

    @Nullable
    T build();
}
