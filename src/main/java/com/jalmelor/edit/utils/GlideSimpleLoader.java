/*
 * Implements ImageWatcher.OooOo00 by loading the given Uri through
 * OooO00o.OooOo0(context).OooOO0(uri) and passing the resulting Drawable events to the supplied
 * ImageWatcher.OooOOOO callback. The anonymous qz0 object handed to o0ooOOo is the only link
 * between the load and the callback, and a new one is created on every call.
 */
package com.jalmelor.edit.utils;

import app.core.b31;
import app.core.do0;
import app.core.pt0;
import app.core.qz0;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import byc.imagewatcher.ImageWatcher;

import com.bumptech.glide.OooO00o;

public class GlideSimpleLoader implements ImageWatcher.OooOo00 {

    @Override
    public void load(Context context, Uri uri, ImageWatcher.OooOOOO callback) {

        // A new anonymous target per load forwards only start, failure and ready events to the
        // ImageWatcher callback and asks for the original size; the other hooks do nothing.
        OooO00o.OooOo0(context).OooOO0(uri).o0ooOOo(new qz0<Drawable>() {
            @Override
            public void getSize(@NonNull pt0 cb) {
                // The size is reported at once, from inside getSize, so the load never waits for a
                // later size callback.
                cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
            }

            @Nullable
            @Override
            public do0 getRequest() {
                // Together with the empty setRequest, this object keeps no reference to its
                // request, so nothing can be retrieved from it afterwards.
                return null;
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // errorDrawable may be null and is forwarded unchanged.
                callback.onLoadFailed(errorDrawable);
            }

            @Override
            public void onDestroy() {

            }

            @Override
            public void removeCallback(@NonNull pt0 cb) {
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onStop() {

            }

            @Override
            public void setRequest(@Nullable do0 request) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable b31<? super Drawable> glideAnimation) {
                // The ready Drawable goes to callback.OooO00o, and the glideAnimation argument is
                // ignored.
                callback.OooO00o(resource);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholderDrawable) {
                // The placeholder, possibly null, is forwarded unchanged as the load begins.
                callback.onLoadStarted(placeholderDrawable);
            }

            @Override
            public void onStart() {
            }
        });
    }
}
