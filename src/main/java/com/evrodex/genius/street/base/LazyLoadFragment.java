package com.evrodex.genius.street.base;

/**
 * A BaseFragment that loads its data only when it is shown: lazyLoad() runs once the fragment is
 * resumed (its onActivityCreated has run, so its presenter is attached) and visible to the user,
 * and again each time a pager makes it the visible page after it was hidden. Fragments not hosted
 * by a pager count as visible.
 */
public abstract class LazyLoadFragment extends BaseFragment {
    /**
     * lazyLoad has run for the current visible period.
     */
    private boolean loaded;

    protected abstract void lazyLoad();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            loaded = false;
        } else if (isResumed()) {
            loadIfVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    private void loadIfVisible() {
        if (!loaded && getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }
}
