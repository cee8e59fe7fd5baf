/*
 * Callback through which the order dialogs return a rating, text and photo path.
 */
package com.ad.pet.app.account.order.view;

public interface OnSubmitLinstener {
    void onSubmit(String rating, String content, String photoPath);
}
