/*
 * Event payload classes for collecting, adding to cart, choosing a type, payment results, network
 * changes and session refresh. Collection, AddCarts and SessionRefreshEvent carry no data and are
 * told apart by their type alone.
 */
package com.ad.pet.common.structure.events;

/**
 * 事件声明
 *
 */

public class Events {

    public static class Collection{

    }
    public static class AddCarts {

    }
    public static class TypeChose{

        /**
         * Holds two string choices plus an integer type tag, all in public mutable fields.
         */
        public TypeChose(String first, String second,int type) {
            this.first= first;
            this.second = second;
            this.type = type;
        }
        public String first;
        public String second;
        public int type;
    }

    /**
     * 支付通知回调
     */
    public static class PayStatusCallback {

        public PayStatusCallback(String status, String paytype,String content) {
            notifyUrl = status;
            this.content = content;
            this.paytype = paytype;
        }
        public String paytype;
        public String content;
        public String notifyUrl;
    }

    /**
     * 网络状态变化通知
     */
    public static class NetWorkStateEvent {

        /**
         * The state field is package-private and has no accessor.
         */
        int state;

        public NetWorkStateEvent(int state) {
            this.state = state;
        }
    }


    /**
     * 环信用户session刷新
     */
    public static class SessionRefreshEvent {

    }


}
