/*
 * A ScrollView wheel picker. The list is padded with offset blank entries at each end, each entry
 * is shown as a TextView, and the view is sized to 2 * offset + 1 rows. Scrolling recolors the row
 * nearest the middle. When a drag ends, a delayed task samples the scroll position until it stops
 * changing, smooth-scrolls to the nearest row and reports the padded index. A custom background
 * draws two divider lines around the middle row. Offset, text size and colors must be set before
 * setItems.
 */
package com.ixvinia.selectorlibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SelectorView extends ScrollView {

	/**
	 * Colors applied by highlightItem to the middle row and to all other rows.
	 */
	public int textcolor_selection,textcolor_unchecked;
	public OnItemClickListener clickListener;
	public OnMoveViewListener moveListener;
	// 选项的高度
	public int itemHeight = 0;
	// 容纳所有项的容器
	public LinearLayout container;
	// 每页显示的数量
	public int visibleCount;
	// 偏移量（需要在最前面和最后面补全）
	public int offset = 1;
	// 保存全部的项
	public List<String> items;
	// 控件宽度
	public int width;

	// 选择的索引
	public int selectedIndex = 1;


	public Context context;
	//字体大小
	public int textSize = 14;
	// 线条颜色
	public int gradual_color = 0xFFEAEAEA;
	public Paint paint;
	// 分割线是否使用渐变
	public boolean fining = true;

	/**
	 * 选中监听器
	 */
	public static class OnMoveViewListener {
		public void onMove(int position, String str) {
			throw null;
		}
	}

	/**
	 * Milliseconds between scroll samples while waiting for scrolling to stop.
	 */
	public int snapDelay = 50;
	public int scrollTarget;

	public float downX = 0, downY = 0, upX = 0, upY = 0;

	public SelectorView(Context context) {
		super(context);
		init(context);
	}

	public SelectorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SelectorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	// 定时任务
	public Runnable scrollerTask;

	// 初始化
	public final void init(Context context) {
		this.context = context;

		setVerticalScrollBarEnabled(false);

		// 绘制容器
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		addView(container);

		// 滚动事件
		scrollerTask = new Runnable() {

			@Override
			public void run() {
				// An unchanged scroll since the previous sample means scrolling has stopped;
				// requires itemHeight to be nonzero for the division below.
				int newY = getScrollY();
				int step = (scrollTarget - newY);
				if (step == 0) {
					// With itemHeight 100 and offset 1, a stop at 260 gives remainder 60 > 50, so
					// it scrolls to 300 with index 2+1+1 = 4; a stop at 240 scrolls to 200 with
					// index 3.
					final int remainder = (scrollTarget) % itemHeight;
					final int divided = scrollTarget / itemHeight;
					if (remainder == 0) {
						selectedIndex = divided + offset;
						notifyMoveListener();
					} else {
						if (remainder > itemHeight / 2) {
							// The listener is told right away, while the smooth scroll is still
							// animating.
							post(new Runnable() {
								@Override
								public void run() {
									smoothScrollTo(0, scrollTarget - remainder +itemHeight);
									selectedIndex = divided + offset + 1;
									notifyMoveListener();
								}
							});
						} else {
							post(new Runnable() {
								@Override
								public void run() {
									smoothScrollTo(0, scrollTarget - remainder);
									selectedIndex = divided + offset;
									notifyMoveListener();
								}
							});
						}

					}
				}
				else
				{
					// Still moving, so it samples again and reschedules itself.
					scrollTarget = getScrollY();
					postDelayed(scrollerTask, snapDelay);
				}
			}
		};
	}
	public final void notifyMoveListener() {
		if (null != moveListener) {
			moveListener.onMove(selectedIndex, items.get(selectedIndex));
		}
	}


	@Override
	public void fling(int velocityY) {
		// Cuts fling speed to a third so the wheel does not run far past items.
		super.fling(velocityY / 3);
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		highlightItem(t);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// 初始化宽度
		width = w;
		// The argument is ignored by the override below; calling it installs the divider drawable
		// now that the width is known.
		setBackgroundDrawable(null);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
		}
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			upX = ev.getX();
			upY = ev.getY();
			// Zero horizontal movement counts as a tap. It reports the current selection and
			// returns without snapping or passing the event to super.
			if (Math.abs(downX - upX) == 0) {
				if (null != clickListener) {
					clickListener.onItemClick(selectedIndex, items.get(selectedIndex) );
				}
				return false;
			}
			snapToItem();
		}

		return super.onTouchEvent(ev);
	}

	/**
	 * 设置渐变色
	 *
	 * @param gradual_color
	 */
	public void setGradual_color(int gradual_color) {
		this.gradual_color = gradual_color;
	}

	/**
	 * 分割线是否使用渐变
	 *
	 * @param fining
	 */
	public void setFining(boolean fining) {
		this.fining = fining;
	}

	@Override
	public void setBackgroundDrawable(Drawable background) {
		// Falls back to the display width when no size has been measured yet.
		if (width == 0) {
			width = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth();
		}
		// The paint is built only once, so later changes to gradual_color or fining do not reach
		// it.
		if (paint == null) {
			paint = new Paint();
			// 分割线颜色
			paint.setColor(gradual_color);
			// 字体
			paint.setTypeface(Typeface.SANS_SERIF);
			paint.setStrokeWidth(dp2px(1));
			// 是否使用渐变
			if (fining) {
				// 设置渐变色
				Shader mShader = new LinearGradient(width / 6, computeSelectionBounds()[0], width * 5 / 6, computeSelectionBounds()[0],
						new int[]{0x00FFFFFF, this.gradual_color, 0x00FFFFFF}, null, Shader.TileMode.REPEAT);
				paint.setShader(mShader);
			}
		}

		Drawable dr = new Drawable() {

			@Override
			public void draw(Canvas canvas) {

				// 绘制分割线
				canvas.drawLine(width / 6, computeSelectionBounds()[0], width * 5 / 6, computeSelectionBounds()[0], paint);
				canvas.drawLine(width / 6, computeSelectionBounds()[1], width * 5 / 6, computeSelectionBounds()[1], paint);

			}

			@SuppressLint("WrongConstant")
			@Override
			public int getOpacity() {
				return 0;
			}

			@Override
			public void setAlpha(int alpha) {

			}

			@Override
			public void setColorFilter(ColorFilter cf) {
			}
		};
		super.setBackgroundDrawable(dr);

	}

	public int[] bounds;

	/**
	 * 计算选中区域的上下边界
	 *
	 * @return
	 */
	public final int[] computeSelectionBounds() {
		// Cached on the first call from itemHeight and offset, then reused unchanged.
		if (bounds == null) {
			bounds = new int[2];
			bounds[0] = itemHeight * offset;
			bounds[1] = itemHeight * (offset + 1);
		}
		return bounds;
	}



	public final TextView createItemView(String str) {
		TextView itemView = new TextView(context);
		itemView.setLayoutParams(new LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		itemView.setSingleLine(true);
		itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		itemView.setText(str);
		itemView.setGravity(Gravity.CENTER);
		int padding = dp2px(15);
		itemView.setPadding(padding, padding, padding, padding);
		// The first item created fixes itemHeight and sizes the container and this view to
		// visibleCount rows. The cast requires this view's parent to give it LinearLayout params.
		if (0 == itemHeight) {
			itemHeight = measureHeight(itemView);
			container.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * visibleCount));
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.getLayoutParams();
			this.setLayoutParams(new LinearLayout.LayoutParams(lp.width, itemHeight * visibleCount));
		}
		return itemView;
	}

	/**
	 * dp 2px
	 * @param dpValue
	 * @return
	 */
	public final int dp2px(float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel: 1 dp at density 2.75 gives 3.25, which becomes 3.
		return (int) (dpValue * scale + 0.5f);
	}

	public final void highlightItem(int scrollY) {
		// Chooses the row nearest the middle: with itemHeight 100 and offset 1, scrollY 160 gives
		// 1+1+1 = 3 and scrollY 140 gives 2.
		int index = (scrollY / itemHeight) + offset;
		int d = scrollY % itemHeight;
		int remainder = (scrollY / itemHeight);
		if (0 == d) {
			index = remainder + offset;
		} else {
			int half = itemHeight / 2;
			if (d > half) {
				index = remainder + offset + 1;
			}
		}
		int size = container.getChildCount();

		for (int i = 0; i < size; i++) {
			TextView itemView = (TextView) container.getChildAt(i);
			if (null == itemView) {
				return;
			}
			if (index == i) {
				itemView.setTextColor(textcolor_selection);
			} else {
				itemView.setTextColor(textcolor_unchecked);
			}
		}

	}

	public final int measureHeight(View view) {
		// Unlimited width and a height capped at the largest size a MeasureSpec can hold, so the
		// view reports its natural single-line height.
		view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST));
		return view.getMeasuredHeight();
	}

	// 自动补齐
	public void snapToItem() {
		// Samples the current position and starts the polling loop in scrollerTask.
		scrollTarget = getScrollY();
		postDelayed(scrollerTask, snapDelay);
	}

	public interface OnItemClickListener {
		void onItemClick(int position, String str);
	}

	public void setItems(List<String> list) {
		if (null == items) {
			items = new ArrayList<String>();
		}
		// The given list is copied, then padded: ["a","b"] with offset 1 becomes ["","a","b",""].
		items.clear();
		items.addAll(list);

		for (int i = 0; i < offset; i++) {
			items.add(0, "");
			items.add("");
		}

		populateItems();
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	/**
	 * 填充容器
	 */
	public final void populateItems() {
		// One middle row plus offset rows above and below it.
		visibleCount = offset * 2 + 1;
		for (String item : items) {
			container.addView(createItemView(item));
		}
		// Colors the rows for the starting scroll position of 0.
		highlightItem(0);
	}

	public void setOnMoveViewListener(OnMoveViewListener moveListener) {
		this.moveListener = moveListener;
	}

	public void setOnClickViewListener(OnItemClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void setSeletion(final int position) {
		// The scroll is posted so it runs after itemHeight is known. Position 2 with itemHeight
		// 100 scrolls to 200, which puts padded index offset+2 in the middle.
		selectedIndex = offset + position;
		this.post(new Runnable() {
			@Override
			public void run() {
				SelectorView.this.smoothScrollTo(0, position * itemHeight);
			}
		});
	}

	public void setTextSize(int size) {
		this.textSize = size;
	}

	public void setTextcolor_selection(int textcolor_selection){this.textcolor_selection = textcolor_selection;}
	public void setTextcolor_unchecked(int textcolor_unchecked){this.textcolor_unchecked = textcolor_unchecked;}
}
