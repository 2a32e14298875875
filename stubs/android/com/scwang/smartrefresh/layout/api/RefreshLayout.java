/* Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh, not served by any registry): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as handed to its listeners (which do not use it in this app). */
public interface RefreshLayout {
}
