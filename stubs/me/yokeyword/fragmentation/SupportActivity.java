package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the Fragmentation library's SupportActivity (me.yokeyword.fragmentation), which is
 * not served: the activity end of the fragment stack kept by SupportFragment. Back presses go to
 * the shown fragments first (innermost first); if none handles it, the top started fragment is
 * popped, and with none left the activity finishes.
 */
public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, (Fragment) toFragment, toFragment.getClass().getName())
                .commit();
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportFragment.find(getSupportFragmentManager(), fragmentClass);
    }

    public ISupportFragment getTopFragment() {
        FragmentManager fm = getSupportFragmentManager();
        fm.executePendingTransactions();
        return SupportFragment.topOf(fm);
    }

    /** Starts over the top fragment, in its container; with no fragment yet, over the content. */
    public void start(ISupportFragment toFragment) {
        SupportFragment top = SupportFragment.topOf(getSupportFragmentManager());
        SupportFragment.startIn(getSupportFragmentManager(), top != null ? top.getId() : android.R.id.content,
                (SupportFragment) toFragment, ISupportFragment.STANDARD);
    }

    @Override
    public void onBackPressed() {
        SupportFragment active = SupportFragment.activeOf(getSupportFragmentManager());
        if (active != null && dispatchBackPressed(active)) return;
        onBackPressedSupport();
    }

    private boolean dispatchBackPressed(SupportFragment fragment) {
        SupportFragment child = SupportFragment.activeOf(fragment.getChildFragmentManager());
        if (child != null && dispatchBackPressed(child)) return true;
        return fragment.onBackPressedSupport();
    }

    /** Called when no fragment handled the back press. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        fm.executePendingTransactions();
        SupportFragment top = SupportFragment.topOf(fm);
        if (top != null && top.mStarted) {
            SupportFragment.popTop(fm);
        } else {
            finish();
        }
    }
}
