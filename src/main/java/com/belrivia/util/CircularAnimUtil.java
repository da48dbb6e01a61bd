/*
 * Circular-reveal helpers for views and for launching activities. show and hide grow or shrink a
 * view's clip circle, and before Lollipop they fall back to a plain visibility change. Every
 * activity launcher funnels into the seven-argument startActivityForResult. That method covers the
 * window with an image overlay, reveals it from the trigger view's center, and starts the activity
 * when the reveal ends. After a one-second delay it shrinks the overlay back and removes it.
 * PERFECT_MILLS is the default duration and also the signal to scale the launch duration by
 * distance.
 */
package com.belrivia.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

public class CircularAnimUtil {

   /**
    * Grows the view's clip from startRadius to just past its diagonal over animTime ms. The view
    * is made visible before the animation starts so the reveal is drawn.
    */
   @SuppressLint("NewApi")
   public static void show(final View myView, float startRadius, long animTime) {
       if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
           myView.setVisibility(View.VISIBLE);
           return;
       }
       // previously invisible view
       int cx = (myView.getLeft() + myView.getRight()) / 2;
       int cy = (myView.getTop() + myView.getBottom()) / 2;
       int width = myView.getWidth();
       int height = myView.getHeight();
       // Uses the diagonal plus one so the circle always reaches past the view's full extent: a
       // 300×400 view gives sqrt(90000+160000)=500, so the radius is 501.
       int finalRadius = (int) Math.sqrt(width * width + height * height) + 1;
       Animator anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, startRadius, finalRadius);
       myView.setVisibility(View.VISIBLE);
       anim.setDuration(animTime);
       anim.start();

   }

   /**
    * Starts from a point (radius 0) and runs for PERFECT_MILLS.
    */
   public static void show(View myView) {
       show(myView, 0, PERFECT_MILLS);
   }

   /**
    * Shrinks the clip from just past the diagonal to endRadius. Visibility changes only in
    * onAnimationEnd, so the view stays drawn while it shrinks.
    */
   @SuppressLint("NewApi")
   public static void hide(final View myView, float endRadius, long animTime) {
       if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
           myView.setVisibility(View.INVISIBLE);
           return;
       }
       // previously visible view
       int cx = (myView.getLeft() + myView.getRight()) / 2;
       int cy = (myView.getTop() + myView.getBottom()) / 2;
       int width = myView.getWidth();
       int height = myView.getHeight();
       int startRadius = (int) Math.sqrt(width * width + height * height) + 1;
       Animator anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, startRadius, endRadius);
       anim.setDuration(animTime);
       anim.addListener(new AnimatorListenerAdapter() {
           @Override
           public void onAnimationEnd(Animator animation) {
               super.onAnimationEnd(animation);
               myView.setVisibility(View.INVISIBLE);
           }
       });
       anim.start();
   }

   public static void hide(View myView) {
       hide(myView, MINI_RADIUS, PERFECT_MILLS);
   }

   /**
    * 从控件所在位置（x,y）扩散启动一个Activity
    *
    * @param thisActivity   当前的Activity，为了得到DecorView
    * @param targetActivity 要启动的Activity
    * @param view           动画开始的中心位置（x,y）
    * @param color          动画结束后显示的颜色
    */
   public static void startActivity(Activity thisActivity, Class<?> targetActivity, View view, int color) {
       // Wraps the target class in an explicit Intent from the current activity.
       startActivity(thisActivity, new Intent(thisActivity, targetActivity), view, color);
   }

   /**
    * 从控件所在位置（x,y）扩散启动一个Activity
    *
    * @param thisActivity 当前的Activity，为了得到DecorView
    * @param intent       为了启动Activity的Intent
    * @param view         动画开始的中心位置（x,y）
    * @param color        动画结束后显示的颜色
    */
   public static void startActivity(Activity thisActivity, Intent intent, View view, int color) {
       startActivity(thisActivity, intent, view, color, PERFECT_MILLS);
   }

   /**
    * 从控件所在位置（x,y）扩散启动一个Activity
    *
    * @param thisActivity 当前的Activity，为了得到DecorView
    * @param intent       为了启动Activity的Intent
    * @param view         动画开始的中心位置（x,y）
    * @param color        动画结束后显示的颜色
    */
   public static void startActivityForResult(Activity thisActivity, Intent intent, Integer requestCode, View view, int color) {
       // Passes no options Bundle, so the launch after the reveal uses the two-argument
       // startActivityForResult.
       startActivityForResult(thisActivity, intent, requestCode, null, view, color, PERFECT_MILLS);
   }

   /**
    * 从控件所在位置（x,y）扩散启动一个Activity
    *
    * @param thisActivity 当前的Activity，为了得到DecorView
    * @param intent       为了启动Activity的Intent
    * @param view         动画开始的中心位置（x,y）
    * @param color        动画结束后显示的颜色
    * @param animTime     动画执行的时间
    */
   public static void startActivity(Activity thisActivity, Intent intent, final View view, int color, long animTime) {
       // A null requestCode makes the launch after the reveal a plain startActivity.
       startActivityForResult(thisActivity, intent, null, null, view, color, animTime);
   }

   /**
    * 从控件所在位置（x,y）扩散启动一个Activity
    *
    * @param thisActivity 当前的Activity，为了得到DecorView
    * @param intent       为了启动Activity的Intent
    * @param triggerView  动画开始的中心位置（x,y）
    * @param color        动画结束后显示的颜色
    * @param animTime     动画执行的时间
    */
   @SuppressLint("NewApi")
   public static void startActivityForResult(Activity thisActivity, Intent intent, Integer requestCode, Bundle target, final View triggerView, int color, long animTime) {
       // Before Lollipop the activity starts immediately. requestCode and target are ignored on
       // this path, so no result is requested.
       if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
           // 5.0以上的系统才支持过渡动画，因此直接启动Activity
           thisActivity.startActivity(intent);
           return;
       }
       // 获取触发动画的起始坐标
       int[] location = new int[2];
       triggerView.getLocationInWindow(location);
       // The trigger view's center is in window coordinates, which match the decor view that the
       // overlay is added to.
       int cx = location[0] + triggerView.getWidth() / 2;    // 获取坐标x
       int cy = location[1] + triggerView.getHeight() / 2;   // 获取坐标y

       // 设置好过渡动画要显示的图片
       final ImageView view = new ImageView(thisActivity);
       view.setScaleType(ImageView.ScaleType.CENTER_CROP);
       // color goes to setImageResource, so it must be a drawable resource id, not a color value.
       view.setImageResource(color);
       ViewGroup decorView = (ViewGroup) thisActivity.getWindow().getDecorView();
       int width = decorView.getWidth();
       int height = decorView.getHeight();
       // The overlay takes the decor view's current size and covers the window until the exit
       // animation removes it.
       decorView.addView(view, width, height);

       // 计算出还原动画所需要的半径
       int maxX = Math.max(cx, width - cx);
       int maxY = Math.max(cy, height - cy);
       // This is the distance from the center to the farthest window corner, so the reveal covers
       // the whole window. For a 1080×1920 window with center (540,960): sqrt(540²+960²)≈1101, so
       // 1102.
       final int finalRadius = (int) Math.sqrt(maxX * maxX + maxY * maxY) + 1;
       // 进入动画的开始半径
       int startRadius = 0;
       // 进入Activity的过渡动画
       Animator enterAnim = ViewAnimationUtils.createCircularReveal(view, cx, cy, startRadius, finalRadius);
       // 计算出窗口对角线的长度
       final int maxRadius = (int) Math.sqrt(width * width + height * height) + 1;
       // Only the default duration is scaled, by how far the circle must grow compared with the
       // window diagonal. With the window above, maxRadius is 2203 and the time is 1102/2203×618 ≈
       // 309 ms. A caller passing exactly 618 gets this scaling too.
       if (PERFECT_MILLS == animTime) {
           // 若使用默认的动画时间，则按照绘制动画绘制出从开始绘制的圆圈大小的动画执行事件
           animTime = (long) (finalRadius * 1.0 / maxRadius * PERFECT_MILLS);
       }
       // Kept for the exit animation so it runs as long as the entry animation.
       final long finalAnimTime = animTime;
       // 监听进入Activity的过渡动画执行情况
       enterAnim.addListener(new AnimatorListenerAdapter() {

           @Override
           public void onAnimationEnd(Animator animation) {
               super.onAnimationEnd(animation);
               // 启动Activity
               if (requestCode == null) {
                   thisActivity.startActivity(intent);
               } else if (target == null) {
                   thisActivity.startActivityForResult(intent, requestCode);
               } else {
                   thisActivity.startActivityForResult(intent, requestCode, target);
               }
               // 使用淡入淡出的切换动画
               thisActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
               // 延迟1秒后执行收回动画并移除过渡图片
               triggerView.postDelayed(new Runnable() {

                   @Override
                   public void run() {
                       // The exit animation reverses the entry, shrinking the overlay from
                       // finalRadius to zero around the same center.
                       Animator exitAnim = ViewAnimationUtils.createCircularReveal(view, cx, cy, finalRadius, 0);
                       exitAnim.setDuration(finalAnimTime);
                       exitAnim.addListener(new AnimatorListenerAdapter() {
                           @Override
                           public void onAnimationEnd(Animator animation) {
                               super.onAnimationEnd(animation);
                               // Any exception from removing the overlay is printed and swallowed,
                               // so this callback never throws.
                               try {
                                   decorView.removeView(view);
                               } catch (Exception e) {
                                   e.printStackTrace();
                               }
                           }
                       });
                       exitAnim.start();
                   }
               }, 1000);

           }
       });
       // 开启动画
       enterAnim.setDuration(animTime);
       enterAnim.start();
   }

   /**
    * Default duration in ms. startActivityForResult also compares animTime against this value to
    * decide whether to scale.
    */
   public static final long PERFECT_MILLS = 618;
   /**
    * Default end radius for hide, which shrinks the view to a point.
    */
   public static final int MINI_RADIUS = 0;
}
