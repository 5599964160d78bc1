/*
 * Marker interface with no members, implemented by the static helper classes.
 */
package org.mirenex.lib.api;

public interface Helper {
}
