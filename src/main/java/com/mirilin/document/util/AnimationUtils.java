/*
 * Factory methods that build ready-to-start view animations: rotations around the view's center,
 * frame-by-frame drawables and alpha fades. Each call returns a new object that the caller starts
 * itself.
 */
package com.mirilin.document.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 动画工具包
 */
public class AnimationUtils {

    /**
     * Rotates between the given angles around the view's midpoint at a constant speed. A
     * repeatCount of 0 plays the rotation once, and Animation.INFINITE repeats it forever, with
     * each repeat restarting from fromDegrees.
     */
    public static RotateAnimation initRotateAnimation(long duration,int fromDegrees,int toDegress,boolean fillAfter,int repeatCount){
        RotateAnimation animation = new RotateAnimation(fromDegrees,toDegress,
                Animation.RELATIVE_TO_SELF, 0.5f,  //旋转中心X
                Animation.RELATIVE_TO_SELF, 0.5f);  //旋转中心Y

        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animation.setInterpolator(linearInterpolator);//旋转方式
        animation.setDuration(duration);//旋转时间
        animation.setFillAfter(fillAfter);//停留在旋转结束的位置
        animation.setRepeatCount(repeatCount);  //设置重复执行的次数
        animation.setRepeatMode(Animation.RESTART);//动画重新开始

        return animation;
    }

    /**
    * 功能:初始化旋转动画
    * @Param: direction true 顺时针，false 逆时针
    * @Param: duration 时长
    * @Param: fillAfter 是否停留
    * @Param: repeatCount 重复次数
    * @return: android.view.animation.RotateAnimation
    *
    */
    public static RotateAnimation initRotateAnimation(boolean direction,long duration,boolean fillAfter,int repeatCount){
        // The start angle is always 0. Only the sign of the end angle sets the turn direction, so
        // true gives 0 to 360 and false gives 0 to -360.
        int fromDegrees = 0;
        int toDegress = 0;
        if (direction == true){
            toDegress = 360;
            fromDegrees = 0;
        }else {
            toDegress = -360;
            fromDegrees = 0;
        }

        RotateAnimation animation = new RotateAnimation(fromDegrees,toDegress,
                Animation.RELATIVE_TO_SELF, 0.5f,  //旋转中心X
                Animation.RELATIVE_TO_SELF, 0.5f);  //旋转中心Y

        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animation.setInterpolator(linearInterpolator);//旋转方式
        animation.setDuration(duration);//旋转时间
        animation.setFillAfter(fillAfter);//停留在旋转结束的位置
        animation.setRepeatCount(repeatCount);  //设置重复执行的次数
        animation.setRepeatMode(Animation.RESTART);//动画重新开始

        return animation;
    }

    /**
     * Adds one frame per resource id, in array order, and shows each frame for the same duration
     * in milliseconds. For example, four ids at 100 make a 400 ms cycle, which loops unless
     * isOneShot stops it on the last frame.
     */
    public static AnimationDrawable initAnimationDrawable(Context context,
                                                          int[] drawableIds,
                                                          int duration,
                                                          boolean isOneShot) {
        AnimationDrawable drawable = new AnimationDrawable();
        for (int drawableId : drawableIds) {
            drawable.addFrame(context.getResources().getDrawable(drawableId), duration);
        }
        drawable.setOneShot(isOneShot);
        return drawable;
    }

    /**
     * 设置透明度动画
     * @param context
     * @param start
     * @param end
     * @param duration
     * @return
     */
    public static Animation initAlphaAnimtion(Context context, float start, float end, long duration) {
        // Alpha values run from 0 (transparent) to 1 (opaque), so 0 to 1 fades the view in.
        Animation animation = new AlphaAnimation(start, end);
        animation.setDuration(duration);
        return animation;
    }

}
