/*
 * Keeps a static stack of activities so all of them can be finished at once, and tears down view
 * trees by dropping listeners, drawable callbacks and web or list content. recycleTree is the
 * entry point: it recycles the root itself, then recycleViewGroup walks the children depth-first.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.Stack;

public class ActivityStackManager {
	public static Stack<Activity> activityStack;
	public static ActivityStackManager instance;

	/**
	 * Each child is recycled and then descended into; removeAllViews runs only after the loop,
	 * because the loop reads children by index.
	 */
	public static void  recycleViewGroup(ViewGroup viewGroup) {
		int viewCount = viewGroup.getChildCount();
		for (int i = 0; i < viewCount; i++) {
			View v = viewGroup.getChildAt(i);
			recycleView(v);
			if (v instanceof ViewGroup) {
				recycleViewGroup((ViewGroup) v);
			}
		}
		try {
			viewGroup.removeAllViews();
		} catch (Throwable localThrowable) {
		}
	}

	public static void  recycleView(View view) {
		View localView = view;
		Drawable d;
		try {
			localView.setOnClickListener(null);
			localView.setOnCreateContextMenuListener(null);
			localView.setOnFocusChangeListener(null);
			localView.setOnKeyListener(null);
			localView.setOnLongClickListener(null);
			localView.setOnClickListener(null);
		} catch (Throwable localThrowable) {
		}
		// Clearing the callback stops the drawable from holding a reference back to this view.
		d = localView.getBackground();
		if (d != null) {
			d.setCallback(null);
		}
		if (localView instanceof ImageView) {
			ImageView imageView = (ImageView) localView;
			d = imageView.getDrawable();
			if (d != null) {
				d.setCallback(null);
			}
			imageView.setImageDrawable(null);
			imageView.setBackgroundDrawable(null);
		}
		if (localView instanceof WebView) {
			WebView webView = (WebView) localView;
			webView.stopLoading();
			webView.clearFormData();
			webView.clearDisappearingChildren();
			webView.setWebChromeClient(null);
			webView.setWebViewClient(null);
			webView.destroyDrawingCache();
			webView.destroy();
		}
		// A ListView throws on removeAllViews, which the catch in recycleViewGroup absorbs, so its
		// children are cleared here instead.
		if (localView instanceof ListView) {
			ListView listView = (ListView) localView;
			try {
				listView.removeAllViewsInLayout();
			} catch (Throwable localThrowable2) {
			}
			listView.destroyDrawingCache();
		}

	}
// 回收 rootView,释放  rootView 以及 所有子子孙孙 View 的资源
	public static void recycleTree(View rootView) {
		// Any throwable ends the walk silently, leaving nodes not yet reached as they were.
		try {
			if (rootView == null) {
				return;
			}
			rootView.destroyDrawingCache();
			recycleView(rootView);
			if(rootView instanceof ViewGroup){
				recycleViewGroup((ViewGroup) rootView);
			}
		} catch (Throwable throwable) {
			return;
		}

	}

	/**
	 * Created on first call; the stack is static, so every instance shares it.
	 */
	public static ActivityStackManager getInstance() {
		if (instance == null) {
			instance = new ActivityStackManager();
		}
		return instance;
	}

	/**
	 * Stack iteration runs bottom to top, so activities finish in push order before the stack is
	 * emptied.
	 */
	public void finishAllActivities() {
		for (Activity activity : activityStack) {
			if (activity != null) {
				activity.finish();
			}
		}
		activityStack.clear();
	}


	public void pushActivity(Activity activity) {
		if (activityStack == null) {
			activityStack = new Stack<>();
		}
		// Appends at the top; the same activity may be added twice.
		activityStack.add(activity);
	}

	public void exit(Context context) {
		exitSafely(context, true);
	}

	public void exitSafely(Context context, boolean isForceExit) {
		try {
			finishAllActivities();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 从栈中移除指定的Activity
	 */
	public void popActivity(Activity activity) {
		if (activityStack == null) {
			activityStack = new Stack<>();
		}
		// Removes only the first equal entry; an activity that is absent leaves the stack
		// unchanged.
		activityStack.remove(activity);
	}


}
