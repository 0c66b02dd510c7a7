/*
 * Checks how ContextValue maps a Java value to a value type and a string form, with fallbacks for
 * unknown classes and null, and that sorting values of mixed classes works and does not throw.
 */
package church.i18n.processing.message;

import static org.junit.jupiter.api.Assertions.assertEquals;

import church.i18n.processing.security.policy.SecurityLevel;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ContextValueTest {

    @Test
    void fromPicksTheValueType() {
        // The integer is stored as the text "42"; getValueType, used below, yields the type as a
        // lowercase name.
        assertEquals(new ContextValue("42", ValueType.INTEGER), ContextValue.from(42));
        assertEquals("decimal", ContextValue.from(1.5).getValueType());
        assertEquals("number", ContextValue.from(7L).getValueType());
        assertEquals("datetime", ContextValue.from(ZonedDateTime.now()).getValueType());
        assertEquals("enum", ContextValue.from(SecurityLevel.PUBLIC).getValueType());
        // A class with no specific mapping falls back to the object type.
        assertEquals("object", ContextValue.from(new StringBuilder("unknown")).getValueType());
        // Null input keeps a null value but still gets a type: OBJECT here, LIST for a null
        // collection below.
        assertEquals(new ContextValue(null, ValueType.OBJECT), ContextValue.from(null));

        // The list is stored in its toString form.
        assertEquals(new ContextValue("[1, 2]", ValueType.LIST), ContextValue.fromCollection(List.of(1, 2)));
        assertEquals("set", ContextValue.fromCollection(Set.of(1)).getValueType());
        assertEquals(new ContextValue(null, ValueType.LIST), ContextValue.fromCollection(null));
    }

    @Test
    void ordersValuesOfDifferentClassesWithoutThrowing() {
        // Integer, String and null values are mixed so that comparison has to cross classes.
        final List<ContextValue> values = new ArrayList<>(List.of(
            new ContextValue(10), new ContextValue("a"), new ContextValue(9), new ContextValue(null)));

        Collections.sort(values);

        // Null sorts first, then integers by number (9 before 10, though the text "10" would sort
        // before "9"), then the string.
        assertEquals(List.of(new ContextValue(null), new ContextValue(9), new ContextValue(10), new ContextValue("a")),
            values);
    }
}
