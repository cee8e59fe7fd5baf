/*
 * Works the address book through its list and detail screens.
 */
package com.ad.pet.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.ad.pet.JobTestBase;
import com.ad.pet.R;
import com.ad.pet.app.address.AddressDetailActivity;
import com.ad.pet.app.address.AddressListActivity;
import com.ad.pet.models.remote.address.Address;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The address list, adding with the region picker, editing, the default, deleting, choosing one. */
public class AddressJobTest extends JobTestBase {

    /** The Intent of Navigation.goAddress. */
    private AddressListActivity openList(boolean isCheck) {
        // Extras are "address", set to null, and "is_check"; the list is used for managing with
        // true and for choosing a row for an order with false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class);
        intent.putExtra("address", (Address) null);
        intent.putExtra("is_check", isCheck);
        return launch(AddressListActivity.class, intent);
    }

    /** Adds an address on the detail screen the list opens, the region from the picker as it opens. */
    private void add(AddressListActivity list, String name, boolean asDefault) {
        // Each added address has the same phone, the picker's default region and the street "1
        // Bund Road", so tests tell rows apart by the receiver's name.
        click(list, R.id.relative_add);
        // The started intent is kept before follow so the same intent can be given back with
        // RESULT_OK, which is what makes the list reload.
        Intent opened = shadowOf(list).peekNextStartedActivity();
        AddressDetailActivity detail = follow(list, AddressDetailActivity.class);
        type(detail, R.id.et_reciver, name);
        type(detail, R.id.et_phone, PHONE);
        click(detail, R.id.tv_chose_city);
        Dialog picker = ShadowDialog.getLatestDialog();
        clickOk(picker);
        // The picker's untouched default gives the three region names joined with no separator.
        assertEquals("East ProvinceShanghaiBund", text(detail, R.id.tv_chose_city));
        type(detail, R.id.tv_detail_address, "1 Bund Road");
        ((android.widget.Switch) detail.findViewById(R.id.switch_default)).setChecked(asDefault);
        click(detail, R.id.btn_commit);
        assertEquals("添加地址成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, null);
        idle();
    }

    private static void clickOk(Dialog picker) {
        // The picker's first content child is taken to be its confirm control.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(0).performClick();
        idle();
    }

    private List<Address> held() {
        // Reads the saved addresses from the server, so that asserts do not depend on what the
        // list shows.
        return now(api().address_list());
    }

    @Test
    public void addEditDefaultDeleteAndChoose() {
        signIn();
        postedMainThread();
        AddressListActivity list = openList(true);
        add(list, "Demo", false);
        add(list, "Office", true);
        // The list shows the default address first although the server keeps Demo at index 0 and
        // Office at 1.
        assertEquals("[Office, Demo]", texts(list.findViewById(R.id.recycler_address), R.id.tv_name).toString());
        assertEquals(1, held().get(1).getIs_default());

        row(list.findViewById(R.id.recycler_address), "Demo").findViewById(R.id.linear_edit).performClick();
        Intent opened = shadowOf(list).peekNextStartedActivity();
        AddressDetailActivity edit = follow(list, AddressDetailActivity.class);
        assertEquals("1 Bund Road", text(edit, R.id.tv_detail_address));
        type(edit, R.id.tv_detail_address, "2 Bund Road");
        click(edit, R.id.btn_commit);
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, null);
        idle();
        // Index 0 on the server is still Demo, now with the new street.
        assertEquals("2 Bund Road", held().get(0).getAddress());

        // Deleting starts with a long press on the row's linear_out area and needs the dialog
        // confirmed.
        row(list.findViewById(R.id.recycler_address), "Office").findViewById(R.id.linear_out).performLongClick();
        confirmDialog();
        assertEquals("[Demo]", texts(list.findViewById(R.id.recycler_address), R.id.tv_name).toString());
        // After the default Office is deleted, the remaining Demo comes back from the server as
        // the default.
        assertEquals(1, held().get(0).getIs_default());

        // chosen for an order: the row goes back as the result
        AddressListActivity choose = openList(false);
        row(choose.findViewById(R.id.recycler_address), "Demo").performClick();
        idle();
        assertTrue(choose.isFinishing());
        Address chosen = (Address) shadowOf(choose).getResultIntent().getSerializableExtra("address");
        assertEquals("Demo 2 Bund Road", chosen.getConsigner() + " " + chosen.getAddress());
    }

    @Test
    public void anEmptyReceiverIsAskedForAndNothingIsSaved() {
        signIn();
        postedMainThread();
        AddressListActivity list = openList(true);
        click(list, R.id.relative_add);
        AddressDetailActivity detail = follow(list, AddressDetailActivity.class);
        type(detail, R.id.et_phone, PHONE);
        click(detail, R.id.btn_commit);
        // The phone is filled but the receiver is not, so the commit is refused with the receiver
        // prompt and no request saves anything.
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        assertTrue(held().isEmpty());
    }
}
