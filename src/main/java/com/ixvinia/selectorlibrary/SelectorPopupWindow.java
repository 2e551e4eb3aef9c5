/*
 * A bottom-anchored popup that wraps a SelectorView with a title and a button. The caller builds
 * it with an activity and a list, sets any public fields, then calls rebuild or initViews, which
 * inflates the layout and pushes those fields into the selector. initViews must run before showAt
 * or dismissPopup, because it assigns window. Selector moves update selectedPosition and
 * selectedItem, which the button passes to confirmListener. showAt dims the activity window to
 * half alpha, and dismissal restores full alpha.
 */
package com.ixvinia.selectorlibrary;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

public class SelectorPopupWindow extends PopupWindow {
	// popup height
	public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
	// number of items shown above and below the selection
	public int offset = 1;
	// default selection
	public int selection = 0;
	// text size
	public int textSize = 14;
	// the gradual color
	public int gradualColor = 0xFFEAEAEA;
	// the select items
	public ArrayList<String> items;
	// whether the divider lines use a gradient
	public boolean fining = true;
	// whether the popup window can be dismiss
	public boolean focusable = true;
	// title content
	public String titleText = "请选择";
	// title color
	public int titleColor;
	// title text size
	public int titleTextSize = 18;
	// selected and unselected color
	public int selectedTextColor,unselectedTextColor;
	// button content
	public String cancelText = "取消";
	// button text color
	public int buttonTextColor;
	// button text size
	public int buttonTextSize = 16;
	// button background
	public Drawable buttonBackground;
	// button width and height
	public int buttonWidth = ViewGroup.LayoutParams.WRAP_CONTENT, buttonHeight;
	// selected item
	public String selectedItem;
	// selected position
	public int selectedPosition = 1;
	// instance of the Activity
	public Activity activity;
	// view of the popupWindow
	public View contentView;

	public Window window;

	/**
	 * Has no setter, so callers assign it directly; it is told of every snapped move.
	 */
	public OnMoveListener moveListener;
	public OnConfirmListener confirmListener;

	public SelectorPopupWindow(Activity activity, ArrayList<String> items) {
		this.activity = activity;
		this.items = items;
		titleColor = activity.getResources().getColor(R.color.titleColor);
		buttonTextColor = activity.getResources().getColor(R.color.white);
		buttonBackground = activity.getResources().getDrawable(R.drawable.botton);
		selectedTextColor = activity.getResources().getColor(R.color.textcolor_selection);
		unselectedTextColor = activity.getResources().getColor(R.color.textcolor_unchecked);
		// Depends on activity, which must already be set, because dpToPx reads its display
		// metrics.
		buttonHeight = dpToPx(40);
	}

	public void setConfirmListener(OnConfirmListener confirmListener) {
		this.confirmListener = confirmListener;
	}

	/**
	 * Inflates a new content view on every call, so field changes made after construction only
	 * show after this runs.
	 */
	public void rebuild() {
		initViews();
	}

	public final int dpToPx(int dp) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Integer math that truncates: 40 dp at densityDpi 480 gives 40 * 480 / 160 = 120 px.
		return dp * displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT;
	}

	// dismiss the popup window
	public SelectorPopupWindow dismissPopup() {
		// Restores full alpha before dismissing, so the dim is undone even if no dismiss listener
		// has been set.
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.alpha = 1.0f;
		window.setAttributes(lp);
		dismiss();
		return this;
	}

	public final void initViews() {
		// get the instance of the inflate
		LayoutInflater inflater = LayoutInflater.from(activity);
		// get window
		window = activity.getWindow();
		// set the contentView
		contentView = inflater.inflate(R.layout.sb_popupp, null);
		setContentView(contentView);

		setHeight(height);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

		setFocusable(focusable);
		setOutsideTouchable(focusable);

		setAnimationStyle(R.style.popup_style);

		// selection must be a valid index into the unpadded list. selectedPosition is in the
		// selector's padded space: selection 0 with offset 1 gives 1, which matches SelectorView's
		// offset + position.
		selectedItem = items.get(selection);
		selectedPosition = selection + offset;
		SelectorView selectorView = (SelectorView) contentView.findViewById(R.id.selectorView);
		// initiate SelectorView
		selectorView.setOffset(offset);
		// The offset and the text settings must be set before setItems, because padding and item
		// views are built from them at that point. setSeletion only posts its scroll, so
		// itemHeight is measured by then.
		selectorView.setSeletion(selection);
		selectorView.setTextSize(textSize);
		selectorView.setTextcolor_selection(selectedTextColor);
		selectorView.setTextcolor_unchecked(unselectedTextColor);
		selectorView.setGradual_color(gradualColor);
		selectorView.setFining(fining);
		selectorView.setItems(items);
		selectorView.setOnMoveViewListener(new SelectorView.OnMoveViewListener() {

			@Override
			public void onMove(int position, String str) {
				// position is the padded index, so the real list index is position - offset.
				selectedPosition = position;
				selectedItem = str;
				if (null != moveListener) {
					moveListener.onMove(position, str);
				}
			}
		});
		selectorView.setOnClickViewListener(new SelectorView.OnItemClickListener() {
			@Override
			public void onItemClick(int position, String str) {
				if (null != confirmListener) {
					// A tap on the selector reports the current entry but leaves the popup open.
					confirmListener.onConfirm(position, str);
				}
			}
		});

		TextView textView = (TextView) contentView.findViewById(R.id.textview);
		textView.setText(titleText);
		textView.setTextSize(titleTextSize);
		textView.setTextColor(titleColor);

		Button button = (Button) contentView.findViewById(R.id.selectorButton);
		button.setText(cancelText);
		button.setTextSize(buttonTextSize);
		button.setTextColor(buttonTextColor);
		button.setBackground(buttonBackground);
		// Reuses the params the button received from its parent in the inflated layout, overriding
		// only width and height.
		ViewGroup.LayoutParams params = button.getLayoutParams();
		params.width = buttonWidth;
		params.height = buttonHeight;
		button.setLayoutParams(params);

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != confirmListener) {
					// The button reports the last snapped entry, or the initial selection if
					// nothing moved, then always dismisses.
					confirmListener.onConfirm(selectedPosition, selectedItem);
				}
				dismissPopup();
			}
		});
	}


	/**
	 * show SelectorPopupWindow
	 *
	 * @param parent
	 */
	public SelectorPopupWindow showAt(View parent) {
		WindowManager.LayoutParams lp = window.getAttributes();
		// Dims the whole activity window behind the popup.
		lp.alpha = 0.5f;
		window.setAttributes(lp);
		showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

		// Covers dismissals that do not go through dismissPopup, such as an outside touch, by
		// restoring alpha.
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = window.getAttributes();
				lp.alpha = 1.0f;
				window.setAttributes(lp);
			}
		});
		return this;
	}

	/**
	 * set title
	 * @param title
	 * @return
	 */
	public SelectorPopupWindow setTitle(String title) {
		// Only takes effect on the next initViews or rebuild.
		this.titleText = title;
		return this;
	}

	// OnMoveListener
	public interface OnMoveListener {
		abstract public void onMove(int position, String str);
	}

	// OnConfirmListener
	public interface OnConfirmListener {
		abstract public void onConfirm(int position, String str);
	}

}
