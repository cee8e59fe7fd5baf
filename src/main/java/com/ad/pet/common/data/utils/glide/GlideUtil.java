/*
 * Wraps Glide requests for image views. Every public method takes a RequestManager from a Context
 * or Fragment, which ties the load to that host's lifecycle, then applies one fixed option set
 * before into(view). withDefault and grey() hold the placeholder setup, circle() holds the
 * circular crop, and loadThumbnail builds on loadThumbnailAddListener.
 */
package com.ad.pet.common.data.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载: load shows a grey placeholder (also on failure) and crops to the view, loadDefault
 * the same without cropping, loadNoDefault no placeholder; loadCircle crops to a circle; the
 * thumbnail loads show the compressed image first, then the original.
 */
public class GlideUtil {
    public static void load(Context context, String url, ImageView view) {
        withDefault(Glide.with(context), url).centerCrop().into(view);
    }

    /**
     * The Fragment overload binds the request to the fragment, so the load stops with the fragment
     * instead of with the whole activity.
     */
    public static void load(Fragment fragment, String url, ImageView view) {
        withDefault(Glide.with(fragment), url).centerCrop().into(view);
    }

    public static void loadDefault(Context context, String url, ImageView view) {
        withDefault(Glide.with(context), url).into(view);
    }

    /**
     * No placeholder or error drawable is set, so nothing grey appears before or after the load.
     */
    public static void loadNoDefault(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadCircle(Context context, String url, ImageView view) {
        circle(Glide.with(context), url, view);
    }

    public static void loadCircle(Fragment fragment, String url, ImageView view) {
        circle(Glide.with(fragment), url, view);
    }

    public static void loadThumbnail(Context context, String compressUrl, String originUrl, ImageView view, final ProgressBar progressBar) {
        // The bar is shown before the request starts and hidden by the listener below on either
        // outcome.
        progressBar.setVisibility(View.VISIBLE);
        loadThumbnailAddListener(context, compressUrl, originUrl, view, new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                // Returning false in both callbacks lets Glide go on to set the drawable or error
                // as usual; true would stop it.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        });
    }

    public static void loadThumbnailAddListener(Context context, String compressUrl, String originUrl, ImageView view, RequestListener<String, GlideDrawable> listener) {
        // The compressed image runs as a separate request in parallel; Glide shows it until the
        // original finishes and ignores it if the original arrives first. The listener is attached
        // only to the original request.
        Glide.with(context).load(originUrl).thumbnail(Glide.with(context).load(compressUrl)).listener(listener).into(view);
    }

    private static DrawableRequestBuilder<String> withDefault(RequestManager manager, String url) {
        // The same grey serves as both placeholder and error, so a failed load looks just like one
        // still in progress.
        return manager.load(url).placeholder(grey()).error(grey());
    }

    /** A fresh one each time: a drawable is not shared between views. */
    private static ColorDrawable grey() {
        return new ColorDrawable(Color.LTGRAY);
    }

    private static void circle(RequestManager manager, String url, final ImageView view) {
        // asBitmap makes setResource receive a Bitmap that RoundedBitmapDrawable can wrap, and
        // centerCrop first fills the view's size.
        manager.load(url).asBitmap().centerCrop().placeholder(grey()).into(new BitmapImageViewTarget(view) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
                // setCircular clips the drawable to a circle sized by the shorter side of the
                // bitmap.
                circle.setCircular(true);
                view.setImageDrawable(circle);
            }
        });
    }
}
