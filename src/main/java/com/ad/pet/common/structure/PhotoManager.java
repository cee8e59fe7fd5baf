/*
 * Builds and launches intents for taking a photo, picking an image from the gallery and cropping,
 * from either an Activity or a support Fragment; each result returns to the caller's
 * onActivityResult under the request code it passed. On API 24 and above, files go to other apps
 * as content URIs from FileProvider with read and write grant flags, because a plain file URI
 * leaving the app throws there; below that, Uri.fromFile is used. Sizes the caller does not give
 * default to the full screen width and 70% of the screen height from DensityUtil.
 */
package com.ad.pet.common.structure;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.ad.pet.common.data.utils.DensityUtil;

import java.io.File;

/**
 * 拍照和获取相册的工具类
 *
 **/

public class PhotoManager {

    /**
     * Request codes for callers to pass in and match in onActivityResult; this class never reads
     * them itself.
     */
    public static final int REQUEST_CODE_CHECK_IMAGE = 0x0110;
    public static final int REQUEST_CODE_OPEN_CAMERA = 0x0111;
    public static final int REQUEST_CODE_OPEN_GALLERY_AND_CROP = 0x0112;
    public static final int REQUEST_CODE_CROP_CODE = 0x0115;
    /**
     * FileProvider authority for camera and crop URIs; it must equal the authorities value of a
     * provider declared in the manifest, and the file must lie under a path configured for that
     * provider, or getUriForFile throws.
     */
    private static final String FILE_PROVIDER = "com.ad.pet.PhotoFileProvider";

    /**
     * 打开相机
     *
     * @param sActivity   activity
     * @param sSaveImage  拍照成功后数据保存的路劲
     * @param requestCode requestCode
     * @return 图片存放位置
     */

    public static File openCamera(Activity sActivity, File sSaveImage, int requestCode) {
        Intent intent = new Intent();

        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        // The camera app writes the full image to EXTRA_OUTPUT, so the returned file is the one
        // passed in and holds data only after a successful result.
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(sActivity,
                    FILE_PROVIDER, sSaveImage);
            // The grant flags give the receiving camera app temporary read and write access to
            // that one URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(sSaveImage);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        sActivity.startActivityForResult(intent, requestCode);

        return sSaveImage;
    }

    /**
     * 打开相机
     *
     * @param fragment    fragment
     * @param sSaveImage  拍照成功后数据保存的路劲
     * @param requestCode requestCode
     * @return 图片存放位置
     */
    public static File openCamera(Fragment fragment, File sSaveImage, int requestCode) {
        Intent intent = new Intent();

        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Same as the Activity version, but the authority lookup uses the Fragment's host
            // Activity, so the Fragment must be attached when this runs.
            uri = FileProvider.getUriForFile(fragment.getActivity(),
                    FILE_PROVIDER, sSaveImage);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(sSaveImage);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        fragment.startActivityForResult(intent, requestCode);

        return sSaveImage;
    }

    /**
     * 打开相册
     *
     * @param fragment    fragment
     * @param requestCode requestCode
     */
    public static void openGallery(Fragment fragment, int requestCode) {
        Intent openAlbumIntent = new Intent(
                Intent.ACTION_PICK);
        openAlbumIntent.setType("image/*");
        fragment.startActivityForResult(openAlbumIntent,
                requestCode);
    }

    /**
     * 打开相册
     *
     * @param sActivity   activity
     * @param requestCode requestCode
     */
    public static void openGallery(Activity sActivity, int requestCode) {
        Intent openAlbumIntent = new Intent(
                Intent.ACTION_PICK);
        openAlbumIntent.setType("image/*");
        sActivity.startActivityForResult(openAlbumIntent,
                requestCode);
    }

    /**
     * 通过uri 获取 图片 路劲
     *
     * @param sContext context
     * @param uri      uri
     * @return path
     */

    public static String uriToUrl(Context sContext, Uri uri) {
        // Falls back to an empty string when the query returns no cursor or no rows, so callers
        // should check for empty before using the path.
        String imageFilePath = "";
        ContentResolver cR = sContext.getContentResolver();
        // Reads the MediaStore DATA column, which holds a file-system path; if the URI's provider
        // lacks that column, getColumnIndexOrThrow throws IllegalArgumentException.
        Cursor mCursor = cR.query(uri, new String[]{
                MediaStore.Images.Media.DATA
        }, null, null, null);
        if (mCursor != null) {
            if (mCursor.moveToFirst()) {
                int index = mCursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                imageFilePath = mCursor.getString(index);
            }
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return imageFilePath;
    }

    public static void cropGallery(Fragment fragment, File cropImage,
                                   int requestCode) {
        // On API 24 and above this skips the crop extras and just opens the content picker with an
        // output target; below that it asks for a crop sized to the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            openGallery(fragment, cropImage, requestCode);
        } else {
            // Example: on a 1080 by 1920 screen, scaleW is 1080 and scaleH is (int) (1920 * 0.7) =
            // 1344.
            int scaleW = (int) (DensityUtil.getScreenSize().x);
            int scaleH = (int) (DensityUtil.getScreenSize().y * 0.7);
            cropGallery(fragment, cropImage, scaleW, scaleH, requestCode);
        }
    }

    /**
     * 从图库裁剪图片
     */
    private static void cropGallery(Fragment fragment, File cropImage, int scaleW, int scaleH, int requestCode) {

        // Relies on a picker that understands the "crop" extras; with return-data false the result
        // is written to the EXTRA_OUTPUT file instead of coming back as a Bitmap in the Intent.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setType("image/*");
        /**
         * 可裁剪
         */
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 2);
        // Equal aspect values request a 1:1 crop box, while outputX and outputY set the saved size
        // on their own.
        intent.putExtra("aspectY", 2);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", scaleW);
        intent.putExtra("outputY", scaleH);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        // Uses a plain file URI; this private method is called only below API 24, where such URIs
        // may still be passed to other apps.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropImage));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        fragment.startActivityForResult(intent, requestCode);
    }


    /**
     * 从图库裁剪图片
     */
    private static void cropGallery(Activity activity, File cropImage, int scaleW, int scaleH, int requestCode) {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        // Extras do not depend on setType, so putting EXTRA_OUTPUT before it gives the same Intent
        // as the Fragment version.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropImage));
        intent.setType("image/*");
        /**
         * 可裁剪
         */
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 2);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", scaleW);
        intent.putExtra("outputY", scaleH);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * 打开相册裁剪
     *
     * @param fragment    fragment
     * @param cropImage   图片保存路径
     * @param requestCode requestCode
     */
    public static void openGallery(Fragment fragment, File cropImage, int requestCode) {

        Intent intent = new Intent(
                "android.intent.action.GET_CONTENT", null);
        // The second putExtra with the same key replaces this first EXTRA_OUTPUT, so the picker
        // receives the version-specific uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropImage));
        intent.setType("image/*");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Uses its own authority string rather than FILE_PROVIDER, so a provider with that
            // authority must be declared for this call to succeed.
            uri = FileProvider.getUriForFile(fragment.getActivity(),
                    "com.ems358.cms.fileprovider", cropImage);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cropImage);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        fragment.startActivityForResult(intent, requestCode);
    }


    /**
     * 打开相册裁剪
     *
     * @param sActivity   Activity
     * @param cropImage   图片保存路径
     * @param requestCode requestCode
     */
    public static void openGallery(Activity sActivity, File cropImage, int requestCode) {

        Intent intent = new Intent(
                "android.intent.action.GET_CONTENT", null);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropImage));
        intent.setType("image/*");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(sActivity,
                    "com.ems358.cms.fileprovider", cropImage);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cropImage);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        sActivity.startActivityForResult(intent, requestCode);
    }

    public static void cropGallery(Activity sActivity, File cropImage,
                                   int requestCode) {


        // Mirrors the Fragment overload: the plain picker on API 24 and up, and below that a crop
        // sized to the screen width and 70% of its height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            openGallery(sActivity, cropImage, requestCode);
        } else {
            int scaleW = (int) (DensityUtil.getScreenSize().x);
            int scaleH = (int) (DensityUtil.getScreenSize().y * 0.7);
            cropGallery(sActivity, cropImage, scaleW, scaleH, requestCode);
        }
    }

    /**
     * 裁剪拍摄的图片
     *
     * @param sActivity    Activity
     * @param newImageFile 裁图保存位置
     * @param cameraFile   摄像头拍摄的图片
     * @param requestCode  裁剪标记
     */
    public static void crop(Activity sActivity, File newImageFile,
                            File cameraFile, int scaleW, int scaleH, int requestCode) {

        // The crop action is not part of the public platform API, so it works only where an
        // installed app handles it; with no handler, startActivityForResult throws
        // ActivityNotFoundException.
        Intent intent = new Intent("com.android.camera.action.CROP");

        Uri uri;
        // Only the input photo goes through FileProvider; the output at EXTRA_OUTPUT is always a
        // file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(sActivity,
                    FILE_PROVIDER, cameraFile);
            intent.putExtra("noFaceDetection", false);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraFile);
        }

        intent.setDataAndType(uri, "image/*");
        // Using the output size as the aspect pair keeps the crop box in proportion with the saved
        // image; for 1080 by 1344 the box has the same 1080:1344 shape.
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", scaleW);
        intent.putExtra("aspectY", scaleH);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", scaleW);
        intent.putExtra("outputY", scaleH);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(newImageFile));

        sActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 裁剪拍摄的图片
     *
     * @param fragment     Fragment
     * @param newImageFile 裁图保存位置
     * @param cameraFile   摄像头拍摄的图片
     * @param requestCode  裁剪标记
     */
    public static void crop(Fragment fragment, File newImageFile,
                            File cameraFile, int scaleW, int scaleH, int requestCode) {

        // Builds the same Intent as the Activity overload; only the context for FileProvider and
        // the component that starts it differ.
        Intent intent = new Intent("com.android.camera.action.CROP");

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(fragment.getActivity(),
                    FILE_PROVIDER, cameraFile);
            intent.putExtra("noFaceDetection", false);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraFile);
        }

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", scaleW);
        intent.putExtra("aspectY", scaleH);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", scaleW);
        intent.putExtra("outputY", scaleH);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(newImageFile));

        fragment.startActivityForResult(intent, requestCode);
    }


    /**
     * 裁剪拍摄的图片
     *
     * @param fragment     Fragment
     * @param newImageFile 裁图保存位置
     * @param cameraFile   摄像头拍摄的图片
     * @param requestCode  裁剪标记
     */
    public static void crop(Fragment fragment, File newImageFile,
                            File cameraFile, int requestCode) {
        // The default size is full screen width by 70% of screen height, so the aspect pair passed
        // on has that same ratio.
        int scaleW = (int) (DensityUtil.getScreenSize().x);
        int scaleH = (int) (DensityUtil.getScreenSize().y * 0.7);
        crop(fragment, newImageFile, cameraFile, scaleW, scaleH, requestCode);
    }


    /**
     * 裁剪拍摄的图片
     *
     * @param newImageFile 裁图保存位置
     * @param cameraFile   摄像头拍摄的图片
     * @param requestCode  裁剪标记
     */
    public static void crop(Activity sActivity, File newImageFile,
                            File cameraFile, int requestCode) {
        // Example: a 720 by 1280 screen gives scaleW 720 and scaleH (int) 896.0 = 896.
        int scaleW = (int) (DensityUtil.getScreenSize().x);
        int scaleH = (int) (DensityUtil.getScreenSize().y * 0.7);
        crop(sActivity, newImageFile, cameraFile, scaleW, scaleH, requestCode);
    }
}
