/*
 * Pairs the callbacks the message screen must implement with the requests its presenter offers.
 * Each presenter request reports back through the view callback of the same stem, for example
 * getMessage through getMessageSuccess.
 */
package com.ad.pet.message;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.message.Message;

import java.util.List;

public class MessageContract {
    public interface View extends AbsView {
         void getMessageSuccess(List<Message> list);
         void getTypeMessageSuccess(List<Message> list);
         void deleteMessageSuccess();
         void isReadMessageSuccess();
         void isTypeReadMessageSuccess();

    }

    public interface Presenter extends BasePresenter<View> {
         void getMessage() ;
         void getTypeMessage(String cid);
         void isReadMessage(String id);
         void isTypeReadMessage(String cid);
         void deleteMessage(String id) ;
    }


}
