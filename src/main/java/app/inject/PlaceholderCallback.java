/*
 * Empty Callback implementation with no members, usable wherever a Callback is required.
 */
package app.inject;

import markers.Callback;

public final class PlaceholderCallback implements Callback {}
