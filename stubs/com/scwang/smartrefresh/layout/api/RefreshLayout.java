// Stand-in for the SmartRefreshLayout library's RefreshLayout interface (com.scwang.smartrefresh.layout.api):
// the handle that refresh / load-more listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}
