/*
 * Tests the message centre for a signed-in user: unread counts, the system and sale lists, marking
 * a message read by opening it, deleting by long press, and marking everything read. A withdrawal
 * made through api() before the centre opens creates the linked system message that leads into the
 * business records. An order paid from the balance then adds a second record above it. The last
 * test clears the token and shows that the list stays empty with its empty view set.
 */
package com.ad.pet.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ad.pet.App;
import com.ad.pet.JobTestBase;
import com.ad.pet.R;
import com.ad.pet.app.account.CommonWebActitivity;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.message.record.BuinessRecordDetailActivity;
import com.ad.pet.message.record.BuinessRecordListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The message centre, its lists, marking read, deleting, links and the business records. */
public class MessageJobTest extends JobTestBase {

    @Before
    public void signedIn() {
        // Runs before every test, so each screen loads as that user.
        signIn();
    }

    /**
     * MessageActivity as Navigation.goMessageActivity opens it (no screen of the app calls that).
     * From here answers come through the main looper as in the app (MessageActivity asks before it
     * makes its adapters, which the answer fills once onCreate has returned); idle() delivers them.
     */
    private static MessageActivity openMessages() {
        postedMainThread();
        return launch(MessageActivity.class, null);
    }

    private static View row(android.app.Activity screen, int list, int position) {
        // Casts the looked-up view to RecyclerView so the RecyclerView form of row is used.
        return row((RecyclerView) screen.findViewById(list), position);
    }

    @Test
    public void readsALinkedMessageAndOpensTheRecordsItNames() {
        // toBlocking().first() waits for the withdrawal, so its message exists before the centre
        // loads.
        api().addWithdrawAmount("1", "6222", "Demo", "20").toBlocking().first();
        MessageActivity centre = openMessages();
        // The unread total 3 shows with the unread_msg suffix; the first top row accounts for 2 of
        // them.
        assertEquals("3" + centre.getString(R.string.unread_msg), text(centre, R.id.tv_unred_number));
        assertEquals("2", text(row(centre, R.id.recycler_top, 0), R.id.tv_msg_num));

        row(centre, R.id.recycler_top, 0).performClick();
        SystemMessageActivity system = follow(centre, SystemMessageActivity.class);
        View withdrawal = row(system, R.id.recycler_message, 0);
        assertEquals("Withdrawal", text(withdrawal, R.id.tv_title));
        // A visible iv_point1 marks the message unread; after the click the re-read row hides it
        // and the records list has been started.
        assertEquals(View.VISIBLE, withdrawal.findViewById(R.id.iv_point1).getVisibility());

        withdrawal.performClick();
        assertEquals(View.GONE, row(system, R.id.recycler_message, 0).findViewById(R.id.iv_point1).getVisibility());
        BuinessRecordListActivity records = follow(system, BuinessRecordListActivity.class);
        View record = row(records, R.id.recycler_list, 0);
        assertEquals("Withdrawal", text(record, R.id.tv_title));
        record.performClick();
        BuinessRecordDetailActivity detail = follow(records, BuinessRecordDetailActivity.class);
        // The 20 withdrawn shows as -20.00 in the record's detail.
        assertEquals("-20.00", text(detail, R.id.tv_price));

        // an order paid from the balance: its payment is a money record, its points are not
        now(api().address_add("Ann", "13800000001", "1", "11", "111", "2 Oak Road", "0", 1));
        now(api().addToCart("101", "1", "101-1", "1"));
        // Cart id 1000 is the first cart line after a reset, and the fourth argument "1" pays from
        // the balance, which makes the payment record.
        now(api().confirm("1000", now(api().address_list()).get(0).getId(), "1", "1", "0", "5", "0"));
        records = launch(BuinessRecordListActivity.class, null);
        row(records, R.id.recycler_list, 0);
        // Newest first, so the order payment sits above the withdrawal.
        assertEquals("[Order payment, Withdrawal]", texts(records.findViewById(R.id.recycler_list), R.id.tv_title).toString());
    }

    @Test
    public void opensAWebLinkDeletesAndMarksAllRead() {
        MessageActivity centre = openMessages();
        // Top row 2 opens the sale messages.
        row(centre, R.id.recycler_top, 2).performClick();
        SaleMessageActivity sale = follow(centre, SaleMessageActivity.class);
        row(sale, R.id.recycler_message, 0).performClick();
        Intent web = shadowOf(sale).getNextStartedActivity();
        assertEquals(CommonWebActitivity.class.getName(), web.getComponent().getClassName());
        // The link is the ip_host resource with the offer path, passed as the url extra.
        assertEquals(sale.getString(R.string.ip_host) + "/#/offer", web.getStringExtra("url"));

        row(sale, R.id.recycler_message, 0).performLongClick();
        confirmDialog();
        // After the delete is confirmed, the adapter holds no data.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) sale.findViewById(R.id.recycler_message)).getAdapter()).getData().size());

        centre.findViewById(R.id.relativeLayout_msg).performClick();
        idle();
        assertEquals(centre.getString(R.string.clean_msg_success), ShadowToast.getTextOfLatestToast());
        // Marking everything read brings the unread total to 0.
        assertEquals("0" + centre.getString(R.string.unread_msg), text(centre, R.id.tv_unred_number));
    }

    @Test
    public void aSignedOutUserGetsAnEmptyList() {
        // An empty token and the screen opened directly with cid 1 stand for a signed-out user.
        SpUtil.getInstance().putString("token", "");
        Intent intent = new Intent(App.getApp(), SystemMessageActivity.class).putExtra("cid", "1");
        SystemMessageActivity system = launch(SystemMessageActivity.class, intent);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) system.findViewById(R.id.recycler_message)).getAdapter();
        assertEquals(0, adapter.getData().size());
        assertNotNull(adapter.getEmptyView());
    }
}
