/*
 * Declares an empty dialog class with no fields or behaviour.
 */
package com.ad.pet.app.mall.view;

public class GoodSkuDialog {
}
