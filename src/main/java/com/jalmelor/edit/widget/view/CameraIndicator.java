/*
 * Shows a row of tab titles as TextViews and keeps the selected one centred by scrolling the whole
 * row. setTabs builds one TextView per Tab; the first onLayout places them side by side so the
 * child at currentIndex sits in the middle, attaches click listeners and styles that child. A
 * click, or a horizontal swipe of more than 50 px, goes through selectChild, which starts a
 * Scroller animation, restyles the old and new child and updates currentIndex. computeScroll then
 * drives the scroll each frame and, once it ends, reports the new index and tab to the listener.
 * The scrolling flag blocks a second selection while an animation runs, and tabs must be indexed
 * like the children because the listener is given tabs[currentIndex].
 */
package com.jalmelor.edit.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向展示控件
 */
public class CameraIndicator extends LinearLayout{

    /**
     * Fired from computeScroll after a selection's scroll animation ends, not at the moment of the
     * click.
     */
    public interface OnSelectedChangedListener{
        void onSelectedChanged(int currentIndex, Tab tab);
    }

    /**
     * Only the title is read, by setTabs, to fill each TextView.
     */
    public interface Tab{
        String getTitle();
    }

    public OnSelectedChangedListener onSelectedChangedListener;

    /**
     * Animates the horizontal scrollX of the whole row; its offsets are applied in computeScroll.
     */
    public Scroller scroller;
    /**
     * Scroll animation length in milliseconds, passed to startScroll.
     */
    public int duration = 300;
    public Drawable selectedTextBackgroundDrawable;
    /**
     * ARGB colours: the selected one is applied by applySelectedStyle, the normal one by setTabs
     * and switchSelection.
     */
    public int selectedTextColor = 0xFFF6695F;
    public int normalTextColor = 0xFF999999;
    /**
     * Zero means unset for this colour and for the resource id below, since applySelectedStyle
     * checks both against zero.
     */
    public int selectedTextBackgroundColor;
    public int selectedTextBackgroundResources;
    /**
     * Index of the selected child; before the first layout it decides which child is centred.
     */
    public int currentIndex;

    public Tab[] tabs ;
    /**
     * True from startScroll until computeScroll sees the animation finished; selectChild refuses
     * new selections while it is set.
     */
    public boolean scrolling = false;
    /**
     * Counts layout passes so that onLayout positions children only once; later passes keep the
     * scroll-based positions.
     */
    public int laidOut = 0;

    /**
     * X of the last ACTION_DOWN, shared by onInterceptTouchEvent and onTouchEvent to measure the
     * swipe distance.
     */
    public float touchDownX = 0;



    public CameraIndicator(Context context) {
        this(context,null);
    }

    public CameraIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CameraIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);

    }


    /**
     * Attached to every child in onLayout.
     */
    private  void onChildClick(View view) {
        selectChild(view);
    }

   /**
    * Resets the previous child to the normal colour with no background, then styles the new one.
    * getChildAt returns null for an out-of-range index, and the null checks skip that case.
    */
   public final void switchSelection(int preSelectIndex, int selectIndex){

        TextView preSelectView = (TextView) getChildAt(preSelectIndex);
        if(preSelectView!=null){
            preSelectView.setTextColor(normalTextColor);
            preSelectView.setBackground(null);
        }
        TextView selectView  = (TextView) getChildAt(selectIndex);
        if(selectView!=null) {
            applySelectedStyle(selectView);
        }

    }

    /**
     * Applies the selected text colour, then the drawable, colour and resource backgrounds in that
     * order. When more than one is set, each later call replaces the earlier background, so the
     * resource wins.
     */
    public final void applySelectedStyle(TextView textView){
        //设置选中文本颜色
        textView.setTextColor(selectedTextColor);

        //设置选中背景
        if(this.selectedTextBackgroundDrawable!=null){
            textView.setBackground(selectedTextBackgroundDrawable);
        }

        if(this.selectedTextBackgroundColor!=0){
            textView.setBackgroundColor(selectedTextBackgroundColor);
        }
        if(this.selectedTextBackgroundResources!=0){
            textView.setBackgroundResource(selectedTextBackgroundResources);
        }
    }

    /**
     * dp 转pix
     */
    public final int dipToPx(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 2.5 dp at density 3 gives
        // 7.5 + 0.5 = 8.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns the left, top, right and bottom margins in that order; the cast expects LinearLayout
     * params, which setTabs gives each child.
     */
    public final List<Integer> getMargins(View child){
        LayoutParams layoutParams = ((LayoutParams) child.getLayoutParams());
       int  leftMargin=layoutParams.leftMargin;
        int  topMargin=layoutParams.topMargin;
        int  rightMargin=layoutParams.rightMargin;
        int  bottomMargin=layoutParams.bottomMargin;

        List<Integer> marginList = new ArrayList<>();
        marginList.add(leftMargin);
        marginList.add(topMargin);
        marginList.add(rightMargin);
        marginList.add(bottomMargin);
        return  marginList;
    }

    /**
     * Does nothing for a view that is not a direct child, including the null that selectNext or
     * selectPrevious pass past the ends, or for a child that is already selected.
     */
    public final void selectChild(View child) {
        //当前控件索引，将被选中
        int childIndex=-1;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if(child==childAt){
                childIndex = i;
                break;
            }
        }
        if(childIndex==-1){
            //不是本控件的子项
            return;
        }
        if(childIndex==currentIndex){
            //被点击的就是当前展示项
            return;
        }
        int preSelectIndex = currentIndex;

        //点击的屏幕左侧控件一侧
        if(childIndex<currentIndex){
            if(scrolling){
                //正在滚动状态时，保证单击事件过程中，不允许继续滚动。
                return;
            }
            scrolling=true;
            // dx is the distance between the two children's centres: the difference of their lefts
            // plus half the width difference. E.g. current at left 200, width 60 and clicked at
            // left 100, width 40 gives 100 + 10 = 110, and scrolling by -110 brings the clicked
            // centre to where the current one was.
            int dx =getChildAt(currentIndex).getLeft()-child.getLeft()+(getChildAt(currentIndex).getMeasuredWidth()-child.getMeasuredWidth())/2;
            scroller.startScroll(getScrollX(),0,-dx,0,duration);
        }else if(childIndex>currentIndex){
            //点击的屏幕右侧控件一侧
            if(scrolling){
                //正在滚动状态时，保证单击事件过程中，不允许继续滚动。
                return;
            }
            scrolling=true;
            // The same centre-to-centre distance, scrolled in the positive direction so the row
            // moves left.
            int dx =child.getLeft()-getChildAt(currentIndex).getLeft()+(child.getMeasuredWidth()-getChildAt(currentIndex).getMeasuredWidth())/2;
            scroller.startScroll(getScrollX(),0,dx,0,duration);
        }

        // Styling and the index update happen at once, before the animation ends; only the
        // listener waits for computeScroll.
        switchSelection(preSelectIndex,childIndex);
        setCurrentIndex(childIndex);
        invalidate();

    }

    /**
     * Relies on selectChild to ignore the null child returned when currentIndex is already at an
     * end.
     */
    public  void selectNext() {
      selectChild( getChildAt(currentIndex+1));
    }

    public  void selectPrevious() {
        selectChild( getChildAt(currentIndex-1));
    }

    @Override
    public void computeScroll() {

        // While the scroller runs, each frame moves scrollX to its current value and requests
        // another draw, which calls computeScroll again.
        if(scroller.computeScrollOffset()){
            scrollTo(scroller.getCurrX(),scroller.getCurrY());
            invalidate();
        }else if(scrolling){
            // Reached on the first frame after the animation ends. Clearing the flag here makes
            // the callback fire once and lets selectChild accept new selections.
            scrolling=false;
            //如果配置了选中变化监听器
            if(onSelectedChangedListener!=null){
                // Expects tabs to be set and indexed like the children, as setTabs makes it.
                onSelectedChangedListener.onSelectedChanged(currentIndex, tabs[currentIndex]);
            }
        }
        super.computeScroll();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches that start on a child TextView go to that child's click listener, so the down X
        // is also recorded here.
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            touchDownX =ev.getX();
        }
        if(ev.getAction()==MotionEvent.ACTION_UP){
            float touchUpX = ev.getX();
            // A horizontal move of more than 50 px is handed to onTouchEvent as a swipe, and
            // shorter moves are left to the child as a click; the method still returns the default
            // interception result.
            if(Math.abs(touchDownX-touchUpX)>50){
                onTouchEvent(ev);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the first layout call positions children; after that, selection moves the row by
        // scrolling.
        if (laidOut > 0)
            return;
        laidOut++;
        int childCount = getChildCount();
        int chooseViewWidth=0;
        // Sums the widths plus left and right margins of the children before the selected one.
        for (int i = 0; i < currentIndex; i++) {
            View childAt = getChildAt(i);
            chooseViewWidth+=childAt.getMeasuredWidth()+getMargins(childAt).get(0)+getMargins(childAt).get(2);
        }
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            view.setOnClickListener(this::onChildClick);
            int left=0;
            int right=0;
            if(i==0){
                // Places child 0 so that, after the children before it, the selected child is
                // horizontally centred. E.g. width 400, selected child 60 wide and 100 of
                // preceding width gives left = (400 - 60) / 2 - 100 = 70.
                left=(getWidth()-getChildAt(currentIndex).getMeasuredWidth())/2-chooseViewWidth;
                right=left+view.getMeasuredWidth();
            }else{
                View firstChild = getChildAt(i-1);
                // Each later child starts after the previous child's right edge plus both facing
                // margins.
                left = firstChild.getRight()+getMargins(firstChild).get(2)+getMargins(view).get(0);
                right=left+view.getMeasuredWidth();
            }
            // Children are centred vertically.
            view.layout(left,( getHeight()-view.getMeasuredHeight()  )/2,right,   (getHeight()+view.getMeasuredHeight())/2 );
        }
        // Marks the initially selected child.
        applySelectedStyle(((TextView)getChildAt(currentIndex)));


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width=widthSize;
        int height = heightSize;

        // Children are measured first so their sizes can drive the AT_MOST branches.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        if (getChildCount() == 0) {
            setMeasuredDimension(0, 0);
        } else {
            // Under AT_MOST specs the size shrinks to the children: the summed widths (margins not
            // included) and the tallest height. Other modes use the spec size.
            if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
                int totalWidth = 0;
                int maxHeight = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View childAt = getChildAt(i);
                    totalWidth += childAt.getMeasuredWidth();
                    maxHeight = Math.max(maxHeight, childAt.getMeasuredHeight());
                }
                setMeasuredDimension(totalWidth, maxHeight);
            } else if (widthMode == MeasureSpec.AT_MOST) {
                int totalWidth = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    totalWidth += getChildAt(i).getMeasuredWidth();
                }
                setMeasuredDimension(totalWidth, heightSize);
            } else if (heightMode == MeasureSpec.AT_MOST) {
                int maxHeight = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    maxHeight = Math.max(maxHeight, getChildAt(i).getMeasuredHeight());
                }
                setMeasuredDimension(widthSize, maxHeight);
            } else {
                setMeasuredDimension(width, height);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            touchDownX =event.getX();
        }
        if(event.getAction()==MotionEvent.ACTION_UP){
            float touchUpX = event.getX();
            // A finger moving right by more than 50 px selects the previous tab and moving left
            // selects the next; the index checks stop at the ends.
            if (touchUpX - touchDownX >50) {
                if(currentIndex>0){
                    selectPrevious();
                }

            }
            if (touchDownX - touchUpX >50) {
                if(currentIndex<getChildCount()-1){
                    selectNext();
                }

            }
        }
        // Always consumes events, so the following MOVE and UP arrive here.
        return true;
    }

    /**
     * Only stores the index; after the first layout it neither scrolls nor restyles, unlike
     * selectChild.
     */
    public  void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
    public  void setDuration(int duration) {
        this.duration = duration;
    }
    public  void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }
    public  void setOnSelectedChangedListener(OnSelectedChangedListener onSelectedChangedListener) {
        // A null listener is ignored, so an existing listener cannot be cleared this way.
        if(onSelectedChangedListener!=null){
            this.onSelectedChangedListener = onSelectedChangedListener;
        }
    }
    public  void setSelectedTextBackgroundColor(int selectedTextBackgroundColor) {
        this.selectedTextBackgroundColor = selectedTextBackgroundColor;
    }
    public  void setSelectedTextBackgroundDrawable(Drawable selectedTextBackgroundDrawable) {
        this.selectedTextBackgroundDrawable = selectedTextBackgroundDrawable;
    }
    public  void setSelectedTextBackgroundResources(int selectedTextBackgroundResources) {
        this.selectedTextBackgroundResources = selectedTextBackgroundResources;
    }
    public  void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    /**
     * Replaces all children with one TextView per tab, using 14sp text, 5 by 2 dp padding and 2.5
     * dp side margins. Children added after the first layout are not positioned by onLayout, which
     * does its work only once.
     */
    public  void setTabs(Tab... tabs) {
        this.tabs = tabs;
        if(getChildCount()>0){
            removeAllViews();
        }

        for (int i = 0; i < tabs.length; i++) {
            TextView textView = new TextView(getContext());
            textView.setText(tabs[i].getTitle());
            textView.setTextSize(14);
            textView.setTextColor(normalTextColor);
            textView.setPadding(dipToPx(getContext(),5),dipToPx(getContext(),2),dipToPx(getContext(),5),dipToPx(getContext(),2));
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
             layoutParams.rightMargin=dipToPx(getContext(),2.5f);
             layoutParams.leftMargin=dipToPx(getContext(),2.5f);
            textView.setLayoutParams(layoutParams);

            addView(textView);

        }

    }


}
