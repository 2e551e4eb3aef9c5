/*
 * Stand-in for com.bumptech.glide.OooO00o, the entry class of the renamed Glide build that the
 * app's image loaders call (no registry serves that build): each call is handed on to the real
 * Glide (com.github.bumptech.glide:glide); OooOO0(model) is load(model), and on a request
 * o0O0O00(model) is load(model), o0Oo0oo(view) is into(view) and o0ooOOo(target) is into(target)
 * for an app.core.qz0 target.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.core.qz0;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class OooO00o {
  private final RequestManager manager;

  private OooO00o(RequestManager manager) {
    this.manager = manager;
  }

  public static OooO00o OooOo0(Context context) {
    return new OooO00o(Glide.with(context));
  }

  /** A request whose result is a Bitmap. */
  public Request<Bitmap> OooO0O0() {
    return new Request<>(manager.asBitmap());
  }

  /** A request whose result is an animated GIF. */
  public Request<GifDrawable> OooO0Oo() {
    return new Request<>(manager.asGif());
  }

  public Request<Drawable> load(Uri uri) {
    return new Request<>(manager.load(uri));
  }

  public Request<Drawable> OooOO0(Object model) {
    return new Request<>(manager.load(model));
  }

  /** One image request being built. */
  public static class Request<T> {
    private RequestBuilder<T> builder;

    Request(RequestBuilder<T> builder) {
      this.builder = builder;
    }

    public Request<T> load(Uri uri) {
      builder = builder.load(uri);
      return this;
    }

    public Request<T> o0O0O00(Object model) {
      builder = builder.load(model);
      return this;
    }

    /** Starts the request off the screen at the given size; get() on the result waits for it. */
    public FutureTarget<T> o00000Oo(int width, int height) {
      return builder.submit(width, height);
    }

    /** The transition from the placeholder to the loaded image. */
    public Request<T> o00000o0(TransitionOptions<?, ? super T> options) {
      builder = builder.transition(options);
      return this;
    }

    public ViewTarget<ImageView, T> into(ImageView view) {
      return builder.into(view);
    }

    public ViewTarget<ImageView, T> o0Oo0oo(ImageView view) {
      return builder.into(view);
    }

    /** Loads into an app.core.qz0 target, which tells the size it wants and gets the result. */
    public void o0ooOOo(qz0<T> target) {
      builder.into(new Target<T>() {
        private com.bumptech.glide.request.Request request;

        @Override
        public void onLoadStarted(Drawable placeholder) {
          target.onLoadStarted(placeholder);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
          target.onLoadFailed(errorDrawable);
        }

        @Override
        public void onResourceReady(T resource, Transition<? super T> transition) {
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
        public void setRequest(com.bumptech.glide.request.Request request) {
          this.request = request;
        }

        @Override
        public com.bumptech.glide.request.Request getRequest() {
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
