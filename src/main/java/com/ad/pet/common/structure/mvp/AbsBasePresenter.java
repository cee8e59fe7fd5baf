/*
 * Base presenter holding paging state and the current user id.
 */
package com.ad.pet.common.structure.mvp;

import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.structure.key.TokenKey;

public abstract class AbsBasePresenter {
    public int page=0;//默认从0开始
    public int pageCount=20;
    /**
     * Read from SpUtil once, when the presenter is constructed, so later changes to the stored id
     * are not seen by this instance.
     */
    public String userId= SpUtil.getInstance().getString(TokenKey.USER_ID);
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
