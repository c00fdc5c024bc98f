/*
 * A menu button for the bottom-right corner of the home screen, with a container that holds search
 * and exit buttons. The container is shown or hidden by a 250 ms scale, slide and rotate
 * animation. menuState drives everything: 2 is closed, 3 is mid-animation and 1 is open. openMenu
 * and closeMenu start only from the matching settled state, so calls made while animating are
 * dropped. While the menu is open and cancelOnTouchOutside is set, a press outside the hit areas
 * closes it.
 */
package com.valrerix.smarthome.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;

/**
 * 首页右下角菜单按钮
 */
public class RightBottomMenuView extends RelativeLayout {

    /**
     * Starts at 2 (closed). openMenu and closeMenu set it to 3, and only their posted
     * end-of-animation runnables move it to 1 or 2.
     */
    public int menuState = 2;

    ImageButton menuButton;
    ImageButton searchButton;
    ImageButton exitButton;

    LinearLayout menuContainer;

    /**
     * When true, a down press outside the menu hit areas closes an open menu in
     * onInterceptTouchEvent.
     */
    boolean cancelOnTouchOutside = true;

    public RightBottomMenuView(Context context) {
        super(context);
        initViews();
    }

    public RightBottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RightBottomMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void initViews() {
        // Because the layout is attached to this view, the returned root is this view itself, so
        // the lookups below search its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hy_partial_main_right_bottom_menu_btn, this, true);
        exitButton = (ImageButton) view.findViewById(R.id.exit_btn);
        searchButton = (ImageButton) view.findViewById(R.id.search_device_btn);
        menuButton = (ImageButton) view.findViewById(R.id.menu_btn);
        menuContainer = (LinearLayout) view.findViewById(R.id.menu_contain_ll);
    }

    public void setMenuBtnClickListener(OnClickListener listener) {
        menuButton.setOnClickListener(listener);
    }

    /**
     * The given listener runs first and then the menu closes; the exit and menu listeners are set
     * as they are and do not close it.
     */
    public void setSearchBtnClickListener(final OnClickListener listener) {
        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                closeMenu();
            }
        });
    }

    public void setExitBtnClickListener(OnClickListener listener) {
        exitButton.setOnClickListener(listener);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        cancelOnTouchOutside = cancel;
    }

    public void openMenu() {
        // Open (1) or animating (3) returns at once, so repeated taps cannot stack animations.
        if (menuState == 1 || menuState == 3) return;
        menuState = 3;
        // The pivot sits at half the width less the right padding, at the bottom edge, so the
        // container grows up from its bottom. E.g. width 200, right padding 20: px 180, pivot x
        // 90.
        int px = menuContainer.getWidth() - menuContainer.getPaddingRight();
        int py = menuContainer.getHeight();
        menuContainer.setPivotX((int) (px * 0.5));
        menuContainer.setPivotY(py);


        AnimatorSet animSet = new AnimatorSet();
        // The container starts half a button height lower and rises into place (a 48 px button
        // gives 24 to 0), while the menu button turns 90 degrees.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(menuContainer, "translationY", menuButton.getHeight() * 0.5f, 0).setDuration(250);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(menuContainer, "scaleX", 0, 1).setDuration(250);
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(menuContainer, "scaleY", 0, 1).setDuration(250);
        ObjectAnimator anim4 = ObjectAnimator.ofFloat(menuButton, "rotation", 0, 90).setDuration(250);
        animSet.playTogether(anim1, anim2, anim3, anim4);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible only when the animation starts, since closeMenu leaves it
                // INVISIBLE.
                menuContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The icon swap and state change are posted to the view's message queue; until
                // they run, menuState stays 3 and toggles are ignored.
                post(new Runnable() {
                    @Override
                    public void run() {
                        menuButton.setImageResource(R.drawable.hy_main_index_ic_menu_close);
                        menuState = 1;
                    }
                });
            }
        });
        animSet.start();
    }

    public void closeMenu() {
        // Only an open menu (1) can close; calls made while closed or animating return.
        if (menuState == 2 || menuState == 3) {
            return;
        }
        menuState = 3;
        int px = menuContainer.getWidth() - menuContainer.getPaddingRight();
        int py = menuContainer.getHeight();
        menuContainer.setPivotX((int) (px * 0.5));
        menuContainer.setPivotY(py);

        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(menuContainer, "translationY", 0, menuButton.getHeight() * 0.5f).setDuration(250);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(menuContainer, "scaleX", 1, 0).setDuration(250);
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(menuContainer, "scaleY", 1, 0).setDuration(250);
        ObjectAnimator anim4 = ObjectAnimator.ofFloat(menuButton, "rotation", 90, 0).setDuration(250);
        animSet.playTogether(anim1, anim2, anim3, anim4);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Hidden only after the reverse animation ends, so the shrink stays
                        // visible.
                        menuContainer.setVisibility(View.INVISIBLE);
                        menuButton.setImageResource(R.drawable.hy_main_index_ic_menu_open);
                        menuState = 2;
                    }
                });
            }
        });
        animSet.start();
    }

    /**
     * In state 3 neither branch matches, so a toggle during an animation does nothing.
     */
    public void toggleMenu() {
        if (menuState == 1) {
            closeMenu();
        } else if (menuState == 2) {
            openMenu();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only a down press counts. It closes an open menu without consuming the event, because
        // super's result is returned, so the touch still goes on to the children as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !isTouchInMenu(ev.getX(), ev.getY()) && menuState == 1 && cancelOnTouchOutside) {
            closeMenu();
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds hit boxes from the buttons' layout positions. When open, these are the exit and
     * search boxes offset by the container's position, plus the menu button. When closed, only the
     * menu button counts, and while animating the method returns false.
     */
    public boolean isTouchInMenu(float x, float y) {
        boolean inRect = false;
        if (menuState == 1) {
            int left = menuContainer.getLeft();
            int top = menuContainer.getTop();
            RectF exitRect = new RectF(left + exitButton.getLeft(), top + exitButton.getTop(), left + exitButton.getLeft() + exitButton.getWidth(), top + exitButton.getTop() + exitButton.getHeight());
            RectF searchRect = new RectF(left + exitButton.getLeft(), top + searchButton.getTop(), left + exitButton.getLeft() + searchButton.getWidth(), top + searchButton.getTop() + searchButton.getHeight());
            RectF menuRect = new RectF(menuButton.getLeft(), menuButton.getTop(), menuButton.getRight(), menuButton.getBottom());
            inRect = exitRect.contains(x, y) || searchRect.contains(x, y) || menuRect.contains(x, y);
        } else if (menuState == 2) {
            RectF menuRect = new RectF(menuButton.getLeft(), menuButton.getTop(), menuButton.getRight(), menuButton.getBottom());
            inRect = menuRect.contains(x, y);
        }
        return inRect;
    }
}
