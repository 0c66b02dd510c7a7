package church.i18n.processing.security.policy;

/**
 * Security levels ordered from the least to the most sensitive.
 */
public enum SecurityLevel implements SecurityPolicy {

    PUBLIC,
    INTERNAL,
    CONFIDENTIAL
}
