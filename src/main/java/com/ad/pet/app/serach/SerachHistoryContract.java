/*
 * Pairs the search screen's presenter and view: each of the four presenter requests has a View
 * callback that receives the parsed keyword lists or a SearchEndGood result.
 */
package com.ad.pet.app.serach;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.KeyWord;
import com.ad.pet.models.remote.mall.SearchEndGood;

import java.util.List;

public interface SerachHistoryContract {
    interface View extends AbsView {
        void getKeywordSuccess(List<KeyWord> list);
        void getSearchEndSuccess(SearchEndGood searchEndGood);
        void getTypeWordSucceses(List<KeyWord> list);
        void getCateGoryWord(List<KeyWord> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getKeyword();
        /**
         * Every query value is a String. The implementation renames these parameters, so arguments
         * match by position only.
         */
        void getSearchEnd(String text, String page, String size, String string, String desc, String min_price, String max_price, String attr, String is_home);
        void getTypeWord();
        void getCateGoryWord();
    }
}
