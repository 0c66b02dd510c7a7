/*
 * Checks that Validator.when makes throwing, and creating exceptions, messages and context infos,
 * depend on a condition. The condition is either a boolean or a value tested by a predicate. When
 * it holds, the calls throw, or return filled Optionals and built objects. When it fails, throw
 * calls return normally, Optionals are empty, and builders still accept every chained call. The
 * builder test also shows that security level and severity set on the exception builder are the
 * ones in the final message.
 */
package church.i18n.processing.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import church.i18n.processing.exception.ProcessingException;
import church.i18n.processing.exception.ProcessingExceptionBuilder;
import church.i18n.processing.message.ContextInfo;
import church.i18n.processing.message.ContextValue;
import church.i18n.processing.message.I18nMessage;
import church.i18n.processing.message.MessageSeverity;
import church.i18n.processing.message.ProcessingMessage;
import church.i18n.processing.security.policy.SecurityLevel;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class ValidatorTest {

  @Test
  void throwsOnlyWhenTheConditionHolds() {
    final ProcessingException exception = assertThrows(ProcessingException.class,
        () -> Validator.when(true).throwException("err-code", 1, "two"));
    assertEquals(new I18nMessage("err-code", 1, "two"), exception.getProcessingMessage().getMessage());
    assertThrows(ProcessingException.class,
        () -> Validator.when("", String::isEmpty).throwException(new ProcessingMessage("empty")));

    // The condition is false, so these calls must return normally; the test fails if either
    // throws.
    Validator.when(false).throwException("err-code");
    // The predicate is false for "value", so even a ready-made exception is not thrown.
    Validator.when("value", String::isEmpty).throwException(new ProcessingException("empty"));
  }

  @Test
  void createsOnlyWhenTheConditionHolds() {
    final ContextValue value = ContextValue.fromInteger(1);

    // createException returns an Optional that is filled only under a true condition, so
    // orElseThrow succeeds here.
    assertEquals("code", Validator.when(true).createException("code").orElseThrow()
        .getProcessingMessage().getMessage().getCode());
    assertEquals(Optional.of(new ProcessingMessage("code", 1)), Validator.when(true).createMessage("code", 1));
    assertEquals(Optional.of(ContextInfo.of("name", value)), Validator.when(true).createContextInfo("name", value));

    assertEquals(Optional.empty(), Validator.when(false).createException("code"));
    assertEquals(Optional.empty(), Validator.when(false).createMessage("code", 1));
    assertEquals(Optional.empty(), Validator.when(false).createContextInfo("name", value));
  }

  @Test
  void buildsExceptionsMessagesAndContextInfos() {
    final ContextInfo info = Validator.when(true).buildContextInfo("age")
        .withContext(-1)
        .withSecurityLevel(SecurityLevel.INTERNAL)
        .build();
    final ProcessingExceptionBuilder builder = Validator.when(true).buildException("too-young", -1)
        .addContextInfo(info, null)
        .withMessageType(MessageSeverity.HIGH)
        .withSecurityLevel(SecurityLevel.PUBLIC);
    // The same builder both builds and throws; the assert after the expected message checks that
    // both ways carry equal messages.
    final ProcessingMessage message = builder.build().orElseThrow().getProcessingMessage();
    // The expected message has the PUBLIC level set on the exception builder, while the context
    // info inside keeps its own INTERNAL level.
    assertEquals(new ProcessingMessage(new I18nMessage("too-young", -1), MessageSeverity.HIGH, List.of(info),
        SecurityLevel.PUBLIC), message);
    assertEquals(message, assertThrows(ProcessingException.class, builder::throwException).getProcessingMessage());

    final Throwable cause = new IllegalStateException();
    // Building from an existing message keeps that message and attaches the cause as the very same
    // object.
    final ProcessingException rebuilt = Validator.when(true).buildException(message, cause).build().orElseThrow();
    assertEquals(message, rebuilt.getProcessingMessage());
    assertSame(cause, rebuilt.getCause());

    // No security level is set on this builder, so the expected message has null there.
    assertEquals(Optional.of(new ProcessingMessage(new I18nMessage("msg"), MessageSeverity.LOW, List.of(info), null)),
        Validator.when(true).buildProcessingMessage("msg").addContextInfo(info).withMessageType(MessageSeverity.LOW)
            .build());

    final ValidatorBuilder noop = Validator.when(false);
    // Under a false condition, the context-info builder returns null from build, not an empty
    // Optional.
    assertNull(noop.buildContextInfo("age").withContext(-1).build());
    assertEquals(Optional.empty(), noop.buildException("too-young").addContextInfo(info).build());
    // Throwing from a disabled builder returns normally.
    noop.buildException("too-young").throwException();
    assertEquals(Optional.empty(), noop.buildProcessingMessage("msg").build());
  }
}
