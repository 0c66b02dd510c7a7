/*
 * Runs one validation from start to end. The first argument, or "-7" when none is given, is
 * checked against a digits-only pattern. A failing value builds and throws a ProcessingException
 * with two context infos and HIGH severity. The handler passes that exception to a log mapper
 * configured for INTERNAL and stores its message in the in-memory storage, and the stored messages
 * are then read back, cleared and printed.
 */
package church.i18n.processing;

import church.i18n.processing.config.ProcessingExceptionConfig;
import church.i18n.processing.exception.ProcessingException;
import church.i18n.processing.logger.LogMapper;
import church.i18n.processing.logger.MessageSeverityLogMapper;
import church.i18n.processing.message.CommonContextValues;
import church.i18n.processing.message.ContextInfo;
import church.i18n.processing.message.ContextValue;
import church.i18n.processing.message.MessageSeverity;
import church.i18n.processing.security.policy.SecurityLevel;
import church.i18n.processing.security.sanitizer.SecurityInfoSanitizer;
import church.i18n.processing.storage.InMemoryMessageStorage;
import church.i18n.processing.storage.MessageStorage;
import church.i18n.processing.storage.ThreadNameProcessingIdProvider;
import church.i18n.processing.validation.Validator;

/**
 * A runnable example of the library in use, not a test: it validates its first argument as an
 * age, logs the failure and keeps its message. README.md has the command that runs it.
 */
public class ProcessingExample {

    public static void main(final String[] args) {
        // The default "-7" fails the digits-only check because of its minus sign, so a run with no
        // arguments shows the failure path.
        final String age = args.length > 0 ? args[0] : "-7";
        final LogMapper logMapper = new MessageSeverityLogMapper(
            new SecurityInfoSanitizer(), new ProcessingExceptionConfig(SecurityLevel.INTERNAL));
        final MessageStorage storage = new InMemoryMessageStorage(new ThreadNameProcessingIdProvider());

        try {
            Validator.when(age, value -> !value.matches("\\d+"))
                .buildException("error.age.invalid", age)
                .addContextInfo(
                    ContextInfo.of("age").withContext(ContextValue.fromString(age))
                        .withHelp(CommonContextValues.INTEGER_REGEX).withSecurityLevel(SecurityLevel.PUBLIC).build(),
                    ContextInfo.of("user").withContext("jane.doe@example.com")
                        .withSecurityLevel(SecurityLevel.CONFIDENTIAL).build())
                .withMessageType(MessageSeverity.HIGH)
                .throwException();
            // This line is reached only when throwException returned without throwing.
            System.out.println("Valid age: " + age);
        } catch (final ProcessingException exception) {
            logMapper.log(exception);
            // The message stored here is the original one with all its infos. Only the logged copy
            // goes through the mapper's config.
            storage.addMessages(exception.getProcessingMessage());
        }

        // getAndClear removes the entry for the provider's id, so the storage holds nothing for
        // that id afterwards.
        System.out.println("Stored messages: " + storage.getAndClear());
    }
}
