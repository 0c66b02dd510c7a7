/*
 * Holds a Serializable value together with a free-text type label, used as typed context for
 * messages. Static factories cover common Java types. Most of them keep the object as is and
 * attach a fixed ValueType, while the collection, enum-array, map, set, range and pattern
 * factories store a derived string instead. ValueType constants are reduced to their string value
 * on construction, so a value built from a ValueType compares and hashes the same as one built
 * from the equal string. Equality, hashing and ordering look only at the value and the type label.
 */
package church.i18n.processing.message;

import java.io.Serializable;
import java.net.URI;
import java.net.URL;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ContextValue implements Serializable, Comparable<ContextValue> {

    private static final long serialVersionUID = -1724770248574818922L;

    /**
     * Must be Serializable so the whole object can be serialized with the surrounding ContextInfo.
     */
    @Nullable
    private final Serializable value;

    /**
     * Stored as a string rather than a ValueType, so the String constructor can carry types
     * outside the enum.
     */
    @Nullable
    private final String valueType;

    public ContextValue(
        final @Nullable Serializable value,
        final @Nullable ValueType valueType
    ) {
        this.value = value;
        // A null ValueType leaves the label null instead of failing on getValue.
        this.valueType = valueType == null ? null : valueType.getValue();
    }

    public ContextValue(
        final @Nullable Serializable value,
        final @Nullable String valueType
    ) {
        this.value = value;
        this.valueType = valueType;
    }

    /**
     * Has no type label; such values sort before any labelled value in compareTo.
     */
    public ContextValue(final @Nullable Serializable value) {
        this.value = value;
        this.valueType = null;
    }

    /**
     * Uses the caller's type without inspecting the collection.
     */
    @NotNull
    public static <C> ContextValue fromCollection(
        final @Nullable Collection<C> collection,
        final @NotNull ValueType type
    ) {
        // The collection is stored through its toString, so the elements' own types are not kept;
        // a null collection stores a null value but still carries the given type.
        final String value = collection == null ? null : collection.toString();

        return new ContextValue(value, type.getValue());
    }

    /**
     * Tries to find the underlying type of the collection. A null collection is typed as a list.
     *
     * @param collection The collection.
     * @param <C>        The collection value.
     * @return A {@link ContextValue} object.
     */
    @NotNull
    public static <C> ContextValue fromCollection(
        final @Nullable Collection<C> collection
    ) {
        final String value = collection == null ? null : collection.toString();

        // The type is inferred by ValueType.from only for a non-null collection; null has nothing
        // to inspect, so LIST is used.
        return new ContextValue(
            value,
            // If it is null, want to setup the type as List.
            // It does not matter, because the concrete type is lost.
            collection == null ? ValueType.LIST : ValueType.from(collection)
        );
    }

    @NotNull
    public static <E extends Enum<E>> ContextValue fromEnum(
        final @Nullable Class<E> enumeration
    ) {
        // Lists every constant of the enum class; for an enum with constants A and B, the value
        // becomes the string [A, B]. A null class stores null.
        final String value = enumeration == null ? null : Arrays.toString(enumeration.getEnumConstants());

        return new ContextValue(value, ValueType.ENUM);
    }

    @SafeVarargs
    @NotNull
    public static <E extends Enum<E>> ContextValue fromEnum(
        final @Nullable Enum<E>... enumeration
    ) {
        // Null, empty or all-null arguments give a null value; otherwise the array text is kept,
        // so arguments X and null become [X, null].
        final String value = enumeration == null || enumeration.length == 0 ? null :
            Arrays.stream(enumeration).allMatch(Objects::isNull) ? null :
                Arrays.toString(enumeration);

        return new ContextValue(value, ValueType.ENUM);
    }

    @NotNull
    public static <L> ContextValue fromList(
        final @Nullable List<L> list
    ) {
        final String value = list == null ? null : list.toString();

        return new ContextValue(value, ValueType.LIST);
    }

    @NotNull
    public static <K, V> ContextValue fromMap(
        final @Nullable Map<K, V> map
    ) {
        final String value = map == null ? null : map.toString();

        return new ContextValue(value, ValueType.MAP);
    }

    @NotNull
    public static <S> ContextValue fromSet(
        final @Nullable Set<S> set
    ) {
        final String value = set == null ? null : set.toString();

        return new ContextValue(value, ValueType.SET);
    }

    /**
     * This method tries to determine the {@link ValueType} of the passed value.
     *
     * @param value The value.
     * @return The new value object and a potential unknown value type.
     */
    @NotNull
    public static ContextValue from(
        final @Nullable Serializable value
    ) {
        // Setting value.
        final String stringValue = value == null ? null : value.toString();

        // A null value is stored as null with type OBJECT, and ValueType.from is only called on
        // real objects; the value itself is kept as its toString text.
        return new ContextValue(stringValue, value == null ? ValueType.OBJECT : ValueType.from(value));
    }

    /**
     * This interval does not contain the endpoints: a and b are excluded.
     *
     * @param from from
     * @param to   to
     * @return a new value object
     */
    @NotNull
    public static ContextValue rangeOpen(
        final @Nullable String from,
        final @Nullable String to
    ) {
        // Endpoints are joined as given; for example, rangeOpen("1", "5") gives (1;5), and a null
        // endpoint appears as the text null, so rangeOpen(null, "5") gives (null;5).
        return new ContextValue("(" + from + ";" + to + ")", ValueType.RANGE_OPEN);
    }

    /**
     * This interval includes the endpoints: a and b.
     *
     * @param from from
     * @param to   to
     * @return a new value object
     */
    @NotNull
    public static ContextValue rangeClosed(
        final @Nullable String from,
        final @Nullable String to
    ) {
        // Same format as rangeOpen but with square brackets; rangeClosed("1", "5") gives [1;5].
        return new ContextValue("[" + from + ";" + to + "]", ValueType.RANGE_CLOSED);
    }

    /**
     * This interval includes only one endpoint: a or b.
     *
     * @param from from
     * @param to   to
     * @return a new value object
     */
    @NotNull
    public static ContextValue rangeLeftClosed(
        final @Nullable String from,
        final @Nullable String to
    ) {
        // rangeLeftClosed("1", "5") gives [1;5), including 1 and excluding 5.
        return new ContextValue("[" + from + ";" + to + ")", ValueType.RANGE_LEFT_CLOSED);
    }

    /**
     * This interval includes only one endpoint: a or b.
     *
     * @param from from
     * @param to   to
     * @return a new value object
     */
    @NotNull
    public static ContextValue rangeRightClosed(
        final @Nullable String from,
        final @Nullable String to
    ) {
        // rangeRightClosed("1", "5") gives (1;5], excluding 1 and including 5.
        return new ContextValue("(" + from + ";" + to + "]", ValueType.RANGE_RIGHT_CLOSED);
    }

    @NotNull
    public static ContextValue digitsPattern(
        final @Nullable Integer integer,
        final @Nullable Integer fraction
    ) {
        // Fills the digit counts into a regex with a mandatory decimal point; digitsPattern(3, 2)
        // gives ^[+-]?\d{3}\.\d{2}$, which matches 123.45 but not 123.4. A null count is formatted
        // as the text null.
        return new ContextValue(String.format("^[+-]?\\d{%s}\\.\\d{%s}$", integer, fraction), ValueType.REGEXP);
    }

    @NotNull
    public static ContextValue fromInstant(
        final @Nullable Instant instant
    ) {
        // From here on, each factory keeps the object itself rather than a string and only
        // attaches its fixed type; a null argument stores null with that type.
        return new ContextValue(instant, ValueType.INSTANT);
    }

    @NotNull
    public static ContextValue fromDuration(
        final @Nullable Duration duration
    ) {
        return new ContextValue(duration, ValueType.DURATION);
    }

    @NotNull
    public static ContextValue fromBoolean(
        final @Nullable Boolean bool
    ) {
        return new ContextValue(bool, ValueType.BOOLEAN);
    }

    @NotNull
    public static ContextValue fromInteger(
        final @Nullable Integer integer
    ) {
        return new ContextValue(integer, ValueType.INTEGER);
    }

    @NotNull
    public static ContextValue fromDecimal(
        final @Nullable Double decimal
    ) {
        return new ContextValue(decimal, ValueType.DECIMAL);
    }

    @NotNull
    public static ContextValue fromNumber(
        final @Nullable Number number
    ) {
        return new ContextValue(number, ValueType.NUMBER);
    }

    @NotNull
    public static ContextValue fromString(
        final @Nullable String string
    ) {
        return new ContextValue(string, ValueType.STRING);
    }

    @NotNull
    public static ContextValue fromCharacter(
        final @Nullable Character character
    ) {
        return new ContextValue(character, ValueType.CHARACTER);
    }

    @NotNull
    public static ContextValue fromDate(
        final @Nullable LocalDate date
    ) {
        return new ContextValue(date, ValueType.DATE);
    }

    @NotNull
    public static ContextValue fromTime(
        final @Nullable LocalTime time
    ) {
        return new ContextValue(time, ValueType.TIME);
    }

    @NotNull
    public static ContextValue fromPeriod(
        final @Nullable Period period
    ) {
        return new ContextValue(period, ValueType.PERIOD);
    }

    @NotNull
    public static ContextValue fromDatetime(
        final @Nullable ZonedDateTime datetime
    ) {
        return new ContextValue(datetime, ValueType.DATETIME);
    }

    @NotNull
    public static ContextValue fromRegexp(
        final @Nullable Pattern regexp
    ) {
        // The Pattern object itself is stored, unlike the REGEXP values in CommonContextValues,
        // which hold plain strings.
        return new ContextValue(regexp, ValueType.REGEXP);
    }

    /**
     * Semver: 8.8.8
     *
     * @param semver a semver
     * @return a new {@link ContextValue} instance
     */
    @NotNull
    public static ContextValue fromSemver(
        final @Nullable String semver
    ) {
        return new ContextValue(semver, ValueType.SEMVER);
    }

    @NotNull
    public static ContextValue fromUuid(
        final @Nullable UUID uuid
    ) {
        return new ContextValue(uuid, ValueType.UUID);
    }

    /**
     * A single constant is stored as the enum object, whereas the varargs and Class overloads
     * store strings.
     */
    @NotNull
    public static <E extends Enum<E>> ContextValue fromEnum(
        final @Nullable E enumeration
    ) {
        return new ContextValue(enumeration, ValueType.ENUM);
    }

    @NotNull
    public static ContextValue fromJson(
        final @Nullable String json
    ) {
        return new ContextValue(json, ValueType.JSON);
    }

    @NotNull
    public static ContextValue fromXml(
        final @Nullable String xml
    ) {
        return new ContextValue(xml, ValueType.XML);
    }

    @NotNull
    public static ContextValue fromUrl(
        final @Nullable URL url
    ) {
        return new ContextValue(url, ValueType.URL);
    }

    @NotNull
    public static ContextValue fromUri(
        final @Nullable URI uri
    ) {
        return new ContextValue(uri, ValueType.URI);
    }

    @NotNull
    public static ContextValue fromIpAddress(
        final @Nullable String ipAddress
    ) {
        return new ContextValue(ipAddress, ValueType.IP_ADDRESS);
    }

    /**
     * E.g. unix: ~/my/path or windows: C:/my/path
     *
     * @param path a path
     * @return a new {@link ContextValue} instance
     */
    @NotNull
    public static ContextValue fromPath(
        final @Nullable String path
    ) {
        return new ContextValue(path, ValueType.PATH);
    }

    @NotNull
    public static ContextValue fromType(
        final @Nullable String type
    ) {
        return new ContextValue(type, ValueType.TYPE);
    }

    /**
     * Returned as Object, although the field is Serializable.
     */
    public @Nullable Object getValue() {
        return value;
    }

    /**
     * May be null or any string, not only a ValueType value.
     */
    public @Nullable String getValueType() {
        return valueType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, valueType);
    }

    /**
     * Matches any ContextValue, subclasses included; both value and label must be equal, and nulls
     * are allowed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof ContextValue) {

            final ContextValue that = (ContextValue) o;

            return Objects.equals(this.value, that.value) &&
                Objects.equals(this.valueType, that.valueType);

        } else {
            return false;
        }
    }

    /**
     * Orders by type label first, with null labels before others, then by value, with null values
     * first and the remaining values compared by SafeObjectComparator; for example, a value with a
     * null label sorts before any value labelled with text.
     */
    @Override
    public int compareTo(final @NotNull ContextValue o) {

        // Contains a nullable safe object comparator.
        return Comparator.comparing(
                ContextValue::getValueType,
                Comparator.nullsFirst(String::compareTo)
            )
            .thenComparing(
                ContextValue::getValue,
                Comparator.nullsFirst(new SafeObjectComparator())
            )
            .compare(this, o);
    }

    /**
     * Quotes both fields for diagnostics and prints null where either is missing.
     */
    @Override
    public @NotNull String toString() {
        return "ContextValue{" +
            "value='" + value + '\'' +
            ", valueType='" + valueType + '\'' +
            '}';
    }
}
