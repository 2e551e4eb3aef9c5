/*
 * Stand-in for com.bumptech.glide.OooO00o, the entry class of the renamed Glide build that the
 * app's image loaders call (no registry serves that build): each call is handed on to the real
 * Glide (com.github.bumptech.glide:glide).
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.ViewTarget;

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
  }
}
