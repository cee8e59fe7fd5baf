/*
 * Checks the goods detail screen for a signed-in user: what it shows for product 101, how the SKU
 * dialog's option and quantity turn into the cart badge, and the links to ratings and sales
 * records. A second test shows that confirming with no option chosen is refused, and a third opens
 * the flash-buy list while signed out. postedMainThread runs before each detail is launched, so
 * server answers arrive through the main looper and idle delivers them.
 */
package com.ad.pet.mall;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ad.pet.JobTestBase;
import com.ad.pet.R;
import com.ad.pet.app.login.MobileInputActivity;
import com.ad.pet.app.mall.FlashBuyActivity;
import com.ad.pet.app.mall.GoodDetailActivity;
import com.ad.pet.app.mall.GoodRateListActivity;
import com.ad.pet.app.mall.GoodRecordListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A good's detail, its SKU choice with price, adding it to the cart, its ratings and records, the flash-buy list. */
public class GoodJobTest extends JobTestBase {

    /** The Intent of Navigation.goGoodDetail, as a search result or a home list row opens it. */
    private GoodDetailActivity openGood(String id) {
        // Only product_id is passed, so the screen loads the title, price and counts itself from
        // that id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity.class);
        intent.putExtra("product_id", id);
        return launch(GoodDetailActivity.class, intent);
    }

    @Test
    public void chooseOptionAndAddToCart() {
        signIn();
        postedMainThread();
        GoodDetailActivity detail = openGood("101");
        assertEquals("Beef dog food", text(detail, R.id.tv_title));
        assertEquals("$25.00", text(detail, R.id.tv_price));
        assertEquals("0 reviews", text(detail, R.id.tv_rating_i));
        assertEquals("Sales records: 40 sold", text(detail, R.id.tv_record));

        detail.findViewById(R.id.tv_add_cart).performClick();
        idle();
        Dialog sku = ShadowDialog.getLatestDialog();
        // Choosing 5kg switches the dialog price from the good's $25.00 to that option's $99.00.
        click(sku.findViewById(R.id.recycler_sku), "5kg");
        assertEquals("$99.00", ((TextView) sku.findViewById(R.id.tv_dialog_price)).getText().toString());
        // One tap on tv_add before confirming leaves the cart badge at 2.
        sku.findViewById(R.id.tv_add).performClick();
        sku.findViewById(R.id.tv_confir_chose).performClick();
        idle();
        assertEquals("2", text(detail, R.id.tv_cart_number));

        // its ratings and sales records open from the detail
        detail.findViewById(R.id.relate_points).performClick();
        // follow only checks the started screen; the detail stays open, so the next click still
        // works on it.
        follow(detail, GoodRateListActivity.class);
        detail.findViewById(R.id.relativeLayout_record).performClick();
        follow(detail, GoodRecordListActivity.class);

        // sharing it: the share board reports that no sharing app is installed
        detail.findViewById(R.id.tv_share_earn_money).performClick();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmWithoutOptionNamesIt() {
        signIn();
        postedMainThread();
        GoodDetailActivity detail = openGood("101");
        detail.findViewById(R.id.tv_add_cart).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confir_chose).performClick();
        idle();
        // The toast names the option that is still unchosen, and the cart badge stays hidden
        // because nothing was added.
        assertEquals("Weight", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_cart_number).getVisibility());
    }

    @Test
    public void flashBuyListsDiscountedGoodsAndAsksForLogin() {
        // No screen of the app opens FlashBuyActivity; started as its own Intent
        FlashBuyActivity flash = launch(FlashBuyActivity.class, null);
        RecyclerView list = flash.findViewById(R.id.recycler_list);
        // Four rows are counted, but only the first three titles and prices are checked.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("[Beef dog food, Rubber bone toy, Salmon cat food]", texts(list, R.id.tv_title_name).subList(0, 3).toString());
        assertEquals("[25.00, 8.50, 18.00]", texts(list, R.id.tv_price).subList(0, 3).toString());
        // The old price is the yuanjia string joined to the formatted price, so it follows
        // whatever that resource holds.
        assertEquals(flash.getString(R.string.yuanjia) + "US $30.00", texts(list, R.id.tv_old_price).get(0));
        click(flash.findViewById(R.id.recycler_list), "Salmon cat food");
        // Tapping a row while signed out leads to the mobile login screen, not to the detail.
        follow(flash, MobileInputActivity.class);
    }
}
