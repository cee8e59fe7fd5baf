/*
 * Pairs the record-list presenter, which fetches one page from a page number and page size passed
 * as strings, with the view that receives the resulting list of Record.
 */
package com.ad.pet.message.record;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.message.Record;

import java.util.List;

public interface RecordContract {
    interface Presenter extends BasePresenter<View> {
        void getRecordList(String page, String limit);
    }

    interface View extends AbsView {
        void getRecordListSuccess(List<Record> records);
    }
}
