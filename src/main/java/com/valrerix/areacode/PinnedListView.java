/*
 * A ListView that paints a floating section header over its own top edge. The header is inflated
 * on the first scroll callback that finds items, then measured and laid out by hand, since it is
 * never added to a parent. Each scroll sets its text to the sort letter of the first visible item,
 * or "热门" for "@". It also computes mPaddingTop from the second visible row's catalog view, so the
 * header slides up as the next section arrives. dispatchDraw draws the header after the rows,
 * shifted by that offset. The adapter must be a CountrySortAdapter, because onScroll casts to it.
 */
package com.valrerix.areacode;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.valrerix.areacode.Tools.CountrySortAdapter;
import com.valrerix.areacode.Tools.CountrySortModel;

/**
 * ListView 悬浮导航条部件
 */
public class PinnedListView extends ListView{

    /**
     * Header view drawn directly on this list's canvas. It stays null until a scroll with items,
     * is set back to null when the next section passes the top, and is then rebuilt on the
     * following scroll.
     */
    private View pinnerView;
    /**
     * Upward shift of the header in pixels, between 0 and the header height; dispatchDraw applies
     * it.
     */
    private float mPaddingTop=0f;

    public PinnedListView(Context context) {
        this(context, null);
    }

    public PinnedListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinnedListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        this.setOnScrollListener(new AbsListView.OnScrollListener() {

            TextView areaTv;
            // Window position of the list, captured again each time the header is rebuilt, and
            // used as the origin for the second row's position.
            int[] outLocation = new int[2];
            int[] viewLocation = new int[2];
            int pinnerViewHeight = 0;//悬浮导航条高度

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Builds the header only when none exists; later scrolls reuse it and only change
                // its text and offset.
                if (view.getCount() > 0 && pinnerView == null) {
                    //当pinnerView是空的时候获取ListView在window中的位置
                    view.getLocationInWindow(outLocation);

                    pinnerView = LayoutInflater.from(getContext()).inflate(R.layout.hy_area_pinner_view, null);
                    //得到导航条布局的布局参数
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, //宽度
                            ViewGroup.LayoutParams.WRAP_CONTENT  //高度
                    );
                    pinnerView.setLayoutParams(layoutParams);  //导航条布局装载布局

                    //获取导航条布局测量模式
                    int widthMode = MeasureSpec.getMode(layoutParams.height);
                    //获取导航条布局相对于父布局的大小
                    int widthSize = MeasureSpec.getSize(layoutParams.height);

                    int height = PinnedListView.this.getHeight() - PinnedListView.this.getPaddingTop() -
                            PinnedListView.this.getPaddingBottom();

                    // Caps the header's height limit at the list height minus its vertical
                    // padding.
                    if (widthSize > height){
                        widthSize = height;
                    }



                    //获取悬浮布局的宽度（ListView的宽度-左右padding）→导航条测量模式
                    int firstWidthSpec = MeasureSpec.makeMeasureSpec(PinnedListView.this.getWidth() - PinnedListView.this.getPaddingLeft()
                            - PinnedListView.this.getPaddingRight(), MeasureSpec.EXACTLY);
                    //根据上面的测量模式来确定布局相对于父布局的高度
                    int firstHexpandSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
                    //按照这个规格去进行测量（长度、宽度）
                    pinnerView.measure(firstWidthSpec,firstHexpandSpec );
                    //获取到导航条内容中TextView
                    areaTv = (TextView) pinnerView.findViewById(R.id.area_nav);
                    //然后设置导航条布局的大小以及位于父布局的位置
                    pinnerView.layout(0, 0, pinnerView.getMeasuredWidth(), pinnerView.getMeasuredHeight());

                    //获取到悬浮导航条的高度
                    pinnerViewHeight = pinnerView.getMeasuredHeight();
                }

                /***************设置悬浮导航条的值-显示首字母***************/
                if (pinnerView != null){
                    CountrySortAdapter ada = (CountrySortAdapter) view.getAdapter();
                    // firstVisibleItem is an adapter position, so the label always follows the
                    // topmost row shown.
                    CountrySortModel item = ada.getItem(firstVisibleItem);
                    if (item.sortLetters.equals("@")) {
                        areaTv.setText("热门");
                    } else {
                        areaTv.setText(item.sortLetters);
                    }
                }



                /***************设置列表滑动时悬浮导航条的变化***************/
                if(view.getCount() > 1 && pinnerView != null) {
                    //获取ListView的第二条Item
                    View lookedChild = view.getChildAt(1);
                    //获取第二条Item中的国家首字母布局
                    View child = lookedChild.findViewById(R.id.country_catalog);
                    //如果国家首字母布局存在，并且国家首字母布局不是要隐藏的
                    if(child != null && child.getVisibility() != GONE){
                        //获取当前Item在Window中的位置
                        lookedChild.getLocationInWindow(viewLocation);
                        //判断第二条Item相对于window的高度值-ListView距离window的高度值<0即移除悬浮导航条
                        if(viewLocation[1] - outLocation[1] < 0){
                            pinnerView = null;
                        }else if(viewLocation[1] - outLocation[1] < pinnerViewHeight){
                            //第二条Item距离ListView顶部的高度小于导航条高度时，将导航条向上推
                            mPaddingTop= pinnerViewHeight - (viewLocation[1] - outLocation[1]);
                        }else{
                            // The next section is at least a header height away, so the header
                            // sits at the top unshifted.
                            mPaddingTop= 0;
                        }
                    }else{
                        mPaddingTop= 0;
                    }
                }

            }
        });
    }

    /**
     * Estimates the scroll distance as the summed heights of every item before firstVisibleItem.
     * Each item is built fresh through getView with no recycled view and measured, so the cost
     * grows with the position. The int parameter makes this an overload of View.getScrollY().
     */
    public float getScrollY(int firstVisibleItem) {
        int dy = 0;
        for (int i = 0; i < firstVisibleItem; ++i) {
            View itemView = getAdapter().getView(i, null, this);
            // Specs of 0 mean UNSPECIFIED on both axes, so each item reports the height it wants.
            itemView.measure(0, 0);
            dy += itemView.getMeasuredHeight();
        }
        return dy;
    }

    /** 绘制悬浮导航条 **/
    @Override
    protected void dispatchDraw(Canvas canvas) {
        //在绘制悬浮导航条前面先去绘制默认的内容
        super.dispatchDraw(canvas);
        //再去把悬浮导航条画到listview上面去
        if (pinnerView != null) {
            // Saving, translating by −mPaddingTop and restoring keeps the header's upward shift
            // from affecting anything drawn after it.
            canvas.save(); //保存之前canvas一些值
            canvas.translate(0, -mPaddingTop);//画布移动
            pinnerView.draw(canvas);

            canvas.restore();//恢复canvas之前的状态
        }
    }
}
