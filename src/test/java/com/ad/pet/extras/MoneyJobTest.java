/*
 * Runs one withdrawal from the assets screen. It opens the withdrawal screen from the balance
 * view, has an amount with three decimals refused, and picks the first payout method. It then has
 * an amount above the balance refused by the server, and finally sends one that passes. A fresh
 * assets screen then shows today's total grown by the amount sent.
 */
package com.ad.pet.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;

import com.ad.pet.JobTestBase;
import com.ad.pet.R;
import com.ad.pet.app.account.record.AccountRecordActivity;
import com.ad.pet.app.recharge.CashMoneyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The withdrawal window, a withdrawal request and the total withdrawn. */
public class MoneyJobTest extends JobTestBase {

    /** The Intent of Navigation.goRecordAccount. */
    private static AccountRecordActivity openRecords() {
        return launch(AccountRecordActivity.class, null);
    }

    private static void send(CashMoneyActivity cash, String amount) {
        // Types the amount and presses commit; the amount check runs before the method and account
        // fields are needed, as the first attempt shows.
        type(cash, R.id.et_price, amount);
        click(cash, R.id.btn_commit);
    }

    @Test
    public void withdrawAndSeeTheTotal() {
        signIn();
        AccountRecordActivity records = openRecords();
        assertEquals("$0.00", text(records, R.id.tv_today_count));
        click(records, R.id.tv_cash_now_money);
        CashMoneyActivity cash = follow(records, CashMoneyActivity.class);
        // The balance shows $100.00, which is why 500 is refused and 30 accepted below.
        assertEquals("$100.00", text(cash, R.id.tv_price));

        // 12.345 has three decimals and is refused with a local toast before anything is sent.
        send(cash, "12.345");
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        click(cash, R.id.tv_method);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The first entry of the method list was clicked; idle lets that choice reach the screen
        // before the account fields are filled.
        idle();
        type(cash, R.id.et_number, "6222000011112222");
        type(cash, R.id.et_username, "Demo");
        send(cash, "500");
        // The server's refusal text becomes the toast, and the screen stays open for another try.
        assertEquals("not enough balance", ShadowToast.getTextOfLatestToast());
        assertFalse(cash.isFinishing());
        send(cash, "30");
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(cash.isFinishing());

        // A newly opened assets screen reads today's total again, now $30.00 after one accepted
        // request.
        assertEquals("$30.00", text(openRecords(), R.id.tv_today_count));
    }
}
