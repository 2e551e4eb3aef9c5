/*
 * Holds four animation resource ids for entering and leaving a screen; the back-navigation pair
 * starts as a copy of the forward pair.
 */
package app.core;

import androidx.annotation.AnimRes;

import com.luck.picture.lib.R;

public class AnimationOptions {
    /**
     * 进入时的动画资源
     */
    @AnimRes
    public int enterAnim;

    /**
     * 退出时的动画资源
     */
    @AnimRes
    public int exitAnim;

    /**
     * 后退时-进入时的动画资源
     */
    @AnimRes
    public int popEnterAnim;

    /**
     * 后退时-退出时的动画资源
     */
    @AnimRes
    public int popExitAnim;

    /**
     * 创建一个新的动画对象
     */
    public AnimationOptions(@AnimRes int enterAnim, @AnimRes int exitAnim) {
        // Both pop fields are seeded from the forward ids here, so a caller that wants different
        // back animations must assign popEnterAnim and popExitAnim afterwards.
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = enterAnim;
        this.popExitAnim = exitAnim;
    }

    /**
     * 默认进入时的动画效果
     */
    public static AnimationOptions createDefault() {
        return new AnimationOptions(R.anim.ps_anim_enter, R.anim.ps_anim_exit);
    }


}
