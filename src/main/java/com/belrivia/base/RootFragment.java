/*
 * Implements the BaseView state methods by switching the fragment between its main view, an error
 * view, an empty view and a loading popup. initEventAndData must run first, because it finds the
 * view named view_main, keeps its parent and builds the popup. The error and empty layouts are
 * inflated into that parent on first use and are then only shown or hidden. currentState records
 * which one is visible, so each switch hides just the previous one. Taps on the error or empty
 * view post a FetchEvent on the default EventBus, and the address layout's button posts an
 * AddAddressEvent.
 */
package com.belrivia.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belrivia.R;
import com.belrivia.ui.errand.event.AddAddressEvent;
import com.belrivia.ui.main.event.FetchEvent;

import org.greenrobot.eventbus.EventBus;

public abstract class RootFragment<T extends BasePresenter> extends BaseFragment<T> {
    /**
     * 定义状态
     */
    private enum STATE {
        MAIN,
        /**
         * LOADING has no view of its own in the layout: it is shown only through the popup, and
         * leaving it dismisses the popup.
         */
        LOADING,
        ERROR,
        EMPTY
    }

    ///////////////////////////////////////////////////////////////////////////
    // Global variables
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 动画Popup
     */
    public LoadingPopupView loadingPopup;

    /**
     * 需要替换的布局的父布局。
     */
    private ViewGroup mParent;

    /**
     * 视图资源
     */
    private ViewGroup viewMain;
    /**
     * Stays null until stateError first inflates the error layout, which is why hideCurrentView
     * checks it before use.
     */
    private View viewError;
    /**
     * Shared by all three empty-state methods, so whichever of them inflates first decides the
     * layout, text and icon that later empty calls reuse.
     */
    protected View viewEmpty;

    /**
     * 视图ID资源
     */
    private int mErrorResource = R.layout.view_error;
    private int mEmptyResource = R.layout.view_empty;
    /**
     * Used only by stateEmptyBottomButton; this layout must also contain view_empty_text and
     * tv_empty_address_list.
     */
    private int mEmptyAddressResource = R.layout.view_empty_address;

    /**
     * 当前状态
     */
    private STATE currentState = STATE.MAIN;

    /**
     * error页面是否已经被加载过
     */
    private boolean isErrorViewAdded = false;
    /**
     * empty页面是否已经被加载过
     */
    protected boolean isEmptyViewAdded = false;

    @Override
    protected void initEventAndData() {
        // Without a view, nothing below runs and viewMain, mParent and the popup keep whatever
        // they held before.
        if (getView() == null) return;

        // 主页面的ID必须为view_main
        viewMain = getView().findViewById(R.id.view_main);
        if (viewMain == null) {
            throw new IllegalStateException("The subclass of RootActivity must contain a View " +
                    "named 'view_main'.");
        }
        // 需要运用一个ViewGroup进行替换。
        if (!(viewMain.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("view_main's ParentView should be a ViewGroup.");
        } else {
            // The error and empty layouts are inflated into this parent, so they sit beside
            // view_main and each state is switched by visibility alone.
            mParent = (ViewGroup) viewMain.getParent();
        }
        // The popup is built only once and kept. stateLoading and cancelLoading use it without a
        // null check, so this must have run first.
        if (loadingPopup == null)
            loadingPopup = new XPopup.Builder(getContext())
                                 .asLoading("正在加载中");

        // Matches the MAIN state set below, so the first state switch hides the main view.
        viewMain.setVisibility(View.VISIBLE);

        // Forces the next empty-state or error-state call to inflate and fill its view again.
        isEmptyViewAdded = false;
        isErrorViewAdded = false;
        currentState = STATE.MAIN;
    }

    ///////////////////////////////////////////////////////////////////////////
    // method for Loading
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void stateError() {
        // A repeated call is ignored, so nothing is hidden again and no listener is replaced.
        if (currentState == STATE.ERROR){
            return;
        }
        if (!isErrorViewAdded) {
            isErrorViewAdded = true;

            // Inflating with a root appends the layout to mParent, and the new view is then found
            // by id through the parent.
            View.inflate(mContext, mErrorResource, mParent);
            viewError = mParent.findViewById(R.id.view_error);

            if (viewError == null) {
                throw new IllegalStateException("A View should be named 'view_error' in " +
                        "ErrorLayoutResource.");
            }
        }
        // Must run before currentState changes, because it reads the old state to decide which
        // view to hide.
        hideCurrentView();
        currentState = STATE.ERROR;
        viewError.setVisibility(View.VISIBLE);

        // Setting the listener on every switch replaces the earlier one, so a tap posts exactly
        // one FetchEvent.
        viewError.setOnClickListener(v -> {
            EventBus.getDefault().post(new FetchEvent());
        });
    }

    @Override
    public void stateEmptyBottomButton(int iconRes, String text, String buttonText) {
        if(currentState == STATE.EMPTY){
            return;
        }
        // Text, icon and button are applied only on first inflation. For example, stateEmpty(a,
        // "x"), then stateMain, then stateEmptyBottomButton(b, "y", "z") still shows the plain
        // empty layout with "x" and no button.
        if (!isEmptyViewAdded) {
            isEmptyViewAdded = true;

            View.inflate(mContext, mEmptyAddressResource, mParent);
            viewEmpty = mParent.findViewById(R.id.view_empty);

            TextView textView = mParent.findViewById(R.id.view_empty_text);
            textView.setText(text);
            Drawable drawable = ContextCompat.getDrawable(mContext, iconRes);
            // setCompoundDrawables draws nothing without bounds, so the icon gets its minimum
            // size; a 48 by 48 icon gets bounds (0, 0, 48, 48) and sits above the text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, drawable, null, null);

            TextView addressTV = mParent.findViewById(R.id.tv_empty_address_list);
            addressTV.setText(buttonText);
            // A tap on this button is handled by the button alone, while a tap elsewhere on the
            // empty view posts FetchEvent.
            addressTV.setOnClickListener(v -> EventBus.getDefault().post(new AddAddressEvent()));

            if (viewEmpty == null) {
                throw new IllegalStateException("A View should be named 'view_empty' in " +
                        "EmptyLayoutResource.");
            }
        }

        hideCurrentView();
        currentState = STATE.EMPTY;
        viewEmpty.setVisibility(View.VISIBLE);

        viewEmpty.setOnClickListener(v -> EventBus.getDefault().post(new FetchEvent()));
    }

    @Override
    public void stateEmpty(int iconRes, String text) {
        // Already EMPTY means a new icon and text are ignored, not applied to the visible view.
        if(currentState == STATE.EMPTY){
            return;
        }
        if (!isEmptyViewAdded) {
            isEmptyViewAdded = true;

            View.inflate(mContext, mEmptyResource, mParent);
            viewEmpty = mParent.findViewById(R.id.view_empty);

            TextView textView = mParent.findViewById(R.id.view_empty_text);
            textView.setText(text);
            Drawable drawable = ContextCompat.getDrawable(mContext, iconRes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, drawable, null, null);

            if (viewEmpty == null) {
                throw new IllegalStateException("A View should be named 'view_empty' in " +
                                                        "EmptyLayoutResource.");
            }
        }

        hideCurrentView();
        currentState = STATE.EMPTY;
        viewEmpty.setVisibility(View.VISIBLE);

        viewEmpty.setOnClickListener(v -> EventBus.getDefault().post(new FetchEvent()));
    }

    @Override
    public void stateEmpty() {
        if(currentState == STATE.EMPTY){
            return;
        }
        if (!isEmptyViewAdded) {
            isEmptyViewAdded = true;

            // No text or icon is set here, so the layout's own content shows unless an earlier
            // call filled it.
            View.inflate(mContext, mEmptyResource, mParent);
            viewEmpty = mParent.findViewById(R.id.view_empty);

            if (viewEmpty == null) {
                throw new IllegalStateException("A View should be named 'view_empty' in " +
                        "EmptyLayoutResource.");
            }
        }

        hideCurrentView();
        currentState = STATE.EMPTY;
        viewEmpty.setVisibility(View.VISIBLE);

        viewEmpty.setOnClickListener(v -> EventBus.getDefault().post(new FetchEvent()));
    }

    @Override
    public void stateLoading() {
        if(currentState == STATE.LOADING){
            return;
        }

        // The previous view is hidden, so only the popup is visible while loading.
        hideCurrentView();

        currentState = STATE.LOADING;
        loadingPopup.show();
    }

    @Override
    public void stateMain() {
        // The superclass call comes before the early return, so it runs on every call, even when
        // the state is already MAIN.
        super.stateMain();
        if(currentState == STATE.MAIN){
            return;
        }
        hideCurrentView();

        currentState = STATE.MAIN;
        viewMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void cancelLoading() {
        // The popup closes 500 ms after this call, and only if it is currently showing.
        if(loadingPopup.isShow()){
            // Closes the popup 500 ms later.
            loadingPopup.delayDismiss(500);
        }
        // Only LOADING is turned back into MAIN. In ERROR or EMPTY the current view stays, and
        // only the popup is closed.
        if (currentState == STATE.LOADING) {
            currentState = STATE.MAIN;
            viewMain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the view that belongs to the current state. Callers must invoke it before assigning
     * the new state.
     */
    private void hideCurrentView() {
        switch (currentState) {
            case MAIN:
                viewMain.setVisibility(View.GONE);
                break;
            case LOADING:
                // The popup closes 500 ms later, so after stateLoading and then stateMain the main
                // view appears at once and the popup lingers for 500 ms.
                loadingPopup.delayDismiss(500);
                break;
            case ERROR:
                if(viewError!=null) {
                    viewError.setVisibility(View.GONE);
                }
                break;
            case EMPTY:
                if(viewEmpty!=null) {
                    viewEmpty.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Takes effect only before the first stateError call inflates a layout. The layout must
     * contain a view with id view_error.
     */
    public void setErrorResource(int errorResource) {
        this.mErrorResource = errorResource;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
