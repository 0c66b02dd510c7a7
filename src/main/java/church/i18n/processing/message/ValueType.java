/*
 * Names the kinds of value that a context value may hold and maps a runtime object to its kind
 * through instanceof checks in a fixed order. getValue gives the lower-case name, for example
 * "range_left_closed" for RANGE_LEFT_CLOSED.
 */
package church.i18n.processing.message;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

/**
 * Type of a context value; its value is the constant's name in lower case.
 */
public enum ValueType {

    REGEXP,
    DATETIME,
    LIST,
    ENUM,
    MAP,
    SET,
    OBJECT,
    RANGE_OPEN,
    RANGE_CLOSED,
    RANGE_LEFT_CLOSED,
    RANGE_RIGHT_CLOSED,
    INSTANT,
    DURATION,
    BOOLEAN,
    INTEGER,
    DECIMAL,
    NUMBER,
    STRING,
    CHARACTER,
    DATE,
    TIME,
    PERIOD,
    SEMVER,
    UUID,
    JSON,
    XML,
    URL,
    URI,
    IP_ADDRESS,
    PATH,
    TYPE;

    public @NotNull String getValue() {
        return name().toLowerCase(Locale.ROOT);
    }

    /**
     * The type that the matching typed factory of {@link ContextValue} uses; OBJECT when none
     * matches.
     */
    public static @NotNull ValueType from(final @NotNull Object value) {
        if (value instanceof Instant) return INSTANT;
        if (value instanceof Duration) return DURATION;
        if (value instanceof Boolean) return BOOLEAN;
        if (value instanceof Integer) return INTEGER;
        if (value instanceof Double) return DECIMAL;
        // The order of checks matters here: Integer and Double are caught above, so values such as
        // a Long, a Float or a BigDecimal land here as NUMBER.
        if (value instanceof Number) return NUMBER;
        if (value instanceof String) return STRING;
        if (value instanceof Character) return CHARACTER;
        if (value instanceof LocalDate) return DATE;
        if (value instanceof LocalTime) return TIME;
        if (value instanceof Period) return PERIOD;
        if (value instanceof ZonedDateTime) return DATETIME;
        if (value instanceof Pattern) return REGEXP;
        if (value instanceof java.util.UUID) return UUID;
        // Any enum value, MessageSeverity or SecurityLevel included, maps to ENUM.
        if (value instanceof Enum) return ENUM;
        if (value instanceof java.net.URL) return URL;
        if (value instanceof java.net.URI) return URI;
        if (value instanceof List) return LIST;
        if (value instanceof Set) return SET;
        if (value instanceof Map) return MAP;
        // Values that no check matches, such as an array or a LocalDateTime, fall back to OBJECT.
        // Constants such as JSON or SEMVER are never returned by this method.
        return OBJECT;
    }
}
