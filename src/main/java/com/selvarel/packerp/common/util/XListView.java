package com.selvarel.packerp.common.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import com.selvarel.packerp.R;

/**
 * A ListView with pull-to-refresh at the top and load-more at the bottom.
 *
 * <p>A header view is always the list's first row, so the adapter's rows start at position 1 in
 * item click callbacks. While pull-to-refresh is enabled, dragging down at the top of the list
 * reveals it ("下拉刷新"); past its full height it reads "松开刷新", and letting go there shows
 * "正在加载..." and calls {@link IXListViewListener#onRefresh()} until {@link #stopRefresh()}.
 *
 * <p>A footer view is always the list's last row. While load-more is enabled it reads "查看更多";
 * tapping it, or (with auto load on) scrolling the list to its end, shows "正在加载..." and calls
 * {@link IXListViewListener#onLoadMore()} until {@link #stopLoadMore()}. {@link #stopBottomMore()}
 * says that everything is loaded ("已全部加载"): scrolling no longer asks for more, a tap still asks
 * again. Header and footer are not list items: tapping them never reaches the item click listener.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /** Called by the list when the user asks for fresh data or for the next page. */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final String TEXT_PULL = "下拉刷新";
    private static final String TEXT_RELEASE = "松开刷新";
    private static final String TEXT_LOADING = "正在加载...";
    private static final String TEXT_MORE = "查看更多";
    private static final String TEXT_NO_MORE = "已全部加载";

    /** The finger moves the header by its distance divided by this, which makes the pull feel elastic. */
    private static final float OFFSET_RATIO = 1.8f;
    private static final int SCROLL_DURATION = 300;
    private static final int HEADER_HEIGHT_DP = 60;

    private IXListViewListener mListener;
    private OnScrollListener mUserScrollListener;
    private final Scroller mScroller;
    /**
     * -1 means no gesture is in progress, and the next event then becomes the starting point.
     */
    private float mLastY = -1;

    // header
    private LinearLayout mHeaderView;
    private LinearLayout mHeaderContainer;
    private ProgressBar mHeaderProgress;
    private TextView mHeaderHint;
    private TextView mHeaderTime;
    private int mHeaderHeight;
    private boolean mEnablePullRefresh = true;
    private boolean mRefreshing = false;

    // footer
    private LinearLayout mFooterView;
    private LinearLayout mFooterContent;
    private ProgressBar mFooterProgress;
    private TextView mFooterHint;
    private boolean mEnablePullLoad = false;
    private boolean mEnableAutoLoad = false;
    private boolean mLoading = false;
    private boolean mNoMore = false;
    /**
     * The adapter's row count when stopBottomMore was called, or -1 without an adapter.
     */
    private int mNoMoreCount = -1;

    private ListAdapter mObservedAdapter;
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // New rows (or a cleared list) mean "everything is loaded" may no longer hold.
            if (mNoMore && mObservedAdapter != null && mObservedAdapter.getCount() != mNoMoreCount) {
                mNoMore = false;
                updateFooter();
            }
        }

        @Override
        public void onInvalidated() {
            // Handled as a change: a count that differs from mNoMoreCount ends the "all loaded"
            // state.
            onChanged();
        }
    };

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        // Registered on super because setOnScrollListener is overridden to hold the screen's
        // listener, and this class passes every call on to that listener.
        super.setOnScrollListener(this);
        initHeader(context);
        initFooter(context);
        // no divider lines around the (often hidden) header and footer
        setHeaderDividersEnabled(false);
        setFooterDividersEnabled(false);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private int textColor() {
        return getResources().getColor(R.color.text_dark);
    }

    private void initHeader(Context context) {
        mHeaderHeight = dp(HEADER_HEIGHT_DP);

        mHeaderView = new LinearLayout(context);
        mHeaderView.setOrientation(LinearLayout.VERTICAL);
        // Bottom gravity keeps the container at the header's bottom, so the revealed part grows
        // upward from the first row.
        mHeaderView.setGravity(Gravity.BOTTOM);
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The container's height is the part of the header shown; its content stays at full
        // height and is revealed from the bottom.
        mHeaderContainer = new LinearLayout(context);
        mHeaderContainer.setOrientation(LinearLayout.VERTICAL);
        mHeaderContainer.setGravity(Gravity.BOTTOM);
        // Starts at height 0, so the header stays hidden until it is pulled.
        mHeaderView.addView(mHeaderContainer,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        mHeaderContainer.addView(content,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight));

        mHeaderProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mHeaderProgress.setVisibility(View.GONE);
        LinearLayout.LayoutParams progressLp = new LinearLayout.LayoutParams(dp(20), dp(20));
        progressLp.rightMargin = dp(8);
        content.addView(mHeaderProgress, progressLp);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        content.addView(texts, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mHeaderHint = new TextView(context);
        mHeaderHint.setText(TEXT_PULL);
        mHeaderHint.setTextColor(textColor());
        mHeaderHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mHeaderHint.setGravity(Gravity.CENTER);
        texts.addView(mHeaderHint);

        mHeaderTime = new TextView(context);
        mHeaderTime.setTextColor(textColor());
        mHeaderTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mHeaderTime.setGravity(Gravity.CENTER);
        mHeaderTime.setVisibility(View.GONE);
        texts.addView(mHeaderTime);

        // Not selectable, so taps on it never reach the item click listener. It shifts the
        // adapter's rows to start at position 1.
        addHeaderView(mHeaderView, null, false);
    }

    private void initFooter(Context context) {
        mFooterView = new LinearLayout(context);
        mFooterView.setOrientation(LinearLayout.VERTICAL);
        mFooterView.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mFooterContent = new LinearLayout(context);
        mFooterContent.setOrientation(LinearLayout.HORIZONTAL);
        mFooterContent.setGravity(Gravity.CENTER);
        int pad = dp(12);
        mFooterContent.setPadding(pad, pad, pad, pad);
        mFooterView.addView(mFooterContent, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mFooterProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mFooterProgress.setVisibility(View.GONE);
        LinearLayout.LayoutParams progressLp = new LinearLayout.LayoutParams(dp(20), dp(20));
        progressLp.rightMargin = dp(8);
        mFooterContent.addView(mFooterProgress, progressLp);

        mFooterHint = new TextView(context);
        mFooterHint.setTextColor(getResources().getColor(R.color.colorPrimary));
        mFooterHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mFooterHint.setGravity(Gravity.CENTER);
        mFooterContent.addView(mFooterHint);

        // A tap asks again even after stopBottomMore. Only a running load or a disabled footer
        // ignores it.
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEnablePullLoad && !mLoading) {
                    startLoadMore();
                }
            }
        });

        addFooterView(mFooterView, null, false);
        // The footer starts empty because load-more is off by default.
        updateFooter();
    }

    /* ================= settings called by the screens ================= */

    /** Turns the pull-down header on or off. Turning it off ends a running refresh. */
    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable) {
            mRefreshing = false;
            // Stops a running slide so it cannot reopen the header after it has been hidden.
            mScroller.forceFinished(true);
            removeCallbacks(mHeaderSlideStep);
            setHeaderVisibleHeight(0);
            setHeaderState(false);
        }
    }

    /** Turns the footer's load-more on ("查看更多") or off (footer emptied and not tappable). */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        // Any running load or "all loaded" state is dropped, so the footer starts again at "查看更多"
        // or empty.
        mLoading = false;
        mNoMore = false;
        updateFooter();
    }

    /** With load-more on, scrolling the list to its end asks for more as a tap on the footer would. */
    public void setAutoLoadEnable(boolean enable) {
        mEnableAutoLoad = enable;
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    /** Ends the refresh started by the header and hides the header again. */
    public void stopRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            setHeaderState(false);
            resetHeaderHeight();
        }
    }

    /** Ends a load-more: the footer reads "查看更多" again. */
    public void stopLoadMore() {
        mLoading = false;
        mNoMore = false;
        updateFooter();
    }

    /**
     * Ends a load-more with nothing left to load: the footer reads "已全部加载" and scrolling to the
     * end stops asking for more until the rows change or load-more is set again.
     */
    public void stopBottomMore() {
        mLoading = false;
        mNoMore = true;
        // Lets later data changes be told apart from the current rows. For example, with 40 rows
        // now, a notify that still shows 40 keeps the state, while clearing to 0 ends it.
        mNoMoreCount = mObservedAdapter != null ? mObservedAdapter.getCount() : -1;
        updateFooter();
    }

    /** Shows the time of the last refresh under the header's text. */
    public void setRefreshTime(String time) {
        mHeaderTime.setText(time);
        mHeaderTime.setVisibility(time == null || time.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /* ================= list plumbing ================= */

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mObservedAdapter != null) {
            try {
                // Unregistering an observer that is not registered throws IllegalStateException.
                mObservedAdapter.unregisterDataSetObserver(mDataObserver);
            } catch (IllegalStateException ignored) {
                // was not registered
            }
        }
        mObservedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataObserver);
        }
        // A new adapter starts with no running load and no "all loaded" state.
        mNoMore = false;
        mLoading = false;
        updateFooter();
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Holds the screen's listener. The list stays registered as its own scroll listener and
        // passes each call on.
        mUserScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mUserScrollListener != null) {
            mUserScrollListener.onScrollStateChanged(view, scrollState);
        }
        // Only when scrolling has stopped, so one fling gives at most one request. getCount
        // includes the header and footer, so this checks that the footer row is in view.
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && mEnablePullLoad && mEnableAutoLoad
                && !mLoading && !mNoMore && getCount() > 0
                && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mUserScrollListener != null) {
            mUserScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A gesture may arrive here without ACTION_DOWN, and its first event then sets the
        // starting point.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Acts only at the top of the list. Pulling down opens the header, and moving up
                // while the header is open closes it first.
                if (mEnablePullRefresh && getFirstVisiblePosition() == 0
                        && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    // For example, a 90px drag moves the header 50px.
                    updateHeaderHeight(deltaY / OFFSET_RATIO);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // Releasing past the full height starts a refresh. A refresh that is already
                    // running is not started again.
                    if (mEnablePullRefresh && !mRefreshing && getHeaderVisibleHeight() > mHeaderHeight) {
                        mRefreshing = true;
                        // With mRefreshing now true, this shows the progress bar and "正在加载...".
                        setHeaderState(false);
                        if (mListener != null) {
                            mListener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                break;
            default:
                break;
        }
        // The event is still passed on, so the list scrolls and handles clicks as usual.
        return super.onTouchEvent(ev);
    }

    /** One frame of the header sliding back, repeated until the slide ends. */
    private final Runnable mHeaderSlideStep = new Runnable() {
        @Override
        public void run() {
            // Sets the height from the scroller every frame until the scroller reports the slide
            // finished.
            if (mScroller.computeScrollOffset()) {
                setHeaderVisibleHeight(mScroller.getCurrY());
                postOnAnimation(this);
            }
        }
    };

    /* ================= header ================= */

    private int getHeaderVisibleHeight() {
        return mHeaderContainer.getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderContainer.getLayoutParams();
        // Clamped at 0, so pulling up past closed keeps the header closed.
        lp.height = Math.max(0, height);
        mHeaderContainer.setLayoutParams(lp);
    }

    private void updateHeaderHeight(float delta) {
        if (!mScroller.isFinished()) {
            // A drag stops a running slide, so the finger and the slide do not both move the
            // header.
            mScroller.forceFinished(true);
            removeCallbacks(mHeaderSlideStep);
        }
        setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
        if (!mRefreshing) {
            setHeaderState(getHeaderVisibleHeight() > mHeaderHeight);
        }
        // Keeps the list at its top, so the header stays in view as it grows.
        setSelection(0);
    }

    /** Shows the hint for the header's current state. */
    private void setHeaderState(boolean pastHeight) {
        if (mRefreshing) {
            mHeaderProgress.setVisibility(View.VISIBLE);
            mHeaderHint.setText(TEXT_LOADING);
        } else {
            mHeaderProgress.setVisibility(View.GONE);
            mHeaderHint.setText(pastHeight ? TEXT_RELEASE : TEXT_PULL);
        }
    }

    /** Slides the header back: fully open while refreshing, closed otherwise. */
    private void resetHeaderHeight() {
        int height = getHeaderVisibleHeight();
        // While refreshing, the header rests at full height; otherwise it closes. With
        // pull-to-refresh off, it always closes.
        int target = (mRefreshing && mEnablePullRefresh) ? mHeaderHeight : 0;
        if (height == target) {
            return;
        }
        if (mRefreshing && height < mHeaderHeight) {
            // refreshing but the header is only partly shown: leave it as it is
            return;
        }
        // Slides from the current height to the target over 300 ms, one step per frame.
        mScroller.startScroll(0, height, 0, target - height, SCROLL_DURATION);
        // Drops any pending step, so only one chain of frames runs.
        removeCallbacks(mHeaderSlideStep);
        postOnAnimation(mHeaderSlideStep);
    }

    /* ================= footer ================= */

    private void startLoadMore() {
        // Set before the listener is called, so a scroll or tap during the load does not start
        // another load.
        mLoading = true;
        updateFooter();
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    private void updateFooter() {
        // Guards calls made before initFooter has built the footer.
        if (mFooterView == null) {
            return;
        }
        if (!mEnablePullLoad) {
            mFooterContent.setVisibility(View.GONE);
            mFooterView.setClickable(false);
            return;
        }
        mFooterContent.setVisibility(View.VISIBLE);
        mFooterView.setClickable(true);
        if (mLoading) {
            mFooterProgress.setVisibility(View.VISIBLE);
            mFooterHint.setText(TEXT_LOADING);
        } else {
            mFooterProgress.setVisibility(View.GONE);
            mFooterHint.setText(mNoMore ? TEXT_NO_MORE : TEXT_MORE);
        }
    }
}
