package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Stand-in for the Fragmentation library's SupportFragment (me.yokeyword.fragmentation), which is
 * not served. It keeps a stack of fragments on the androidx FragmentManager: a started fragment is
 * added over the top one, which is hidden; pop removes the top one, shows the one it covered and
 * hands the result set with setFragmentResult to the fragment that called startForResult. Root and
 * tab fragments are loaded into the child FragmentManager and switched with show/hide.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;

    /** True when this fragment was put on its stack by start, not loaded as a root. */
    boolean mStarted;
    /** The fragment this one covered when it was started; shown again when this one is popped. */
    SupportFragment mPrevious;

    /** Result record: who asked with startForResult, and what setFragmentResult gave. */
    SupportFragment mResultTarget;
    int mRequestCode;
    int mResultCode = RESULT_CANCELED;
    Bundle mResultData;

    private boolean mSupportVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    // ---------------------------------------------------------------- stack

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getChildFragmentManager().beginTransaction()
                .add(containerId, (Fragment) toFragment, toFragment.getClass().getName())
                .commit();
    }

    /** Adds all fragments into one container and shows only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            ft.add(containerId, (Fragment) toFragments[i], toFragments[i].getClass().getName());
            if (i != showPosition) ft.hide((Fragment) toFragments[i]);
        }
        ft.commit();
    }

    /** Shows one child fragment and hides every other child fragment. */
    public void showHideFragment(ISupportFragment showFragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction().show((Fragment) showFragment);
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof SupportFragment && f != showFragment && !f.isHidden()) ft.hide(f);
        }
        ft.commit();
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null && hideFragment != showFragment) ft.hide((Fragment) hideFragment);
        ft.commit();
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        startIn(getFragmentManager(), getId(), (SupportFragment) toFragment, launchMode);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.mResultTarget = this;
        to.mRequestCode = requestCode;
        start(to);
    }

    /** Replaces this fragment on the stack by toFragment; this one's result is delivered. */
    public void startWithPop(ISupportFragment toFragment) {
        SupportFragment to = (SupportFragment) toFragment;
        to.mStarted = true;
        to.mPrevious = mPrevious;
        getFragmentManager().beginTransaction()
                .add(getId(), to, to.getClass().getName())
                .remove(this)
                .commit();
        deliverResult(this);
    }

    /**
     * Pops the top of this fragment's stack. A root fragment has nothing below it in its own
     * stack, so the pop goes to the stack of the fragment that holds it.
     */
    public void pop() {
        FragmentManager fm = getFragmentManager();
        fm.executePendingTransactions();
        SupportFragment top = topOf(fm);
        if (top != null && top.mStarted) {
            popTop(fm);
        } else if (getParentFragment() instanceof SupportFragment) {
            ((SupportFragment) getParentFragment()).pop();
        }
    }

    public ISupportFragment getTopFragment() {
        FragmentManager fm = getFragmentManager();
        fm.executePendingTransactions();
        return topOf(fm);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return find(getFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return find(getChildFragmentManager(), fragmentClass);
    }

    // ---------------------------------------------------------------- results and back

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Return true when the back press was handled here. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    public void hideSoftInput() {
        View view = _mActivity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // ---------------------------------------------------------------- visibility

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint() && parentVisible()) dispatchSupportVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed() && getUserVisibleHint() && parentVisible()) dispatchSupportVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed() && !isHidden() && parentVisible()) dispatchSupportVisible(isVisibleToUser);
    }

    private boolean parentVisible() {
        Fragment parent = getParentFragment();
        return !(parent instanceof SupportFragment) || ((SupportFragment) parent).isSupportVisible();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (mSupportVisible == visible) return;
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        // Children follow their parent, as far as their own hidden state lets them.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && child.isResumed() && !child.isHidden() && child.getUserVisibleHint()) {
                ((SupportFragment) child).dispatchSupportVisible(visible);
            }
        }
    }

    // ---------------------------------------------------------------- stack on a FragmentManager

    /** The last SupportFragment added to fm: the top of its stack. */
    static SupportFragment topOf(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment) return (SupportFragment) fragments.get(i);
        }
        return null;
    }

    /** The last shown SupportFragment of fm, the one that gets the back press. */
    static SupportFragment activeOf(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && !f.isHidden() && f.getUserVisibleHint()) return (SupportFragment) f;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass() == fragmentClass) return (T) fragments.get(i);
        }
        return null;
    }

    static void startIn(FragmentManager fm, int containerId, SupportFragment toFragment, int launchMode) {
        if (launchMode == SINGLETASK) {
            fm.executePendingTransactions();
            SupportFragment existing = find(fm, toFragment.getClass());
            if (existing != null) {
                popTo(fm, existing);
                return;
            }
        }
        SupportFragment top = topOf(fm);
        toFragment.mStarted = true;
        toFragment.mPrevious = top;
        FragmentTransaction ft = fm.beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName());
        if (top != null) ft.hide(top);
        ft.commit();
    }

    /** Removes the top fragment of fm, shows the one it covered and delivers its result. */
    static void popTop(FragmentManager fm) {
        SupportFragment top = topOf(fm);
        FragmentTransaction ft = fm.beginTransaction().remove(top);
        if (top.mPrevious != null && top.mPrevious.isAdded()) ft.show(top.mPrevious);
        ft.commitNow();
        deliverResult(top);
    }

    /** Hands the result of a popped fragment to the fragment that started it for a result. */
    private static void deliverResult(SupportFragment popped) {
        if (popped.mResultTarget != null) {
            popped.mResultTarget.onFragmentResult(popped.mRequestCode, popped.mResultCode, popped.mResultData);
        }
    }

    /** Removes every started fragment above target and shows target. */
    static void popTo(FragmentManager fm, SupportFragment target) {
        List<Fragment> fragments = fm.getFragments();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = fragments.indexOf(target) + 1; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && ((SupportFragment) f).mStarted) ft.remove(f);
        }
        ft.show(target).commitNow();
    }
}
