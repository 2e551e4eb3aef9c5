/*
 * Links a MediaPlayer to this view's surface, whichever of the two is ready first. setPlayer
 * attaches the player at once if the surface already exists; otherwise onSurfaceTextureAvailable
 * attaches the waiting player when the texture is ready. When the texture is destroyed, the
 * surface is released, and returning true lets the view release the texture as well.
 */
package com.jalmelor.edit.widget.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * Shows a player's video: the player draws into this view's surface once it exists.
 */
public class PlayerView extends TextureView implements TextureView.SurfaceTextureListener {
    private MediaPlayer player;
    /**
     * Wraps the current texture. It is null before the texture is available and after it is
     * destroyed.
     */
    private Surface surface;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
        if (surface != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (surface != null) {
            surface.release();
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
