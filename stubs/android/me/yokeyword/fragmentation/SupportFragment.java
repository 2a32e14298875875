/* Stand-in for Fragmentation (me.yokeyword.fragmentation, fragmentationx; not served by any registry): only the members this app calls. */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment that tells when it becomes visible to the user: onSupportVisible each time, and
 * onLazyInitView once, the first time (again after its view is recreated). Visible means added,
 * resumed, not hidden, with the user-visible hint (ViewPager pages) and a visible parent, so a
 * tab fragment shown by show/hide or a pager page swiped to gets both calls then.
 */
public class SupportFragment extends Fragment {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private boolean supportVisible;
    private boolean firstVisible = true;
    private boolean invisibleWhenLeave;
    private Bundle savedState;

    private final Runnable dispatchVisible = new Runnable() {
        @Override
        public void run() {
            dispatchSupportVisible(true);
        }
    };

    /** Called every time this fragment becomes visible to the user. */
    public void onSupportVisible() {
    }

    /** Called once, the first time this fragment becomes visible, after onSupportVisible. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /** Return true to consume the back key. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Pops the back stack of the fragment manager holding this fragment. */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!invisibleWhenLeave && isShown(this)
                && (getParentFragment() == null || isShown(getParentFragment()))) {
            // after the whole creation, as the library does
            MAIN.post(dispatchVisible);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!supportVisible && !invisibleWhenLeave && isShown(this)) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (supportVisible && isShown(this)) {
            invisibleWhenLeave = false;
            dispatchSupportVisible(false);
        } else {
            invisibleWhenLeave = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !isResumed()) {
            // shown while in the background: onResume makes it visible
            invisibleWhenLeave = false;
            return;
        }
        if (hidden) {
            dispatchSupportVisible(false);
        } else {
            MAIN.post(dispatchVisible);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isResumed()) {
            return;
        }
        if (!supportVisible && isVisibleToUser) {
            dispatchSupportVisible(true);
        } else if (supportVisible && !isVisibleToUser) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MAIN.removeCallbacks(dispatchVisible);
        firstVisible = true;
        // a rebuilt view starts afresh: shown, it becomes visible (and lazy-inits) again
        invisibleWhenLeave = false;
    }

    @SuppressWarnings("deprecation")
    private static boolean isShown(Fragment fragment) {
        return !fragment.isHidden() && fragment.getUserVisibleHint();
    }

    private boolean isParentInvisible() {
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return !((SupportFragment) parent).supportVisible;
        }
        return parent != null && !parent.isVisible();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible && (isParentInvisible() || !isAdded() || !isShown(this))) {
            return;
        }
        if (supportVisible == visible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
            if (firstVisible) {
                firstVisible = false;
                onLazyInitView(savedState);
            }
        }
        // children that are shown follow this fragment
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && isShown(child)) {
                    ((SupportFragment) child).dispatchSupportVisible(visible);
                }
            }
        }
    }
}
