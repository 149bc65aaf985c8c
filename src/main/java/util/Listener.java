/*
 * Empty marker interface with no methods, so implementing it adds no behaviour.
 */
package util;

public interface Listener {
}
