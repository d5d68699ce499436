/*
 * Three connection states: not yet known, online, or limited to local use.
 */
package app.sync2;

public enum ConnectionMode {

    Unknown,
    Online,
    LocalOnly;

    ConnectionMode() {
    }
}
