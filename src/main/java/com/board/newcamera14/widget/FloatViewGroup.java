/*
 * A view group that stacks every child in its bottom-right corner and animates menu item views up
 * from that corner and back. A click toggles between expand and collapse. Both rotate toggleButton
 * by 45 degrees and slide the first menuItemCount entries of menuItems along translationY, while
 * expanded records the current state. toggleButton, menuItems and menuItemCount must be set before
 * the first click, since both animations read them.
 */
package com.board.newcamera14.widget;

import app.core.MenuAdapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

public class FloatViewGroup extends ViewGroup implements View.OnClickListener {
    /**
     * Duration in milliseconds of every rotation and slide, 200 by default.
     */
    public int animDuration;
    /**
     * Holds only the most recently started item animation.
     */
    public ObjectAnimator animator;
    public boolean expanded;
    public int groupHeight;
    public int groupWidth;
    public ImageView toggleButton;
    public View[] menuItems;
    public int menuItemCount;

    public FloatViewGroup(Context context) {
        this(context, null);
    }

    public FloatViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.expanded = false;
        this.animDuration = 200;
    }

    //初始化子View位置, 方法完毕后可以获得子View的宽高
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child is placed flush with the group's bottom-right, so children overlap until
        // translated. A 40x40 child in a 200x300 group spans (160, 260) to (200, 300).
        groupWidth = r - l;
        groupHeight = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            childView.layout(groupWidth - childView.getMeasuredWidth(), groupHeight - childView.getMeasuredHeight(), groupWidth, groupHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measures the children so the measured sizes used by onLayout and expand are available.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void setAdapter(MenuAdapter adapter) {
        clearItems();
    }

    public void clearItems() {
    }

    public void expand() {
        ObjectAnimator.ofFloat(this.toggleButton, "rotation", 0.0f, 45.0f).setDuration(this.animDuration).start();

        for (int i = 0; i < this.menuItemCount; i++) {
            float ty = menuItems[i].getTranslationY();
            // Item i slides up to (i + 1) item heights above the corner, starting from its current
            // offset. With 50 px items, item 0 ends at -50 and item 2 at -150, and a fast toggle
            // does not jump.
            this.animator = ObjectAnimator.ofFloat(this.menuItems[i], "translationY", ty, -((i + 1) * this.menuItems[i].getMeasuredHeight()));
            this.animator.setInterpolator(new OvershootInterpolator());
            this.animator.setDuration(this.animDuration).start();
            // Made visible at once so the item is seen while it slides.
            this.menuItems[i].setVisibility(View.VISIBLE);
        }
        this.expanded = true;
    }

    public void collapse() {
        ObjectAnimator.ofFloat(this.toggleButton, "rotation", 45.0f, 0.0f).setDuration(this.animDuration).start();

        for (int i = 0; i < this.menuItemCount; i++) {
            float ty = this.menuItems[i].getTranslationY();
            this.animator = ObjectAnimator.ofFloat(this.menuItems[i], "translationY", ty, 0.0f);
            this.animator.setDuration(this.animDuration).start();
            final int index = i;
            // Each item is hidden only when its slide back ends, and only if no expand has
            // happened since. This keeps an expand during the slide from leaving items invisible.
            this.animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!FloatViewGroup.this.expanded) {
                        FloatViewGroup.this.menuItems[index].setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        this.expanded = false;
    }
}
