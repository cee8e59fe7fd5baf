/*
 * Covers a store service's detail screen: its SKU dialog and price, booking at home with contact,
 * pet, time and coupon, collecting the service, and the refusals for an empty contact or a
 * signed-out user. openService builds the same Intent every time, so a fresh screen can be opened
 * to reread state such as the collection label. After booking, the order is read back through
 * api() and the booking screen is relaunched from its saved Intent to see the taken slot.
 */
package com.ad.pet.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ad.pet.JobTestBase;
import com.ad.pet.R;
import com.ad.pet.app.login.MobileInputActivity;
import com.ad.pet.app.mall.ChoseCounpousActivity;
import com.ad.pet.app.mall.DoorOrderActivity;
import com.ad.pet.app.mall.ServiceDetailActivity;
import com.ad.pet.models.remote.account.order.BigOrder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A store service's detail, its SKU price, the at-home booking and the service collection. */
public class ServiceJobTest extends JobTestBase {

    /**
     * The Intent of Navigation.goServiceDetail, as the store's service list (DesnigerFragment) opens it:
     * Meow House lists the bath under its Grooming tab (StoresJobTest), though its own services hold only full grooming.
     */
    private ServiceDetailActivity openService() {
        // order_id 1 with shipping_id 3 is the service whose title the detail shows as Bath and
        // dry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity.class);
        intent.putExtra("order_id", "1");
        intent.putExtra("shipping_id", "3");
        intent.putExtra("shop_name", "Meow House");
        return launch(ServiceDetailActivity.class, intent);
    }

    @Test
    public void bookAtHomeWithPetTimeAndCoupon() {
        signIn();
        postedMainThread();
        ServiceDetailActivity detail = openService();
        assertEquals("Bath and dry", text(detail, R.id.tv_shop_name));
        detail.findViewById(R.id.relative_sku).performClick();
        idle();
        Dialog sku = ShadowDialog.getLatestDialog();
        // Large sets the dialog price to ￥90.00, which later becomes the order's goods money.
        click(sku.findViewById(R.id.recycler_sku), "Large");
        assertEquals("￥90.00", ((TextView) sku.findViewById(R.id.tv_price)).getText().toString());
        sku.findViewById(R.id.tv_order).performClick();
        // peek leaves the Intent queued, so follow can still take it; the copy is kept to relaunch
        // the booking screen at the end.
        Intent booking = shadowOf(detail).peekNextStartedActivity();
        DoorOrderActivity door = follow(detail, DoorOrderActivity.class);
        assertEquals("Bath and dry Large", text(door, R.id.tv_project));

        type(door, R.id.tv_contact, "Demo");
        type(door, R.id.tv_phone, PHONE);
        // Row 0 of the pet list fills the pet name with Lucky.
        clickAt(door.findViewById(R.id.recycler_pet), 0);
        assertEquals("Lucky", text(door, R.id.tv_pet_name));
        door.findViewById(R.id.btn_commit).performClick();
        // A commit with no time is refused with a toast and sends nothing; the day at index 1 and
        // the 10:00 slot are then chosen.
        assertEquals("请选择服务时间", ShadowToast.getTextOfLatestToast());
        clickAt(door.findViewById(R.id.recycler_data), 1);
        click(door.findViewById(R.id.recycler_time), "10:00");

        door.findViewById(R.id.relativce_youhuiquan).performClick();
        // Same peek pattern: the Intent is kept so the coupon screen's result can be delivered
        // against it.
        Intent pick = shadowOf(door).peekNextStartedActivity();
        ChoseCounpousActivity coupons = follow(door, ChoseCounpousActivity.class);
        click(coupons.findViewById(R.id.recycler_counpus), "Any service 5 off");
        assertTrue(coupons.isFinishing());
        // Tapping a coupon finishes the coupon screen; its result Intent is handed back to the
        // booking screen with receiveResult.
        shadowOf(door).receiveResult(pick, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        assertEquals("抵用券 Any service 5 off", text(door, R.id.tv_counpous));

        door.findViewById(R.id.btn_commit).performClick();
        idle();
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(door.isFinishing());
        BigOrder order = now(api().order_lists("", "1")).get(0);
        // Worked numbers: goods 90.00 less coupon 5.00 gives an order of 85.00.
        assertEquals("Meow House 90.00 5.00 85.00", order.getShop_name() + " " + order.getGoods_money() + " "
                + order.getCoupon_money() + " " + order.getOrder_money());

        // the booked time now shows as full on that day
        DoorOrderActivity again = launch(DoorOrderActivity.class, booking);
        clickAt(again.findViewById(R.id.recycler_data), 1);
        assertTrue(texts(again.findViewById(R.id.recycler_time), R.id.tv_time).contains("10:00\n预约已满"));
    }

    @Test
    public void collectThenCancelService() {
        signIn();
        postedMainThread();
        ServiceDetailActivity detail = openService();
        detail.findViewById(R.id.linear_collection).performClick();
        idle();
        assertEquals("添加收藏成功", ShadowToast.getTextOfLatestToast());
        // Each check opens a fresh detail, because the label is read when the screen loads; the
        // first detail is the one that keeps toggling.
        assertEquals("已收藏", text(openService(), R.id.tv_collection));

        detail.findViewById(R.id.linear_collection).performClick();
        idle();
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("收藏", text(openService(), R.id.tv_collection));
    }

    @Test
    public void bookingWithEmptyContactIsNotSent() {
        signIn();
        postedMainThread();
        ServiceDetailActivity detail = openService();
        // tv_inshop also opens the SKU dialog, and ordering there without choosing a SKU still
        // reaches the booking screen.
        detail.findViewById(R.id.tv_inshop).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_order).performClick();
        DoorOrderActivity door = follow(detail, DoorOrderActivity.class);
        // With the contact cleared the toast asks for one, and page 1 of the order list stays
        // empty, so nothing was sent.
        type(door, R.id.tv_contact, "");
        door.findViewById(R.id.btn_commit).performClick();
        idle();
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        assertTrue(now(api().order_lists("", "1")).isEmpty());
    }

    @Test
    public void bookingAsksForLogin() {
        // No signIn here, so ordering leads to the login screen.
        postedMainThread();
        ServiceDetailActivity detail = openService();
        detail.findViewById(R.id.tv_inshop).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_order).performClick();
        follow(detail, MobileInputActivity.class);
    }
}
