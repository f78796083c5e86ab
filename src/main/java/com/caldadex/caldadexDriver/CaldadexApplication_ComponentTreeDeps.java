/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.caldadex.caldadexDriver;

public final class CaldadexApplication_ComponentTreeDeps {
}
