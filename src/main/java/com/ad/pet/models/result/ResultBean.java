/*
 * Generic wrapper that adds a typed responseData payload to ApiBean.
 */
package com.ad.pet.models.result;

public class ResultBean<T> extends ApiBean {

    private T responseData;

    /**
     * Prints only responseData and none of the fields inherited from ApiBean.
     */
    @Override
    public String toString() {
        return "ResultBean{" +
                "responseData=" + responseData +
                '}';
    }

    public T getResponseData() {
        return responseData;
    }

    public void setResponseData(T responseData) {
        this.responseData = responseData;
    }
}
