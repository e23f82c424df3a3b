/*
 * Theme choices that the theme dialog marks as selected.
 */
package app.chat.ui;

public enum ThemeMode {
    DEFAULT,
    LIGHT,
    DARK
}
