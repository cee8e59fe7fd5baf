/*
 * View and presenter interfaces for article lists. The presenter loads, comments on, collects and
 * likes articles, and each request has a matching success callback on the view. FindFragment
 * implements the view and uses the list, like and unlike pairs.
 */
package com.ad.pet.app.shopcar;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.collect.BigArticle;

public class YouLikeContract {

    public interface View extends AbsView {

        /**
         * Receives one page of articles; FindFragment uses its own page counter to decide whether
         * to replace or append.
         */
        void getArticleListSuccess(BigArticle list);

        //获取收藏的文章列表
        void getCollectArticleListSuccess(BigArticle list);

        //收藏文章
        void collectArticleSuccess();
        //取消收藏文章
        void cancelCollectArticleSuccess();
        //点赞文章
        void zanArticletSuccess();
        //取消点赞文章
        void cancelZanArticleSuccess();
        //文章评论
        void articleCommentSuccess();
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * Both values are passed as strings, and the implementation names the first parameter
         * classId.
         */
        void getArticleList(String local_id, String page);

        //文章评论
        void articleComment(String aid, String content);

        //获取收藏的文章列表
        void getCollectArticleList(String page);

        //收藏文章
        void collectArticle(String aid);

        //取消收藏文章
        void cancelCollectArticle(String aid);

        //点赞文章
        void zanArticle(String aid);

        //取消点赞文章
        void cancelZanArticle(String aid);
    }
}
