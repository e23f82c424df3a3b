/*
 * Two outcomes: SUCCESSFUL has ordinal 0 and FAILURE has ordinal 1.
 */
package chat;

public enum ResultStatus {
    SUCCESSFUL,
    FAILURE
}
