/*
 * View contract that adds an error callback carrying an integer code alongside the message.
 */
package com.ad.pet.common.structure.mvp;

public interface AbsView  extends BaseView{
    void error(int what, String e);
}
