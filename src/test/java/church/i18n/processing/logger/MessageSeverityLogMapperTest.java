/*
 * Checks MessageSeverityLogMapper by capturing its logback events in a list appender attached to
 * the mapper's logger. The tests cover the level chosen for each severity and what happens with a
 * message type outside MessageSeverity. They also check that the INTERNAL config drops anything
 * more sensitive from the log while the caught exception itself stays unchanged.
 */
package church.i18n.processing.logger;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.classic.spi.ThrowableProxy;
import ch.qos.logback.core.read.ListAppender;
import church.i18n.processing.config.ProcessingExceptionConfig;
import church.i18n.processing.exception.ProcessingException;
import church.i18n.processing.message.ContextInfo;
import church.i18n.processing.message.ContextValue;
import church.i18n.processing.message.MessageSeverity;
import church.i18n.processing.security.policy.SecurityLevel;
import church.i18n.processing.security.sanitizer.SecurityInfoSanitizer;
import church.i18n.processing.validation.Validator;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

class MessageSeverityLogMapperTest {

    /**
     * This cast holds only when logback backs SLF4J on the test classpath. It gives access to the
     * logger's level and appenders.
     */
    private final Logger logger = (Logger) LoggerFactory.getLogger(MessageSeverityLogMapper.class);

    private final ListAppender<ILoggingEvent> appender = new ListAppender<>();

    private final LogMapper mapper = new MessageSeverityLogMapper(
        new SecurityInfoSanitizer(), new ProcessingExceptionConfig(SecurityLevel.INTERNAL));

    @BeforeEach
    void attach() {
        // TRACE lets even the lowest severity through, and turning additivity off keeps events
        // away from the root logger's appenders.
        logger.setLevel(Level.TRACE);
        logger.setAdditive(false);
        appender.start();
        logger.addAppender(appender);
    }

    @AfterEach
    void detach() {
        // The logger is shared across tests, so the appender must be detached. Under JUnit's
        // default per-method lifecycle each test gets a new instance, so the appender and its list
        // start empty.
        logger.detachAppender(appender);
    }

    @Test
    void logsEachSeverityOnItsLevel() {
        for (final MessageSeverity severity : MessageSeverity.values()) {
            mapper.log(Validator.when(true).buildException("code").withMessageType(severity).build().orElseThrow());
        }

        // Severities in declaration order from LOW to CRITICAL map to TRACE, DEBUG, INFO, WARN,
        // WARN, ERROR and ERROR. MODERATE shares WARN with HIGH, and URGENT shares ERROR with
        // CRITICAL.
        assertEquals(List.of(Level.TRACE, Level.DEBUG, Level.INFO, Level.WARN, Level.WARN, Level.ERROR, Level.ERROR),
            appender.list.stream().map(ILoggingEvent::getLevel).collect(Collectors.toList()));
    }

    @Test
    void logsOtherMessageTypesAtErrorWithANote() {
        mapper.log(new ProcessingException("code"));

        // A message with the DEFAULT type gives two ERROR events: first a note naming the type in
        // quotes, then the message itself with its code as the text.
        assertEquals(List.of(Level.ERROR, Level.ERROR),
            appender.list.stream().map(ILoggingEvent::getLevel).collect(Collectors.toList()));
        assertTrue(appender.list.get(0).getFormattedMessage().contains("'DEFAULT'"));
        assertEquals("code", appender.list.get(1).getMessage());
    }

    @Test
    void logsOnlyWhatTheConfigShows() {
        final ContextInfo plain = ContextInfo.of("plain", ContextValue.fromInteger(1));
        final ContextInfo internal = ContextInfo.of("internal").withSecurityLevel(SecurityLevel.INTERNAL).build();
        final ContextInfo secret = ContextInfo.of("secret").withSecurityLevel(SecurityLevel.CONFIDENTIAL).build();
        final ProcessingException exception = Validator.when(true).buildException("code")
            .addContextInfo(plain, secret, internal)
            .withMessageType(MessageSeverity.HIGH)
            .build().orElseThrow();

        mapper.log(exception);

        final ProcessingException logged =
            (ProcessingException) ((ThrowableProxy) appender.list.get(0).getThrowableProxy()).getThrowable();
        // The CONFIDENTIAL info is dropped, while plain (with no level) and internal stay in their
        // original relative order.
        assertEquals(List.of(plain, internal), logged.getProcessingMessage().getContextInfo());
        assertFalse(logged.getMessage().contains("secret"));
        // The logged copy keeps the original stack trace, and the original exception still holds
        // all three infos.
        assertArrayEquals(exception.getStackTrace(), logged.getStackTrace());
        assertEquals(List.of(plain, secret, internal), exception.getProcessingMessage().getContextInfo());

        appender.list.clear();
        mapper.log(Validator.when(true).buildException("code").withSecurityLevel(SecurityLevel.CONFIDENTIAL)
            .build().orElseThrow());
        // A message above the config's level is not logged at all.
        assertEquals(List.of(), appender.list);
    }
}
