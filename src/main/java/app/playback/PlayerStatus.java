/*
 * Player status values, from normal playback through loading to network, session, subscription and
 * package errors.
 */
package app.playback;

public enum PlayerStatus {
  Normal,
  Offline,
  ScreenLimit,
  SessionExpired,
  SubscriptionExpired,
  UnstableNetwork,
  Loading,
  NetworkError,
  OffPackage,
  Failed
}
