package com.velririx.sxm.pubcollected.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.velririx.sxm.pubcollected.gloab.PubConfig;

/**
 * Holds three children in fixed order: left panel at index 0, right panel at index 1, content at
 * index 2. Panels are uncovered by pushing the content view's margins negative. Touches arrive
 * through the view given to setScrollEvent.
 */
public class BidirSlidingLayout extends RelativeLayout implements
		View.OnTouchListener {

	private int touchSlop;

	private View scrollView;

	/**
	 * 触摸时按下的点的Y坐标
	 * */
	private float downY;

	/**
	 * 触摸时按下的点的X坐标
	 */
	private float downX;

	/**
	 * 触摸时抬起的点的X坐标
	 */
	private float upX;

	/**
	 * 触摸时移动的点的X坐标
	 */
	private float moveX;

	private float moveY;

	/**
	 * 右边栏的可见标识
	 * */
	boolean rightShown;

	/***
	 * 左边栏的可见标识
	 * 
	 */
	boolean leftShown;

	/**
	 * 显示区域的内容View
	 * */
	View contentView;

	/**
	 * 是否处于可滑动状态
	 * */
	boolean scrolling;

	/**
	 * 中间显示区域视图的参数
	 */
	RelativeLayout.LayoutParams contentParams;

	/**
	 * 左边栏的参数
	 */
	MarginLayoutParams leftParams;

	/**
	 * 右边栏的参数
	 */
	MarginLayoutParams rightParams;

	private View rightView;

	private View leftView;

	/**
	 * 速度追踪器
	 * */
	private VelocityTracker velocityTracker;

	/**
	 * 0 means no drag mode yet. 1 and 2 are rightward and leftward drags started with no panel
	 * shown. 3 is a drag while rightShown, 4 a drag while leftShown. Reset to 0 on every
	 * ACTION_DOWN.
	 */
	private int scrollState = 0; // 滚动状态

	private int screenWidth;



	/***
	 * 这一部分用来确定用户的手势意图，这纯粹是看手势的横向，竖向，以及左右
	 */
	private void handleDragDirection(int distanceX, int distanceY) {
		// A mode is picked once per gesture, because the !scrolling checks keep it until a slide
		// task clears scrolling. With a panel shown, only horizontal travel in the closing
		// direction counts. Otherwise the finger must also stay under touchSlop vertically, so
		// vertical scrolls pass through.
		if (rightShown) {
			if (!scrolling && Math.abs(distanceX) >= touchSlop && distanceX < 0) {
				scrollState = 3; // “拖动右边栏关闭”模式
				scrolling = true; // 进入“可滑动”状态
			}

		} else if (leftShown) {
			if (!scrolling && Math.abs(distanceX) >= touchSlop && distanceX > 0) {
				scrollState = 4; // “拖动左边栏关闭”模式
				scrolling = true; // 进入“可滑动”状态
			}

		} else if (!scrolling && Math.abs(distanceX) >= touchSlop
				&& distanceX > 0 && Math.abs(distanceY) < touchSlop) {
			scrolling = true; // 进入“可滑动”状态
			scrollState = 1; // “拖动左边栏”模式
			// Runs before any margin changes in mode 1, so the content is right-aligned and
			// rightMargin moves it. layoutForRightView does the mirror for leftMargin.
			layoutForLeftView();
		} else if (!scrolling && Math.abs(distanceX) >= touchSlop
				&& distanceX < 0 && Math.abs(distanceY) < touchSlop) {
			scrolling = true; // 进入“可滑动”状态
			scrollState = 2; // “拖动右边栏”模式
			layoutForRightView();
		}
	}

	/**
	 * 将线程暂停毫秒
	 * */
	void pause(long millis) {
		try {
			// The slide tasks call this from doInBackground, so the sleep blocks a worker thread,
			// not the UI thread.
			Thread.sleep(millis);

		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 追踪拖动手势的手指运动的速度
	 * */
	private void trackVelocity(MotionEvent event) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
	}

	/**
	 * scale x velocity to 1.0 second time basis.
	 * 
	 * @return 拖动的速度(绝对值)
	 */
	private int getScrollVelocity() {
		// Units of 1000 give pixels per second, the unit of the 200 thresholds in the isDrag
		// checks. Only horizontal speed counts, and the sign is dropped.
		velocityTracker.computeCurrentVelocity(1000);
		return Math.abs((int) velocityTracker.getXVelocity());
	}

	/**
	 * 限制中心显示区域左右的移动
	 * */
	private void clampRightMargin() {
		// Keeps rightMargin within [-leftParams.width, 0]. For example, a 300 px left panel and a
		// 400 px drag give -400, which is clamped to -300.
		if (contentParams.rightMargin > 0) {
			contentParams.rightMargin = 0;
		} else if (contentParams.rightMargin < -leftParams.width) {
			contentParams.rightMargin = -leftParams.width;
		}
	}

	private void clampLeftMargin() {
		// Same range rule for leftMargin, bounded by the right panel's width.
		if (contentParams.leftMargin > 0) {
			contentParams.leftMargin = 0;
		} else if (contentParams.leftMargin < -rightParams.width) {
			contentParams.leftMargin = -rightParams.width;
		}
	}

	/**
	 * When the velocity exceeded 200px per second on "Drag Right Mode", <br/>
	 * or the x coordinate of touch-up point exceeds the middle of the left
	 * menu.
	 * 
	 * @return whether to show the left menu
	 */
	private boolean isDragRightPastLeftHalf() {
		// Width is halved with integer division, so a 301 px panel needs more than 150 px of
		// travel. Either the distance or a fling faster than 200 px/s is enough.
		return upX - downX > leftParams.width / 2 || getScrollVelocity() > 200;
	}

	/**
	 * When the velocity exceeded 200px per second on "Drag Left Mode", <br/>
	 * or the x coordinate of touch-up point exceeds the middle of the right
	 * menu.
	 * 
	 * @return whether to show the right menu
	 */
	private boolean isDragLeftPastRightHalf() {
		return downX - upX > rightParams.width / 2 || getScrollVelocity() > 200;
	}

	/**
	 * When the velocity exceeded 200px per second on "Drag Right2 Mode", <br/>
	 * or the x coordinate of touch-up point exceeds the middle of the right
	 * menu.
	 * 
	 * @return whether to hide the left menu
	 */
	private boolean isDragLeftPastLeftHalf() {
		return downX - upX > leftParams.width / 2 || getScrollVelocity() > 200;
	}

	/**
	 * When the velocity exceeded 200px per second on "Drag Left2 Mode", <br/>
	 * or the x coordinate of touch-up point exceeds the middle of the left
	 * menu.
	 * 
	 * @return whether to hide the right menu
	 */
	private boolean isDragRightPastRightHalf() {
		return upX - downX > rightParams.width / 2 || getScrollVelocity() > 200;
	}

	/**
	 * Call it to recycle the VelocityTracker.
	 */
	private void releaseVelocityTracker() {
		// The tracker is non-null here because onTouch calls trackVelocity before handling the
		// event. A new one is obtained on the next gesture.
		velocityTracker.recycle();
		velocityTracker = null;
	}

	/**
	 * Clear the pressed state and disable focus on the scroll view.
	 */
	final void clearScrollFocus() {
		// Does nothing until setScrollEvent has supplied a view.
		if (scrollView != null) {
			scrollView.setPressed(false);
			scrollView.setFocusable(false);
			scrollView.setFocusableInTouchMode(false);
		}
	}

	/**
	 * Show the right menu.
	 */
	public void showRightPanel() {
		// A step of -30 lowers rightMargin 30 px per 15 ms frame down to -leftParams.width and
		// then sets rightShown. The +30 in hideRightPanel runs up to 0 and clears it.
		new RightSlideTask(this).execute(-30);
	}

	/**
	 * Show the left menu.
	 */
	public void showLeftPanel() {
		// Same as showRightPanel but for leftMargin, bounded by -rightParams.width, and it sets
		// leftShown.
		new LeftSlideTask(this).execute(-30);
	}

	/**
	 * Hide the right menu.
	 */
	public void hideRightPanel() {
		new RightSlideTask(this).execute(30);
	}

	/**
	 * Hide the left menu.
	 */
	public void hideLeftPanel() {
		new LeftSlideTask(this).execute(30);
	}

	/**
	 * To know whether the right menu is shown, if yes, return true, or return
	 * false.
	 * 
	 * @return whether the right menu is appearing
	 */
	public boolean isRightShown() {
		return rightShown;
	}

	/**
	 * Same as "isRightShown".
	 * 
	 * @return is left menu showing
	 */
	public boolean isLeftShown() {
		return leftShown;
	}

	/***
	 * layout manager for left view .
	 * 
	 * */
	public void layoutForLeftView() {
		// Resets rightMargin and anchors the content to the parent's right edge. Passing 0 to
		// addRule removes the left rule so the two rules don't conflict. Only the left panel stays
		// visible under the content.
		contentParams.rightMargin = 0;
		contentParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
		contentParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		contentView.setLayoutParams(contentParams);
		leftView.setVisibility(View.VISIBLE);
		rightView.setVisibility(View.GONE);
	}

	/***
	 * layout for right menu view.
	 * */
	public void layoutForRightView() {
		// Mirror of layoutForLeftView: the content is anchored left, so a negative leftMargin
		// slides it over the visible right panel.
		contentParams.leftMargin = 0;
		contentParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
		contentParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		contentView.setLayoutParams(contentParams);
		rightView.setVisibility(View.VISIBLE);
		leftView.setVisibility(View.GONE);
	}

	public BidirSlidingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		/*以手机的宽度为view的宽度*/
		screenWidth = PubConfig.getScreenWidth(wm); 
		// Minimum travel in pixels before a movement counts as a drag.
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

	}

	/**
	 * 每一次加载view都会要执行这一方法，以左视图、右视图、内容视图的顺序加载
	 * */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// The child and params fields stay null until the first layout with changed bounds. Touch
		// handling and the panel methods need that layout to have run.
		if (changed) {

			/* 以左视图为第一个子View */
			leftView = getChildAt(0);
			leftParams = (MarginLayoutParams) leftView.getLayoutParams();

			/* 以右视图为第二个子View */
			rightView = getChildAt(1);
			rightParams = (MarginLayoutParams) rightView.getLayoutParams();

			/**
			 * 这里的getChileAt在缺省的情况下也只能表示：有序性
			 * 
			 * */
			contentView = getChildAt(2);
			contentParams = (RelativeLayout.LayoutParams) contentView
					.getLayoutParams();
			// Fixing the content to the screen width makes the margins shift it sideways instead
			// of shrinking it.
			contentParams.width = screenWidth;
		}
	}

	/***
	 * 内容区的切换效果需要在此进行处理，考虑到拖动的情况
	 * 
	 * */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		boolean isConsumed = true;
		int distanceX, distanceY;

		// Every event, DOWN included, feeds the tracker, so the speed read at UP covers the whole
		// gesture.
		trackVelocity(event);

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getRawX();
			downY = event.getRawY();
			scrollState = 0;
			break;

		case MotionEvent.ACTION_MOVE:
			moveX = event.getRawX();
			moveY = event.getRawY();

			// Distances use raw screen coordinates from the down point, so they stay valid while
			// the touched content itself moves.
			distanceX = (int) (moveX - downX);
			distanceY = (int) (moveY - downY);

			handleDragDirection(distanceX, distanceY);

			switch (scrollState) {

			case 1:

				// Dragging right by 120 px gives rightMargin -120, shifting the content right by
				// 120 px.
				contentParams.rightMargin = -distanceX;
				clampRightMargin();
				contentView.setLayoutParams(contentParams);
				break;

			case 2:

				contentParams.leftMargin = distanceX;
				clampLeftMargin();
				contentView.setLayoutParams(contentParams);
				break;

			case 3:

				// Starts from the open position -leftParams.width. With a 300 px panel, dragging
				// left 100 px gives -200.
				contentParams.rightMargin = -leftParams.width - distanceX;
				clampRightMargin();
				contentView.setLayoutParams(contentParams);
				contentParams.leftMargin = distanceX;
				clampLeftMargin();
				contentView.setLayoutParams(contentParams);
				break;

			case 4:

				// Starts from -rightParams.width. With a 300 px panel, dragging right 100 px gives
				// -200.
				contentParams.leftMargin = -rightParams.width + distanceX;
				clampLeftMargin();
				contentView.setLayoutParams(contentParams);
				break;

			default:
				break;
			}

			break;

		case MotionEvent.ACTION_UP:
			upX = event.getRawX();
			/* 从左向右进行滑动的距离 */
			distanceX = (int) (upX - downX);

			// With no drag mode, an UP less than touchSlop to the right of the down point closes
			// whichever panel is open.
			if (scrolling) {
				switch (scrollState) {
				case 1:
					if (isDragRightPastLeftHalf()) {
						showRightPanel();
					} else {
						hideRightPanel();
					}
					break;

				case 2:
					if (isDragLeftPastRightHalf()) {
						showLeftPanel();
					} else {
						hideLeftPanel();
					}
					break;

				case 3:
					if (isDragLeftPastLeftHalf()) {
						hideRightPanel();
					} else {
						showRightPanel();
					}
					break;

				case 4:
					if (isDragRightPastRightHalf()) {
						hideLeftPanel();
					} else {
						showLeftPanel();
					}
					break;

				default:
					break;
				}
			} 
			else if (distanceX < touchSlop && rightShown) {
				hideRightPanel();
			} else if (distanceX < touchSlop && leftShown) {
				hideLeftPanel();
			}
			releaseVelocityTracker();
			break;

		}

		// Returning true keeps the event from the scrolled view while dragging or while a panel is
		// open. When v is disabled, the result stays true.
		if (v.isEnabled()) {
			if (scrolling) { // Clear pressed state and focus.
				clearScrollFocus();
				isConsumed = true; // “吞掉” onTouch event
			} else if (rightShown || leftShown) { // “吞掉” onTouch event
				isConsumed = true;
			} else if (!rightShown && !leftShown) { // “吐出” onTouch event
				isConsumed = false;
			}
		}

		return isConsumed;
	}

	/**
	 * Registers this layout as the view's touch listener. No dragging happens before this is
	 * called.
	 */
	public void setScrollEvent(View view) {
		this.scrollView = view;
		scrollView.setOnTouchListener(this);
	}
}
