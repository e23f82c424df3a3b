/*
 * Actions on a history row; ConvActionHandler branches on their ordinals.
 */
package app.history;

public enum ConvAction {
    CLICK,
    RENAME,
    DELETE;
}
