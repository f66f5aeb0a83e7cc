/*
 * Shows a splash logo as a full-screen toast and reports the outcome through the show-logo
 * listener. run registers the callback and sizes a blank view to the real display size. It then
 * takes one of three paths: a centred icon on a white layout if a matching _icon.png file loads;
 * otherwise the logo image itself as the toast background; otherwise an immediate result. Both
 * display paths start a delay thread that reports success after 2000 ms, and the paths that
 * display nothing still report COMMON_SUCCESS.
 */
package com.melvetro.unisdk.platform;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.melvetro.unisdk.listener.UniShowLogoCallback;
import com.melvetro.unisdk.utils.ImageUtils;
import com.melvetro.unisdk.utils.UniErrCode;
import com.melvetro.unisdk.utils.UniSdkLog;

import java.lang.reflect.Field;

final class ShowLogoRunnable implements Runnable {
   private final Activity activity;
   private final UniShowLogoCallback logoCallback;
   private final String logoPath;

   final UniSdkManager manager;

   ShowLogoRunnable(UniSdkManager manager, UniShowLogoCallback logoCallback, Activity activity, String logoPath) {
      this.manager = manager;
      this.logoCallback = logoCallback;
      this.activity = activity;
      this.logoPath = logoPath;
   }

   @Override
   public final void run() {
      UniSdkLog.d(UniSdkManager.TAG, "showLogo : 设置闪屏接口");
      // The listener is registered first because every later path reports through _listenerMgr,
      // including the early return and the delayed success.
      UniSdkManager._listenerMgr.setShowLogoListener(this.logoCallback);
      UniSdkLog.d(UniSdkManager.TAG, "showLogo : 开始设置闪屏，以及闪屏图片");
      Toast toast = new Toast(this.activity.getApplicationContext());
      View view = new View(this.activity.getApplicationContext());
      WindowManager windowManager = (WindowManager)this.activity.getSystemService(Context.WINDOW_SERVICE);
      DisplayMetrics metrics = new DisplayMetrics();
      // getRealMetrics gives the full physical display size, system bars included. On a 1080x2340
      // screen, for example, the view below is 1080x2340 rather than just the app area.
      windowManager.getDefaultDisplay().getRealMetrics(metrics);
      UniSdkLog.i(UniSdkManager.TAG, "width :" + metrics.widthPixels + ",height :" + metrics.heightPixels);
      view.setLayoutParams(new ViewGroup.LayoutParams(metrics.widthPixels, metrics.heightPixels));
      toast.setView(view);
      // The toast stretches to all edges instead of taking its default position.
      toast.setGravity(Gravity.FILL, 0, 0);
      // The end of the splash is not taken from this duration; it is signalled by the delay thread
      // after its own 2000 ms sleep.
      toast.setDuration(2000);
      // This plain logo is loaded up front but is used only when no icon drawable is found.
      Drawable logoDrawable = ImageUtils.loadDrawable(this.activity.getApplicationContext(), this.logoPath);
      UniSdkLog.d(UniSdkManager.TAG, "showLogo : 设置闪屏结束");
      // true sizes the icon from the screen width and false from its height. The config values
      // below may override this.
      boolean scaleByWidth = true;
      // Set FLAG_LAYOUT_IN_SCREEN on the toast's hidden window params so it can cover the whole screen
      try {
         Field tnField = Toast.class.getDeclaredField("mTN");
         tnField.setAccessible(true);
         Field paramsField = Class.forName("android.widget.Toast$TN").getDeclaredField("mParams");
         paramsField.setAccessible(true);
         ((WindowManager.LayoutParams)paramsField.get(tnField.get(toast))).flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
         UniSdkLog.d(UniSdkManager.TAG, "showLogo Success");
      } catch (IllegalAccessException ex) {
         ex.printStackTrace();
      } catch (IllegalArgumentException ex) {
         ex.printStackTrace();
      } catch (NoSuchFieldException ex) {
         ex.printStackTrace();
      } catch (ClassNotFoundException ex) {
         ex.printStackTrace();
      }

      // The base name is the text before the first dot, or the whole path if there is no dot. For
      // example, "logo.png" gives "logo", so the icon file looked up is "logo_icon.png".
      int dotIndex = this.logoPath.indexOf(".");
      if(dotIndex < 0) {
         dotIndex = this.logoPath.length();
      }

      String baseName = this.logoPath.substring(0, dotIndex);
      Drawable iconDrawable;

      // An exception while loading the icon counts as a missing icon, so the code falls through to
      // the plain logo path.
      try {
         iconDrawable = ImageUtils.loadDrawable(this.activity.getApplicationContext(), baseName + "_icon.png");
      } catch (Exception ex) {
         UniSdkLog.e(UniSdkManager.TAG, "logo sp icon fail:" + ex.getMessage());
         iconDrawable = null;
      }

      if(iconDrawable != null) {
         UniSdkLog.d(UniSdkManager.TAG, "showLogo : 闪屏icon存在，开始启动闪屏");
         float scale;
         // Default scale, applied to the width since scaleByWidth starts true: a quarter of the
         // width when the screen is landscape or square, 0.4 when it is portrait.
         if(metrics.widthPixels >= metrics.heightPixels) {
            scale = 0.25F;
         } else {
            scale = 0.4F;
         }

         String landIsWidth = LoginPlatform.getInstance().getConfig(this.activity, "landIsWidth");
         String portraitIsWidth = LoginPlatform.getInstance().getConfig(this.activity, "portraitIsWidth");
         String landScreenP = LoginPlatform.getInstance().getConfig(this.activity, "landScreenP");
         String portraitScreenP = LoginPlatform.getInstance().getConfig(this.activity, "portraitScreenP");
         // All four config values are read, but overrides apply only when landScreenP is not
         // empty. The screen's orientation then picks which pair of values is used.
         if(!"".equals(landScreenP)) {
            try {
               UniSdkLog.d(UniSdkManager.TAG, "config logo icon:" + landIsWidth);
               UniSdkLog.d(UniSdkManager.TAG, "config logo icon:" + portraitIsWidth);
               UniSdkLog.d(UniSdkManager.TAG, "config logo icon:" + landScreenP);
               UniSdkLog.d(UniSdkManager.TAG, "config logo icon:" + portraitScreenP);
               // Boolean.parseBoolean does not throw, and anything but "true" gives false, so only
               // Float.parseFloat can fail. If it does, scaleByWidth has already been replaced
               // while scale keeps its default.
               if(metrics.widthPixels >= metrics.heightPixels) {
                  scaleByWidth = Boolean.parseBoolean(landIsWidth);
                  scale = Float.parseFloat(landScreenP);
               } else {
                  scaleByWidth = Boolean.parseBoolean(portraitIsWidth);
                  scale = Float.parseFloat(portraitScreenP);
               }
            } catch (Exception ex) {
               UniSdkLog.e(UniSdkManager.TAG, "config logo icon fail:" + ex.getMessage());
               ex.printStackTrace();
            }
         }

         try {
            RelativeLayout layout = new RelativeLayout(this.activity);
            layout.setBackgroundColor(Color.rgb(255, 255, 255));
            layout.setLayoutParams(new RelativeLayout.LayoutParams(metrics.widthPixels, metrics.heightPixels));
            ImageView iconView = new ImageView(this.activity);
            iconView.setImageDrawable(iconDrawable);
            int iconWidth = iconDrawable.getMinimumWidth();
            int iconHeight = iconDrawable.getMinimumHeight();
            // The ratio is the icon's height over its width, taken from its minimum size. For
            // example, a 400x200 icon gives 0.5.
            float aspectRatio = iconHeight * 1.0F / iconWidth;
            int viewWidth;
            int viewHeight;
            // Worked case with scale 0.4 and ratio 0.5: in width mode on a 1080-wide screen, the
            // view is 432 wide and 216 high. In height mode on a 2340-high screen, it is 936 high
            // and 1872 wide.
            if(scaleByWidth) {
               viewWidth = (int)(metrics.widthPixels * scale);
               viewHeight = (int)(aspectRatio * viewWidth);
            } else {
               viewHeight = (int)(metrics.heightPixels * scale);
               viewWidth = (int)(viewHeight / aspectRatio);
            }

            UniSdkLog.d(UniSdkManager.TAG, "logo sp icon size:" + iconWidth + "," + iconHeight + "-" + viewWidth + "," + viewHeight);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewWidth, viewHeight);
            // Centring the icon inside the full-screen white layout puts it in the middle of the
            // display.
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            iconView.setLayoutParams(params);
            layout.addView(iconView);
            layout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // The layout replaces the blank view set earlier, so the toast shows the white
            // background with the icon on it.
            toast.setView(layout);
            UniSdkLog.d(UniSdkManager.TAG, "logo sp icon set:" + metrics.widthPixels + "," + metrics.heightPixels);
         } catch (Exception ex) {
            UniSdkLog.e(UniSdkManager.TAG, "logo sp icon fail:" + ex.getMessage());
            UniSdkLog.d(UniSdkManager.TAG, "showLogo : 闪屏图片不存在，闪屏结束");
            UniSdkManager._listenerMgr.CallShowLogoResult("showlogo png not found", UniErrCode.COMMON_SUCCESS);
            return;
         }

         // The delay thread posts the success result on the UI thread after 2000 ms.
         toast.show();
         UniSdkLog.d(UniSdkManager.TAG, "showLogo : 开启新线程，处理闪屏结束事件");
         (new ShowLogoDelayThread(this, this.activity)).start();
         UniSdkLog.d(UniSdkManager.TAG, "showLogo : 新线程已经开启成功");
      } else if(logoDrawable != null) {
         UniSdkLog.d(UniSdkManager.TAG, "showLogo : 闪屏图片存在，开始启动闪屏");
         // Without an icon, the blank full-screen view from earlier takes the logo drawable as its
         // background.
         toast.getView().setBackgroundDrawable(logoDrawable);
         toast.show();
         UniSdkLog.d(UniSdkManager.TAG, "showLogo : 开启新线程，处理闪屏结束事件");
         (new ShowLogoImageDelayThread(this, this.activity)).start();
         UniSdkLog.d(UniSdkManager.TAG, "showLogo : 新线程已经开启成功");
      } else {
         // Neither image was loaded, so the result is reported at once, still as COMMON_SUCCESS.
         UniSdkLog.d(UniSdkManager.TAG, "showLogo : 闪屏图片不存在，闪屏结束");
         UniSdkManager._listenerMgr.CallShowLogoResult("showlogo png not found", UniErrCode.COMMON_SUCCESS);
      }
   }
}
