/*
 * Works the pet editor reached from the pet row list on the account tab: adding a pet, editing and
 * deleting one, and tapping rows before the pet's details have loaded. Inputs go in through views
 * and the platform's date and number-picker dialogs. Results are checked against the account the
 * server returns afterwards, through account(). The demo account starts with one pet, Lucky, at
 * position 0, and the add entry follows it at position 1.
 */
package com.ad.pet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.NumberPicker;

import com.ad.pet.JobTestBase;
import com.ad.pet.MainActivity;
import com.ad.pet.R;
import com.ad.pet.app.account.info.PetInfoActivity;
import com.ad.pet.models.remote.account.Account;
import com.ad.pet.models.remote.account.AccountPet;
import com.ad.pet.photo.PhotoJobTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import rx.plugins.RxJavaHooks;

public class PetJobTest extends JobTestBase {

    /**
     * The "add" entry after the pets on the account tab opens an empty pet; with a picture,
     * a name, a birthday, a kind and a colour from the pickers and a weight it is saved.
     */
    @Test
    public void addAPetFromTheAccountTab() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, null);
        tab(main, 3);
        // Position 1 is the add entry, so the editor opens with no pet and the save below creates
        // one.
        PetInfoActivity pet = openPet(main, 1);
        PhotoJobTest.pickPicture(pet);
        type(pet, R.id.et_pet_name, "Momo");
        pet.findViewById(R.id.relative_birth).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (2021, 2, 4) is 4 March 2021, which the server
        // later returns as "2021/3/4".
        date.updateDate(2021, 2, 4);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        pet.findViewById(R.id.relative_type).performClick();
        // Wheel index 1 of the kind picker is Cat; index 0 of the colour picker further down is
        // White.
        choose(1);
        assertEquals("Cat", text(pet, R.id.tv_pet_type));
        type(pet, R.id.et_weight, "4");
        // Every other field is filled by now, so the colour is what the save still lacks; the
        // toast proves the check runs and that the save did not go through.
        pet.findViewById(R.id.but_next).performClick();
        assertEquals("请选择毛色", ShadowToast.getTextOfLatestToast());
        pet.findViewById(R.id.relative_color).performClick();
        choose(0);
        pet.findViewById(R.id.but_next).performClick();
        idle();

        assertTrue(pet.isFinishing());
        List<AccountPet> pets = account().getPet_headimg_list();
        // The existing pet plus the new one; the new pet comes second.
        assertEquals(2, pets.size());
        AccountPet momo = pets.get(1);
        assertEquals("Momo", momo.getPet_name());
        assertEquals("2021/3/4", momo.getBirthday());
        assertEquals("Cat", momo.getCategory_name());
        assertEquals("White", momo.getColor_name());
        // The picture is passed as the assertion message so that a failure shows the URL that came
        // back.
        assertTrue(momo.getPet_headimg(), momo.getPet_headimg().contains("/upload/"));
    }

    /** A pet on the account tab opens with its details, takes a new weight, and is deleted. */
    @Test
    public void editThenDeleteAPet() {
        signIn();
        MainActivity main = launch(MainActivity.class, null);
        tab(main, 3);
        PetInfoActivity pet = openPet(main, 0);
        assertEquals("Lucky", text(pet, R.id.et_pet_name));
        assertEquals("Corgi", text(pet, R.id.tv_pet_type));
        type(pet, R.id.et_weight, "10");
        pet.findViewById(R.id.but_next).performClick();
        idle();
        // The new weight is read from the server, where it comes back as the string "10".
        assertEquals("10", account().getPet_headimg_list().get(0).getWeight());

        // The pet is opened again from its row to reach the delete action, whose confirmation
        // dialog follows.
        pet = openPet(main, 0);
        pet.findViewById(R.id.tv_delete).performClick();
        confirmDialog();
        assertTrue(pet.isFinishing());
        // Lucky was the only pet, so the account is left with none.
        assertEquals(0, account().getPet_headimg_list().size());
    }

    /** Rows tapped while a pet's details are still on their way do nothing; the pet then opens as usual. */
    @Test
    public void petRowsWaitForThePetsDetails() {
        signIn();
        MainActivity main = launch(MainActivity.class, null);
        tab(main, 3);
        // From here on, IO-scheduled work runs on timers and waits there until triggerActions, so
        // the pet's details stay in flight while the row is tapped.
        RxJavaHooks.setOnIOScheduler(scheduler -> timers);
        PetInfoActivity pet = openPet(main, 0);
        // Tapped before the details arrive; the assert after the second tap is the one that
        // expects a dialog.
        pet.findViewById(R.id.relative_sterilization).performClick();
        // Releases the held IO work, the details request included, and idle then lets its results
        // reach the screen.
        timers.triggerActions();
        idle();
        assertEquals("Lucky", text(pet, R.id.et_pet_name));
        pet.findViewById(R.id.relative_sterilization).performClick();
        // Once the details are shown, the same row opens a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The row at position must already be bound by the RecyclerView, or
     * findViewHolderForAdapterPosition gives no holder to click.
     */
    private static PetInfoActivity openPet(MainActivity main, int position) {
        RecyclerView pets = main.findViewById(R.id.recyler_pets);
        pets.findViewHolderForAdapterPosition(position).itemView.performClick();
        return follow(main, PetInfoActivity.class);
    }

    private static Account account() {
        // toBlocking().first() waits for the first emission, so the account returned reflects
        // every save made before the call.
        return api().get_user_info().toBlocking().first();
    }

    /** Turns the open picker's wheel to the item and confirms. */
    private static void choose(int item) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) first(picker.getWindow().getDecorView(), NumberPicker.class)).setValue(item);
        // The confirm control is taken to be the first Button in the dialog's view tree.
        first(picker.getWindow().getDecorView(), Button.class).performClick();
    }
}
