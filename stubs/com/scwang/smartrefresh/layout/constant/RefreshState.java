// Stand-in for the SmartRefreshLayout library's RefreshState: what the layout is doing now.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
