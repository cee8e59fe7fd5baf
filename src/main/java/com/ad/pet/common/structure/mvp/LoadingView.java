/*
 * Marker view interface that adds no methods to BaseView.
 */
package com.ad.pet.common.structure.mvp;

public interface LoadingView  extends BaseView{
}
