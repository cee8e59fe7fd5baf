/*
 * Robolectric tests that drive the app's photo picker against images put into the device's media
 * store, with a bare Activity as the caller that starts the picker through the Intent Navigation
 * builds. Each test puts its images in before it opens the picker. The tests then read what the
 * screens show and the result Intent the picker leaves behind. tap sends a real down and up touch
 * pair to a list row. pickPicture is public so that other screens' tests can give a screen a new
 * picture, and it expects that screen to have an iv_head view and a sheet with a but_photo button.
 */
package com.ad.pet.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.ad.pet.JobTestBase;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.photo.PhotoMaxListActivity;
import com.ad.pet.app.photo.PhotoMaxListSelectActivity;
import com.ad.pet.app.photo.loader.ImageAdapter;
import com.ad.pet.app.photo.loader.ui.ImageFragment;
import com.ad.pet.app.photo.loader.ui.PhotoLoaderActivity;
import com.ad.pet.app.photo.model.ImageItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PhotoJobTest extends JobTestBase {

    /**
     * The picker lists the device's albums and their images, takes up to the maximum,
     * previews the picks full-screen and hands them back to the caller. No screen of the app asks
     * for more than one image yet, so it runs from the Intent that Navigation builds for two.
     */
    @Test
    public void pickTwoPhotosFromAnAlbum() throws Exception {
        // Three images in Camera and one in Pets, so the album list should show two buckets and
        // give Camera a count of three.
        putImage("Camera", "a.png");
        putImage("Camera", "b.png");
        putImage("Camera", "c.png");
        putImage("Pets", "d.png");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The last argument is the maximum number of picks. That maximum of 2 is why the third
        // pick below gives the "MOST:2" toast.
        Navigation.goPhotoLoaderActivity(caller, 272, 2);
        PhotoLoaderActivity loader = follow(caller, PhotoLoaderActivity.class);
        // Fragment 1 is the image grid, and at start it holds the images of every album: 3 + 1 =
        // 4.
        assertEquals(4, grid(loader.getSupportFragmentManager().getFragments().get(1)).getAdapter().getItemCount());

        // Back from the grid goes to the album list rather than closing the picker. idle() lets
        // that fragment change finish.
        loader.onBackPressed();
        idle();
        RecyclerView albums = grid(loader.mBucketFragment);
        assertEquals(2, albums.getAdapter().getItemCount());
        // The test does not fix the order of the albums, so it finds the Camera row by its label,
        // at position 0 or 1.
        int camera = "Camera".equals(text(albums, 0, R.id.tv_bucket)) ? 0 : 1;
        assertEquals("(3)", text(albums, camera, R.id.tv_image_count));
        tap(albums, camera);
        RecyclerView images = grid(loader.mBucketFragment.getImageFragment());
        assertEquals(3, images.getAdapter().getItemCount());
        // Row 0 is picked by tapping the row and row 2 by tapping its checkbox. Row 1 would be a
        // third pick, over the maximum of 2, so it brings the toast.
        tap(images, 0);
        tap(images, 2, R.id.cb_selected);
        tap(images, 1);
        assertEquals("MOST:2", ShadowToast.getTextOfLatestToast());

        // The preview pager gets one page for each pick, which gives 2 pages, not 3.
        loader.findViewById(R.id.tv_preview).performClick();
        PhotoMaxListActivity preview = follow(loader, PhotoMaxListActivity.class);
        assertEquals(2, ((ViewPager) preview.findViewById(R.id.vp_view)).getAdapter().getCount());

        loader.findViewById(R.id.but_send).performClick();
        assertTrue(loader.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(loader).getResultCode());
        ArrayList<ImageItem> picked = shadowOf(loader).getResultIntent().getParcelableArrayListExtra("path");
        assertEquals(2, picked.size());
        // A length above zero shows that the path in the result names a real file, not just a
        // media store entry.
        assertTrue(new File(picked.get(0).getImagePath()).length() > 0);
    }

    /**
     * The select pager over the grid's images (no screen opens it yet, so it runs from the
     * Intent that Navigation builds for the grid): pages show "n/total", a third pick is refused,
     * and Send hands the picks through the grid back to the caller.
     */
    @Test
    public void selectInThePreviewPager() throws Exception {
        putImage("Camera", "a.png");
        putImage("Camera", "b.png");
        putImage("Camera", "c.png");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Navigation.goPhotoLoaderActivity(caller, 272, 2);
        PhotoLoaderActivity loader = follow(caller, PhotoLoaderActivity.class);
        ImageFragment grid = (ImageFragment) loader.getSupportFragmentManager().getFragments().get(1);
        // The grid's data is copied, so the pager is given all three images, starting at index 0,
        // with the same maximum of 2.
        ArrayList<ImageItem> all = new ArrayList<>(((ImageAdapter) grid(grid).getAdapter()).getData());
        Navigation.goPhotoMaxListSelectActivity(grid, all, 0, 2);
        PhotoMaxListSelectActivity pager = follow(loader, PhotoMaxListSelectActivity.class);
        CheckBox select = pager.findViewById(R.id.cb_select);
        ViewPager pages = pager.findViewById(R.id.vp_view);
        // Each of the three pages is selected in turn. The third click goes over the maximum,
        // which brings the toast, and the title stays at the last page, "3/3".
        for (int page = 0; page < 3; page++) {
            pages.setCurrentItem(page);
            select.performClick();
        }
        assertEquals("MOST:2", ShadowToast.getTextOfLatestToast());
        assertEquals("3/3", text(pager, R.id.tv_bar_title));

        pager.findViewById(R.id.but_next).performClick();
        // Robolectric does not pass a finished Activity's result back on its own, so the pager's
        // result is handed to the loader here. The loader then finishes with the two picks.
        shadowOf(loader).receiveResult(pager.getIntent(), shadowOf(pager).getResultCode(), shadowOf(pager).getResultIntent());
        assertTrue(loader.isFinishing());
        ArrayList<ImageItem> picked = shadowOf(loader).getResultIntent().getParcelableArrayListExtra("path");
        assertEquals(2, picked.size());
    }

    /** A picker built again (as on a rotation) lists the pictures anew, and two Backs close it. */
    @Test
    public void rebuiltPickerListsThePicturesAgain() throws Exception {
        putImage("Camera", "a.png");
        putImage("Pets", "d.png");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A maximum of 0 is passed here, since this test only checks the listing and Back.
        Navigation.goPhotoLoaderActivity(caller, 272, 0);
        // recreate() tears the picker down and builds it again, as a configuration change would,
        // before the first idle.
        PhotoLoaderActivity loader = Robolectric.buildActivity(PhotoLoaderActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().recreate().get();
        idle();
        // The first Back leaves the grid for the album list, which must again find 2 albums. The
        // second Back finishes the picker.
        loader.onBackPressed();
        idle();
        assertEquals(2, grid(loader.mBucketFragment).getAdapter().getItemCount());
        loader.onBackPressed();
        assertTrue(loader.isFinishing());
    }

    /** A device with no pictures gets the empty page instead of albums. */
    @Test
    public void noPicturesShowTheEmptyPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Navigation.goPhotoLoaderActivity(caller, 272, 0);
        PhotoLoaderActivity loader = follow(caller, PhotoLoaderActivity.class);
        // With nothing in the store, no album or grid fragment is added at all.
        assertTrue(loader.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(find(loader.getWindow().getDecorView(), "暂无数据") != null);
    }

    /**
     * The album fragment and the image fragment both keep their list under the id recycler_view.
     */
    private static RecyclerView grid(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so this helper
     * works only on rows that are on screen.
     */
    private static String text(RecyclerView list, int position, int id) {
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /** A finger's tap on the middle of a row, or of its view id. */
    static void tap(RecyclerView list, int position, int... id) {
        // The touch coordinates must be in the list's own frame, so they come from the difference
        // of the two window positions plus half the target's size. For example, a 60x60 checkbox
        // at window (100, 340) in a list at (0, 300) gives x = 130 and y = 70.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Only the first id is used. With no id, the middle of the whole row is tapped.
        View target = id.length == 0 ? row : row.findViewById(id[0]);
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + target.getWidth() / 2f;
        float y = at[1] - origin[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and up events carry the same time and point, so they count as a plain tap, not
        // a long press or a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * What a user does to give a screen a new picture: taps the picture ("iv_head"), chooses the
     * album in the sheet, taps the first image, then crops it in the device's crop screen.
     */
    public static void pickPicture(Activity screen) throws Exception {
        // One image is enough to give the grid a row 0 to tap.
        putImage("Camera", "a.png");
        screen.findViewById(R.id.iv_head).performClick();
        // The latest dialog is the sheet opened by tapping the picture. Its but_photo button
        // starts the picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.but_photo).performClick();
        idle();
        PhotoLoaderActivity loader = follow(screen, PhotoLoaderActivity.class);
        tap(grid(loader.getSupportFragmentManager().getFragments().get(1)), 0);
        // The picker's result is passed back by hand, and the screen answers it by starting the
        // crop screen for a result.
        shadowOf(screen).receiveResult(loader.getIntent(), shadowOf(loader).getResultCode(), shadowOf(loader).getResultIntent());
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The test writes a 300x300 green PNG to the output Uri, where the crop screen would
        // write. It then reports RESULT_OK with an empty Intent, so the screen has to read the
        // picture from the Uri it gave and not from the result's data.
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap cropped = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(Color.GREEN);
        try (OutputStream stream = new FileOutputStream(out.getPath())) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        idle();
    }

    /** Puts a small image into the device's media store, as the camera app would. */
    public static void putImage(String bucket, String name) throws Exception {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        // RELATIVE_PATH files the image under DCIM/<bucket>/. BUCKET_ID and BUCKET_DISPLAY_NAME
        // are both set to the bucket name, so the picker groups images by it.
        row.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/" + bucket + "/");
        row.put(MediaStore.Images.Media.BUCKET_ID, bucket);
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // A real 40x30 PNG is written through the resolver, so the stored file has bytes. The
        // first test's length check depends on this.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
