/*
 * Pay-flow tests. placeOrder adds an address, puts one bag of dog food in the cart and confirms it
 * through the API, returning the server's PayCompleted with the order number and balance
 * signature. Each test opens a pay or result screen on that order. Balance and red-envelope
 * amounts are read back from the server to check what a payment changed.
 */
package com.ad.pet.shopcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ad.pet.JobTestBase;
import com.ad.pet.R;
import com.ad.pet.app.account.order.PacketDetailActivity;
import com.ad.pet.app.account.share.ShareDialog;
import com.ad.pet.app.recharge.RechargeActvity;
import com.ad.pet.app.shopcar.confirm.CompleteOrderActivity;
import com.ad.pet.app.shopcar.confirm.PayWebViewActivity;
import com.ad.pet.models.remote.account.order.PayCompleted;
import com.ad.pet.ui.OpenRedBagDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Paying an order (one bag of dog food, US $25.00 and US $5.00 standard shipping). The
 * confirm screen never places its order (its confirm button stops at the address), so the order is
 * placed as that screen's presenter places it, and each pay screen runs from the Intent that its
 * Navigation method builds.
 */
public class PayJobTest extends JobTestBase {

    private static PayCompleted placeOrder() {
        api().address_add("Ann", "13800000001", "1", "11", "111", "2 Oak Road", "0", 1).toBlocking().first();
        // The address id that confirm needs is taken from the first entry of the address list.
        String address = api().address_list().toBlocking().first().get(0).getId();
        api().addToCart("101", "1", "101-1", "1").toBlocking().first();
        // Confirms cart line "1000" with that address. The goods' 25 and the shipping's 5 make the
        // 30.00 the pay screens show.
        return api().confirm("1000", address, "1", "0", "0", "5", "0").toBlocking().first();
    }

    /** Answers reach the screen through the main looper, as on a device, after its views are made. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        postedMainThread();
        return launch(screen, intent);
    }

    @Test
    public void paysByBalanceFromTheServersMethods() {
        signIn();
        String order = placeOrder().getOrder_sn();
        RechargeActvity pay = launch(RechargeActvity.class, new Intent().putExtra("order_sn", order));
        RecyclerView methods = pay.findViewById(R.id.recycler_pay);
        assertEquals("WeChat Pay", text(methods.getChildAt(1), R.id.tv_bank_name));
        assertEquals("$30.00", text(pay, R.id.tv_total));
        // The third row is Balance; the second, checked above, is WeChat Pay.
        methods.getChildAt(2).performClick(); // "Balance"
        pay.findViewById(R.id.btn_pay).performClick();

        PayWebViewActivity page = follow(pay, PayWebViewActivity.class);
        assertEquals("http://127.0.0.1:18380/pay/result?order_sn=" + order,
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // Paying the 30.00 by balance took the user's balance from 100 to 70.
        assertEquals("70.00", now(api().getUserBalance()).getBalance());
    }

    @Test
    public void completedOrderOpensItsRedBagAndShares() {
        signIn();
        PayCompleted placed = placeOrder();
        // The order is paid by balance first, with the signature confirm returned and the amount
        // 30, so the completed screen has a paid order to show.
        api().paymentBalance(placed.getOrder_sn(), placed.getBalance_sign(), "30", "0").toBlocking().first();
        CompleteOrderActivity done = open(CompleteOrderActivity.class, new Intent().putExtra("order_sn", placed.getOrder_sn()));
        assertEquals("Order number: " + placed.getOrder_sn(), text(done, R.id.tv_order_number));
        assertEquals("$30.00", text(done, R.id.tv_total_price));

        Dialog backCash = ShadowDialog.getLatestDialog(); // 5% of the goods comes back as red envelope
        // 5% of the 25.00 in goods is 1.25.
        assertEquals("($1.25)", text(backCash.getWindow().getDecorView(), R.id.tv_value));
        backCash.findViewById(R.id.iv_open).performClick();
        idle();
        OpenRedBagDialog redBag = (OpenRedBagDialog) ShadowDialog.getLatestDialog();
        assertEquals("US $1.25", text(redBag.getView(), R.id.tv_value));
        // Opening the bag added the 1.25 to the user's red envelope, taking it from 5.00 to 6.25.
        assertEquals("6.25", now(api().getUserBalance()).getRed_envelope());
        // Help closes the red bag and leaves a share dialog as the latest dialog.
        redBag.getView().findViewById(R.id.btn_help).performClick();
        assertFalse(redBag.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void alipayAndWechatLeaveTheOrderUnpaid() throws InterruptedException {
        signIn();
        // The detail screen takes the order id, not the order number, so the id is looked up from
        // the number.
        String orderId = api().getGoodOrderDetail(placeOrder().getOrder_sn()).toBlocking().first().getOrder_id();
        PacketDetailActivity detail = open(PacketDetailActivity.class, new Intent().putExtra("pg_id", orderId));
        detail.findViewById(R.id.tv_confirm).performClick(); // unpaid: the pay dialog
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.tv_door).performClick(); // Alipay, chosen first
        // Alipay is the dialog's first choice and answers with the failure toast.
        assertEquals("支付失败", toastAfterPaying("支付失败"));

        detail.findViewById(R.id.tv_confirm).performClick();
        // The same dialog object is shown again, so its views are reused for the second attempt.
        RecyclerView ways = choose.findViewById(R.id.recycler_sku);
        ways.getChildAt(1).performClick(); // WeChat, which is not installed here
        choose.findViewById(R.id.tv_door).performClick();
        idle();
        assertFalse(choose.isShowing());
        // Neither attempt changed the order: its status stays "0".
        assertEquals("0", now(api().getGoodOrderDetail(orderId)).getOrder_status());

        // the completed screen shows nothing for it
        String sn = now(api().getGoodOrderDetail(orderId)).getOrder_no();
        CompleteOrderActivity done = open(CompleteOrderActivity.class, new Intent().putExtra("order_sn", sn));
        // The two fields are joined, so one assertion shows that both are empty for an unpaid
        // order.
        assertEquals("", text(done, R.id.tv_order_number) + text(done, R.id.tv_total_price));
    }
}
