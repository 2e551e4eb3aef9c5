/*
 * Stand-in for com.bumptech.glide.OooO00o, the entry class of the obfuscated Glide build the app
 * was written against (served by no registry). It hands on to the real Glide: OooOo0(context) is
 * Glide.with(context), OooOO0(model) is load(model) and o0ooOOo(target) is into(target) for an
 * app.core.qz0 target.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.core.qz0;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class OooO00o {
    private final RequestManager manager;

    private OooO00o(RequestManager manager) {
        this.manager = manager;
    }

    public static OooO00o OooOo0(Context context) {
        return new OooO00o(Glide.with(context));
    }

    public Builder OooOO0(Object model) {
        return new Builder(manager.load(model));
    }

    public static class Builder {
        private final RequestBuilder<Drawable> builder;

        Builder(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public void o0ooOOo(qz0<Drawable> target) {
            builder.into(new Target<Drawable>() {
                private Request request;

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    target.onLoadStarted(placeholder);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    target.onLoadFailed(errorDrawable);
                }

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    target.onResourceReady(resource, null);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                    target.onLoadCleared(placeholder);
                }

                @Override
                public void getSize(SizeReadyCallback cb) {
                    target.getSize(cb::onSizeReady);
                }

                @Override
                public void removeCallback(SizeReadyCallback cb) {
                    target.removeCallback(cb::onSizeReady);
                }

                @Override
                public void setRequest(Request request) {
                    this.request = request;
                }

                @Override
                public Request getRequest() {
                    return request;
                }

                @Override
                public void onStart() {
                    target.onStart();
                }

                @Override
                public void onStop() {
                    target.onStop();
                }

                @Override
                public void onDestroy() {
                    target.onDestroy();
                }
            });
        }
    }
}
