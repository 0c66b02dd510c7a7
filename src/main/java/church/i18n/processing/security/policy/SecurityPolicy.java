package church.i18n.processing.security.policy;

/**
 * Marks how sensitive a piece of information is.
 */
public interface SecurityPolicy {}
