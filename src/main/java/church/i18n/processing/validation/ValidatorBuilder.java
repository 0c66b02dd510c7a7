/*
 * Combines the package's seven construction, creation and throwing contracts into the single type
 * that Validator.when returns.
 */
package church.i18n.processing.validation;

public interface ValidatorBuilder extends ProcessingExceptionConstruction, ProcessingExceptionCreation,
        ProcessingExceptionThrow, ProcessingMessageConstruction, ProcessingMessageCreation, ContextInfoConstruction,
        ContextInfoCreation {

}
