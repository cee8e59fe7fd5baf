/*
 * Tests goods orders reached from the mall entry of My orders: status tabs with paging, the order
 * status screen, cancelling from the detail, confirming receipt, a failed Alipay payment and a
 * comment with a photo. placeOrder adds one cart line and confirms it through api(), creating the
 * address only once per test and passing the cart id that the server assigns. The fixture's ship
 * moves an order to shipped, and status reads the server's raw status code so the screen's labels
 * can be checked against it.
 */
package com.ad.pet.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import com.ad.pet.R;
import com.ad.pet.app.account.order.ConfirmOrderActivity;
import com.ad.pet.app.account.order.MallServiceActivity;
import com.ad.pet.app.account.order.OrderStatusActivity;
import com.ad.pet.app.account.order.PacketDetailActivity;
import com.ad.pet.app.photo.model.ImageItem;
import com.ad.pet.models.remote.account.order.OrderType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/** Goods orders, from My orders > Mall (and the order list the pay page returns to). */
public class GoodsOrderJobTest extends OrderJobBase {
    /**
     * Counts cart lines added in this test; added to 1000 it gives the id of the next line.
     */
    private int cartLines;
    /**
     * Created on the first order and reused for later ones.
     */
    private String addressId;

    /** Orders one bag of dog food as the cart's confirm screen does; balance "1" pays it with the balance. */
    private String placeOrder(String balance) {
        if (addressId == null) {
            now(api().address_add("Ann", "13800000001", "1", "11", "111", "2 Oak Road", "0", 1));
            addressId = now(api().address_list()).get(0).getId();
        }
        now(api().addToCart("101", "1", "101-1", "1"));
        // The server numbers cart lines from 1000 after a reset; the app's cart model leaves the id out.
        String cartId = String.valueOf(1000 + cartLines++);
        return now(api().confirm(cartId, addressId, "1", balance, "0", "5", "0")).getOrder_sn();
    }

    private static String status(String orderNo) {
        return now(api().getGoodOrderDetail(orderNo)).getOrder_status();
    }

    @Test
    public void listsOrdersByStatusPageByPage() {
        signIn();
        // Ten unpaid orders and then one paid one, so the newest, paid order heads the first page.
        for (int i = 0; i < 10; i++) placeOrder("0");
        placeOrder("1");
        MallServiceActivity screen = fromMyOrders(R.id.relate_mall, MallServiceActivity.class);
        RecyclerView all = list(screen, 0);
        assertEquals(10 + 1, all.getAdapter().getItemCount()); // a page of 10 and the load-more row
        assertEquals("买家已付款", text(row(all, 0), R.id.tv_status));
        row(all, 10); // reaching the load-more row asks for page 2
        assertEquals(11 + 1, all.getAdapter().getItemCount()); // and the row that says there is no more
        // Page 2 brings the eleventh, oldest unpaid order.
        assertEquals("待付款", text(row(all, 10), R.id.tv_status));
        // Tab 1 holds the ten unpaid orders, which fill one page plus the load-more row.
        assertEquals(10 + 1, list(screen, 1).getAdapter().getItemCount());
        assertEquals("买家已付款", text(row(list(screen, 2), 0), R.id.tv_status));
        // Tab 2 holds the paid order; tab 3 has none and shows its empty text.
        assertEquals("您还没有相关服务哦", text(list(screen, 3), R.id.tv_title));
    }

    @Test
    public void orderStatusScreenListsEveryOrder() {
        signIn();
        placeOrder("1");
        placeOrder("0");
        postedMainThread();
        // As Navigation.goOrderStatus opens it when the pay page closes.
        OrderStatusActivity screen = launch(OrderStatusActivity.class, new Intent().putExtra("status", "all").putExtra("name", "全部"));
        RecyclerView all = list(screen, 0);
        // Newest first: the unpaid second order is above the paid first one.
        assertEquals("待付款", text(row(all, 0), R.id.tv_status));
        assertEquals("买家已付款", text(row(all, 1), R.id.tv_status));
    }

    @Test
    public void detailCancelsAnUnpaidOrder() {
        signIn();
        String no = placeOrder("0");
        MallServiceActivity screen = fromMyOrders(R.id.relate_mall, MallServiceActivity.class);
        RecyclerView all = list(screen, 0);
        row(all, 0).performClick();
        PacketDetailActivity detail = follow(screen, PacketDetailActivity.class);
        View shown = detail.getWindow().getDecorView();
        assertEquals("待付款", text(shown, R.id.tv_status));
        assertEquals(no, text(shown, R.id.tv_order_number));
        // On an unpaid order tv_wuliu cancels it; after confirmDialog the detail, the list row and
        // the server's status code 5 all agree.
        detail.findViewById(R.id.tv_wuliu).performClick();
        confirmDialog();
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已关闭", text(shown, R.id.tv_status));
        assertEquals("5", status(no));
        assertEquals("已关闭", text(row(all, 0), R.id.tv_status));
    }

    @Test
    public void confirmsReceiptOfAShippedOrder() {
        signIn();
        String no = placeOrder("1");
        // A shipped order appears on tab 3 with the receipt button in tv_right.
        server.ship(no);
        MallServiceActivity screen = fromMyOrders(R.id.relate_mall, MallServiceActivity.class);
        View shipped = row(list(screen, 3), 0);
        assertEquals("已发货", ((ViewPager) screen.findViewById(R.id.viewpager)).getAdapter().getPageTitle(3).toString());
        assertEquals("确认收货", text(shipped, R.id.tv_right));
        shipped.findViewById(R.id.tv_right).performClick();
        confirmDialog();
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        // After confirming, the server status is 4 and the first tab shows the completed label.
        assertEquals("4", status(no));
        assertEquals("交易成功", text(row(list(screen, 0), 0), R.id.tv_status));
        row(list(screen, 0), 0).performClick(); // a completed order offers no cancel
        assertEquals(View.GONE, follow(screen, PacketDetailActivity.class).findViewById(R.id.tv_wuliu).getVisibility());
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderStaysPending() throws InterruptedException {
        signIn();
        String no = placeOrder("0");
        MallServiceActivity screen = fromMyOrders(R.id.relate_mall, MallServiceActivity.class);
        row(list(screen, 1), 0).findViewById(R.id.tv_right).performClick();
        // tv_door chooses Alipay; the toast after the payment attempt is the pay_failed text, and
        // the server status stays 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_door).performClick(); // Alipay, the first way
        String failed = screen.getString(R.string.pay_failed);
        assertEquals(failed, toastAfterPaying(failed));
        assertEquals("0", status(no));
    }

    @Test
    public void commentsWithAPhotoOnAReceivedOrder() throws IOException {
        signIn();
        String no = placeOrder("1");
        server.ship(no);
        // The order is shipped and received first, so its first goods line can be rated; that line
        // is the screen's Intent extra.
        now(api().confir_order(no));
        OrderType item = now(api().getGoodOrderDetail(no)).getOrder_goods_list().get(0);
        postedMainThread();
        // Nothing in the app opens this screen; the Intent is the one Navigation.goConfirmOrder builds.
        ConfirmOrderActivity screen = launch(ConfirmOrderActivity.class, new Intent().putExtra("order_product_id", item));
        RecyclerView photos = screen.findViewById(R.id.recycler_view);
        row(photos, 0).findViewById(R.id.iv_update).performClick();
        // but_photo starts the picker, whose request is answered with receiveResult and one
        // ImageItem in the path extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.but_photo).performClick();
        idle();
        ImageItem picked = new ImageItem();
        picked.setImagePath(photo().getPath());
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("path", new ArrayList<>(Collections.singletonList(picked))));
        idle();
        // The picked photo grows the photo list to two rows.
        assertEquals(2, photos.getAdapter().getItemCount());
        type(screen, R.id.et_aaa, "Tasty");
        screen.findViewById(R.id.btn_ok).performClick(); // no stars given yet
        idle();
        // With no stars the send is refused with this toast and the screen stays open; four stars
        // then let it through.
        assertEquals("rating must be 1 to 5", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        ((RatingBar) screen.findViewById(R.id.rb_normal)).setRating(4);
        screen.findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // The comment is stored against product 101 and comes first on page 1 of its ratings.
        assertEquals("Tasty", now(api().getRatingList("101", "1", "10")).getList().get(0).getContent());
    }

    private static File photo() throws IOException {
        // An 8x8 PNG in the cache directory gives the picker a real file path; try-with-resources
        // closes the stream before the file is returned.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
