/*
 * Empty interface with no members, so it carries no data or behavior.
 */
package app.channels;

public interface ChannelsMarker {}
