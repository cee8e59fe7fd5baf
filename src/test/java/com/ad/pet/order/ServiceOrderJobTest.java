/*
 * Service-order tests. Each signs in, books a bath through the API with book(), then drives a
 * screen reached from My orders or opened directly, and checks what its rows and detail show. It
 * then cancels or tries to pay, and reads the order's status back from the server with status() to
 * confirm the action reached it. Each test reads row 0 of the first tab as the order it has just
 * booked.
 */
package com.ad.pet.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.ad.pet.R;
import com.ad.pet.app.account.order.DoorServiceOrderActivity;
import com.ad.pet.app.account.order.MyOrderServiceActivity;
import com.ad.pet.app.account.order.OrderServiceActivity;
import com.ad.pet.app.account.order.ServiceOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

/** Service orders and appointments, from My orders and from My appointments. */
public class ServiceOrderJobTest extends OrderJobBase {

    /** Books a small dog's bath at the first store as the booking screen does; returns the order id. */
    private static String book() {
        // The booking call answers with a list whose first element is a map carrying "order_id",
        // which the later status and create-time lookups use. The last argument, "60", matches the
        // 60.00 total the row later shows.
        Map<?, ?> booked = (Map<?, ?>) now(api().upDoorOrder("Ann", "13800000001", "1", "", "1", "Bath and dry", "1-1",
                "Small", "2030-01-02", "10:00", "0", "60")).get(0);
        return (String) booked.get("order_id");
    }

    private static String status(String orderId) {
        // Reads the status from the server, so assertions check what the server kept rather than
        // what the screen shows.
        return now(api().order_packet_lists(orderId)).getOrder_status();
    }

    @Test
    public void serviceOrderDetailCancelsIt() {
        TimeZone zone = TimeZone.getDefault();
        // booked at 14:xx local time, so the row's time must read on a 24-hour clock
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + (38 - Instant.now().atZone(ZoneOffset.UTC).getHour()) % 24));
        signIn();
        String id = book();
        OrderServiceActivity screen = fromMyOrders(R.id.relativce_yuyue, OrderServiceActivity.class);
        View order = row(list(screen, 0), 0);
        assertEquals("待付款", text(order, R.id.tv_status));
        assertEquals("合计:￥60.00", text(order, R.id.tv_count));
        // create_time comes back in seconds since the epoch, so it is multiplied by 1000 for Date.
        // The screen and this format both use the shifted default zone, so their texts must agree.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(
                now(api().order_packet_lists(id)).getCreate_time()) * 1000)), text(order, R.id.tv_time));
        // Put back before the detail screen opens, so the changed zone does not reach the rest of
        // the test.
        TimeZone.setDefault(zone);
        order.performClick();
        ServiceOrderDetailActivity detail = follow(screen, ServiceOrderDetailActivity.class);
        View shown = detail.getWindow().getDecorView();
        assertEquals("待付款", text(shown, R.id.tv_status));
        assertEquals("Paws Central", text(shown, R.id.tv_shouhuo));
        detail.findViewById(R.id.tv_cancel).performClick();
        confirmDialog();
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已关闭", text(shown, R.id.tv_status));
        // After the cancel the server holds status "5" for the order, the same value the
        // appointment cancel below leaves.
        assertEquals("5", status(id));
        View closed = row(list(screen, 0), 0);
        assertEquals("已关闭", text(closed, R.id.tv_status));
        // A closed order shows neither row button, so nothing more can be done to it from the
        // list.
        assertFalse(closed.findViewById(R.id.tv_left).isShown() || closed.findViewById(R.id.tv_right).isShown());
    }

    @Test
    public void appointmentsByStateAndCancel() {
        signIn();
        String id = book();
        postedMainThread();
        // As Navigation.goMyOrderService opens it from the account page.
        MyOrderServiceActivity screen = launch(MyOrderServiceActivity.class, null);
        View booked = row(list(screen, 0), 0);
        assertEquals("已预约", text(booked, R.id.tv_status));
        assertEquals("Bath and dry", text(booked, R.id.tvTitle));
        // The booking appears on tab 0 and again on tab 1. Tab 2 has no rows, and its empty-state
        // text is read from the list view itself.
        assertEquals("已预约", text(row(list(screen, 1), 0), R.id.tv_status));
        assertEquals("您还没有相关服务哦", text(list(screen, 2), R.id.tv_title));
        assertEquals("取消预约", text(booked, R.id.tv_confirm));
        booked.findViewById(R.id.tv_confirm).performClick();
        confirmDialog();
        assertEquals("取消预约成功", ShadowToast.getTextOfLatestToast());
        View cancelled = row(list(screen, 0), 0);
        assertEquals("已取消", text(cancelled, R.id.tv_status));
        // Once cancelled, the row hides its cancel button.
        assertFalse(cancelled.findViewById(R.id.tv_confirm).isShown());
        assertEquals("5", status(id));
    }

    @Test
    public void doorServicePayAnswersUnpaid() throws InterruptedException {
        signIn();
        String id = book();
        DoorServiceOrderActivity screen = fromMyOrders(R.id.relative_door, DoorServiceOrderActivity.class);
        row(list(screen, 0), 0).findViewById(R.id.tv_right).performClick(); // 付款 opens the order to pay it
        ServiceOrderDetailActivity detail = follow(screen, ServiceOrderDetailActivity.class);
        detail.findViewById(R.id.tv_pay).performClick();
        String failed = detail.getString(R.string.pay_failed);
        // Paying fails here, so the expected toast is the screen's own pay_failed text, and the
        // server leaves the status at "0".
        assertEquals(failed, toastAfterPaying(failed));
        assertEquals("0", status(id));
    }
}
