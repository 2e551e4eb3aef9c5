package com.velmetro.edit.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The one-picture editor of the layout jigsaw: a background picture under an {@link AvatarView} that shows the
 * picture clipped to a shape.
 */
public class MixtureAvatarView extends FrameLayout {
    private final ImageView ivBackground;
    private final AvatarView ivAvatar;

    public MixtureAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivBackground = new ImageView(context);
        ivBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivBackground, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ivAvatar = new AvatarView(context);
        addView(ivAvatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getIvBackground() {
        return ivBackground;
    }

    public AvatarView getIvAvatar() {
        return ivAvatar;
    }
}
