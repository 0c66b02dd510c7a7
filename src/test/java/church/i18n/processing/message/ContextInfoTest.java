/*
 * Checks that ContextInfo factories and its copying builder produce equal objects with equal hash
 * codes, and that ordering looks only at name, then context value, then message, so two infos can
 * compare as 0 while not being equal.
 */
package church.i18n.processing.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import church.i18n.processing.security.policy.SecurityLevel;

import org.junit.jupiter.api.Test;

class ContextInfoTest {

    @Test
    void ofAndBuilderCopy() {
        final ContextInfo info = ContextInfo.of("age", ContextValue.fromInteger(5), ContextValue.fromString("0..150"),
            new I18nMessage("hint", 1));

        final ContextInfo copy = ContextInfo.builder(info).build();
        assertEquals(info, copy);
        assertEquals(info.hashCode(), copy.hashCode());

        // Copying with only a different security level breaks equals, yet compareTo still gives 0,
        // because security level takes no part in ordering.
        final ContextInfo confidential = ContextInfo.builder(info).withSecurityLevel(SecurityLevel.CONFIDENTIAL).build();
        assertNotEquals(info, confidential);
        assertEquals(0, info.compareTo(confidential));

        // The one-argument of returns a builder, so adding the context and building must equal the
        // two-argument factory.
        assertEquals(ContextInfo.of("age").withContext(ContextValue.fromInteger(5)).build(),
            ContextInfo.of("age", ContextValue.fromInteger(5)));
    }

    @Test
    void comparesByNameThenContextThenMessage() {
        assertTrue(ContextInfo.of("a", null).compareTo(ContextInfo.of("b", null)) < 0);
        // With equal names, a null context sorts before a present one.
        assertTrue(ContextInfo.of("a", null).compareTo(ContextInfo.of("a", ContextValue.fromInteger(1))) < 0);
        // Name and context match, so the messages decide; they differ only in their argument, 1
        // against 2.
        assertTrue(ContextInfo.of("a", null, new I18nMessage("m", 1))
            .compareTo(ContextInfo.of("a", null, new I18nMessage("m", 2))) < 0);
        assertEquals(ContextInfo.of("a", null, new I18nMessage("m", 1)), ContextInfo.of("a", null, new I18nMessage("m", 1)));
    }
}
