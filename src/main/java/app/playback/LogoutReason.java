/*
 * Three reasons a session can end: expiry, an explicit sign-out or an expired subscription.
 */
package app.playback;

public enum LogoutReason {
  Expired,
  SignedOut,
  SubscriptionExpired
}
