/*
 * Confirm-screen tests. confirmCart signs in, adds two bags of dog food through the API, reads the
 * cart and its price, and opens ConfirmStyleOrderActivity with the extras the screen reads. Each
 * test then checks how the total follows the chosen shipping, the red packet and the balance, or
 * what confirming without an address does.
 */
package com.ad.pet.shopcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ad.pet.App;
import com.ad.pet.JobTestBase;
import com.ad.pet.R;
import com.ad.pet.api.ApiService;
import com.ad.pet.app.shopcar.confirm.ConfirmStyleOrderActivity;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.cart.Good;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirming the cart's order. Nothing in the first commit opens the confirm screen, so it runs
 * from the Intent that Navigation.goConfirmStyleOrder builds, with the seed user's cart.
 */
public class ConfirmOrderJobTest extends JobTestBase {

    /** Two bags of dog food (US $25.00 each) in the cart, on the confirm screen. */
    private ConfirmStyleOrderActivity confirmCart() {
        signIn();
        ApiService api = api();
        // Item "101" with "2" gives the x2 row the tests read.
        api.addToCart("101", "2", "101-1", "1").toBlocking().first();
        CommList<List<Good>> cart = api.cart_lists().toBlocking().first();
        // The server numbers cart lines from 1000 after a reset; the app's cart model leaves the id out.
        String price = api.getCartPrice("1000").toBlocking().first().getTotal_price();
        Intent intent = new Intent(App.getApp(), ConfirmStyleOrderActivity.class);
        intent.putExtra("cart_ids", "1000");
        // The cart's lines go in as an ArrayList, and the whole cart goes in again under "name".
        // start_price is the server's total for cart line "1000".
        intent.putExtra("cart_id", new ArrayList<>(cart.getList()));
        intent.putExtra("name", cart);
        intent.putExtra("start_price", price);
        // Answers reach the screen through the main looper, as on a device, after its views are made.
        postedMainThread();
        return launch(ConfirmStyleOrderActivity.class, intent);
    }

    @Test
    public void totalFollowsShippingRedPacketAndBalance() {
        ConfirmStyleOrderActivity screen = confirmCart();
        RecyclerView goods = screen.findViewById(R.id.recyclerShop);
        assertEquals("Beef dog food", text(goods.getChildAt(0), R.id.tv_name));
        assertEquals("x2", text(goods.getChildAt(0), R.id.tv_train_pay));
        assertEquals("余额(US $100.0)", text(screen, R.id.tv_just_money));
        assertEquals("红包(US $5.0)", text(screen, R.id.tv_redpacket));
        // Standard shipping (5 + 1 for the second item) is chosen; the balance covers all of it.
        RecyclerView ways = screen.findViewById(R.id.recycler_ship);
        assertEquals("Express", text(ways.getChildAt(1), R.id.tv_line));
        // Goods cost 2 × 25 = 50 and shipping 5 + 1 = 6, so 56 comes off the balance of 100 and
        // nothing is left to pay.
        assertEquals("-US $56.0", text(screen, R.id.tv_just_money_count));
        assertEquals("US $0.0", text(screen, R.id.tv_end_total));

        ways.getChildAt(1).performClick(); // Express: 12 + 2
        idle();
        // With Express, 50 + 14 = 64, all still taken from the balance.
        assertEquals("-US $64.0", text(screen, R.id.tv_just_money_count));
        screen.findViewById(R.id.sb_packet).performClick(); // red packet, at most 10% of the goods
        assertEquals("-US $5.0", text(screen, R.id.tv_count_red));
        // The packet's 5 is within 10% of the 50 in goods, so the balance now covers 64 - 5 = 59.
        assertEquals("-US $59.0", text(screen, R.id.tv_just_money_count));
        screen.findViewById(R.id.sb_money).performClick(); // balance off
        // With the balance off, the whole 59 is left to pay.
        assertEquals("US $59.0", text(screen, R.id.tv_end_total));
    }

    @Test
    public void confirmWithoutAnAddressOrCouponsOnlyTells() {
        ConfirmStyleOrderActivity screen = confirmCart();
        // With no coupons, the coupon row only shows a toast.
        screen.findViewById(R.id.relativeLayout_counpus).performClick();
        assertEquals("没有可用的优惠券", ShadowToast.getTextOfLatestToast());
        // Confirming with no address chosen stops at a toast; idling lets it appear.
        screen.findViewById(R.id.linear_confirm).performClick();
        idle();
        // utilcode's ToastUtils shows its text in a view of its own
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("请选择收货地址", text(toast, android.R.id.message));
        assertNull(shadowOf(screen).getNextStartedActivity()); // no order, no pay screen
    }
}
