/*
 * Empty final class with no members, state or behavior.
 */
package com.velraria.hilndqwnf;

public final class AnchorClientApp_ComponentTreeDeps {
}
