/*
 * The three outcomes an auth attempt can report: success, cancel or error.
 */
package base.auth.model;

public enum AuthResultType {
    SUCCESS,
    CANCEL,
    ERROR
}
