/*
 * An abstract Android splash activity that shows a full-screen image fading in, then calls the
 * onMfSplashStop hook, which does nothing here and is left for subclasses to override. onCreate
 * picks one of three paths from two ChannelHelp checks: if the first is true, the hook runs at
 * once; if the second is true, the image is shown and animated; if both are false, nothing further
 * happens. startGameActivity starts an activity from a class name and closes this one.
 */
package com.lanlevio.platfrom.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.lanlevio.mfsdk.app.ChannelHelp;
import com.lanlevio.platfrom.utils.ResourceUtil;

public abstract class YZXSplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires requestWindowFeature to be called before setContentView; calling it
		// afterwards throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceUtil.getLayoutId(this, "activity_splash_yzx"));

		if (ChannelHelp.chekOnStart(this)) {
			this.onMfSplashStop();
		} else if (ChannelHelp.check(this)) {
			// The view id is looked up by name at runtime, and 0 means the layout has no "spl"
			// view, in which case the hook is called straight away.
			int rid = getResources().getIdentifier("spl", "id", getPackageName());
			if (rid != 0) {
				ImageView imageView = findViewById(rid);
				imageView.setScaleType(ScaleType.CENTER_CROP);
				int ori = this.getResources().getConfiguration().orientation;
				if (ori == Configuration.ORIENTATION_LANDSCAPE) { // 横屏
					// In landscape, splash_l is used; splash_p only when splash_l resolves to 0 or -1.
					if (ResourceUtil.getDrawableId(this, "splash_l") == 0
							|| ResourceUtil.getDrawableId(this, "splash_l") == -1) {
						imageView.setImageDrawable(this.getResources().getDrawable(
								ResourceUtil.getDrawableId(this, "splash_p")));
					} else {
						imageView.setImageDrawable(getResources().getDrawable(
								ResourceUtil.getDrawableId(this, "splash_l")));
					}
				} else if (ori == Configuration.ORIENTATION_PORTRAIT) {
					// Portrait mirrors landscape: splash_p is used unless it resolves to 0 or -1,
					// then splash_l. In any other orientation no image is set, but the fade still
					// runs.
					if (ResourceUtil.getDrawableId(this, "splash_p") == 0
							|| ResourceUtil.getDrawableId(this, "splash_p") == -1) {
						imageView.setImageDrawable(this.getResources().getDrawable(
								ResourceUtil.getDrawableId(this, "splash_l")));
					} else {
						imageView.setImageDrawable(this.getResources().getDrawable(
								ResourceUtil.getDrawableId(this, "splash_p")));
					}
				}
				// The fade goes from fully transparent to opaque over 2000 ms. A repeat count of 0
				// plays it once, so the REVERSE mode never takes effect.
				AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1.0f);
				alphaAnimation.setRepeatMode(Animation.REVERSE);
				alphaAnimation.setRepeatCount(0);
				alphaAnimation.setDuration(2000);
				imageView.startAnimation(alphaAnimation);
				alphaAnimation.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						// The hook runs only after the fade has finished.
						YZXSplashActivity.this.onMfSplashStop();
					}
				});
			} else {

				this.onMfSplashStop();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void startGameActivity(String name) {
		try {
			// The name must be a fully qualified class name. If loading or starting fails, the
			// stack trace is printed and finish is skipped, so the splash stays open.
			startActivity(new Intent(this, Class.forName(name)));
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Subclasses override this to leave the splash, for example by calling startGameActivity.
	 */
	public void onMfSplashStop() {

	}
}
