/*
 * Static helpers that switch a StatusLayoutManager between empty, content and error views after a
 * network callback, and that fill or trim a BaseQuickAdapter's list. setAdapter relies on
 * checkNull to decide whether data is installed. checkRemove and checkEmpty inspect the adapter's
 * own list afterwards.
 */
package com.ad.pet.common.structure;

import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.ui.control.manager.StatusLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 界面过多 网络回调后 对界面的统一操作
 *
 */
public class UICallbackStatusLayoutManager {

    /**
     * 检查数据为空
     */
    public static boolean checkNull(List ts, StatusLayoutManager statusLayoutManager, boolean isShowEmpty) {
        boolean loadMore;
        // A null list counts the same as an empty one. When isShowEmpty is false the current view
        // is left untouched, but true is still returned.
        if (ts == null || ts.isEmpty()) {
            //没有返回数据
            if (isShowEmpty) {
                statusLayoutManager.showEmpty();
            }
            loadMore = true;
        } else {
            statusLayoutManager.showContent();
            loadMore = false;
        }
        return loadMore;
    }

    /**
     * Shorthand that shows the empty view on null or empty input.
     */
    public static boolean checkNull(List ts, StatusLayoutManager statusLayoutManager) {
        return checkNull(ts, statusLayoutManager, true);
    }

    public static void setAdapter(BaseQuickAdapter adapter, List ts, StatusLayoutManager statusLayoutManager) {
        // On null or empty input the adapter keeps its old data and only the empty view is shown;
        // setNewData runs only for a non-empty list.
        if (!checkNull(ts, statusLayoutManager)) {
            adapter.setNewData(ts);
        }
    }

    public static void checkRemove(BaseQuickAdapter adapter, int position, StatusLayoutManager statusLayoutManager) {
        // The item is removed first so the emptiness check sees the list after the item is gone.
        adapter.remove(position);
        if (adapter.getData() == null || adapter.getData().isEmpty()) {
            statusLayoutManager.showEmpty();
        }
    }
    public static void checkEmpty(BaseQuickAdapter adapter, StatusLayoutManager statusLayoutManager) {
        if ( adapter.getData() == null || adapter.getData().isEmpty()) {
            statusLayoutManager.showEmpty();
        }
    }


    /**
     * 检查是否内容布局
     */
    public static boolean checkContent(StatusLayoutManager statusLayoutManager, String errorMsg) {
        boolean isContent;
        // 2 是内容布局
        if (statusLayoutManager.getCurrentLayoutId() != 2) {
            isContent = false;
            statusLayoutManager.showError(errorMsg);
        } else {
            statusLayoutManager.showContent();
            ToastUtil.getToastUtil().showShort(errorMsg);
            isContent = true;
        }
        return isContent;
    }


}
