/*
 * Builds each fragment's view as a FrameLayout that holds the subclass layout under a full-size
 * state panel, which is made in code and starts hidden, so showing the panel covers the content.
 * The progress dialog is made once per fragment instance in onCreate. The panel and the
 * ButterKnife binding are made again with each view. onDestroyView releases the binding and the
 * panel, and setPageState does nothing from then until the next onCreateView.
 */
package com.evrodex.genius.street.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.dialog.LoadingProgressDialog;
import com.evrodex.genius.street.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment counterpart of BaseActivity: inflates setContentViewLayoutID(), binds it with
 * ButterKnife, then calls initView(). Over the content lies the page-state panel (loading, error
 * with reload, empty) that setPageState switches, as in BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Fires only from the ERROR panel's button, since EMPTY and LOADING set the button
     * unclickable.
     */
    public interface ReloadInterface {
        void reloadClickListener();
    }

    /**
     * Read when the button is clicked, not when ERROR is set, so it can be set or replaced at any
     * time before the click.
     */
    private ReloadInterface reloadInterface;
    private Unbinder unbinder;
    /**
     * Made in onCreate, so it survives a view being rebuilt; onDestroyView only dismisses it.
     */
    private LoadingProgressDialog progressDialog;
    /**
     * Null before onCreateView and after onDestroyView; setPageState depends on this to do nothing
     * in those periods.
     */
    private LinearLayout ll_base_state;
    private ImageView base_iv;
    private Button base_btn;

    /**
     * Layout resource that onCreateView inflates beneath the state panel.
     */
    protected abstract int setContentViewLayoutID();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new LoadingProgressDialog(getContext(), R.style.CustomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        // Inflated with the FrameLayout as parent but not attached, so the layout's own layout_
        // attributes become FrameLayout params when addView attaches it.
        root.addView(inflater.inflate(setContentViewLayoutID(), root, false));
        // Added second, so it draws above the content and hides it whenever it is visible.
        root.addView(createStateView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Binding against root lets ButterKnife find the ids in the inflated layout; the panel's
        // views are made in code and have no ids.
        unbinder = ButterKnife.bind(this, root);
        initView();
        return root;
    }

    private View createStateView() {
        ll_base_state = new LinearLayout(getContext());
        ll_base_state.setOrientation(LinearLayout.VERTICAL);
        ll_base_state.setGravity(Gravity.CENTER);
        ll_base_state.setBackgroundColor(Color.WHITE);
        // Being clickable, the visible panel takes touches so they never reach the content below
        // it.
        ll_base_state.setClickable(true);
        ll_base_state.setVisibility(View.GONE);
        base_iv = new ImageView(getContext());
        ll_base_state.addView(base_iv, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        base_btn = new Button(getContext());
        base_btn.setBackgroundColor(Color.TRANSPARENT);
        ll_base_state.addView(base_btn, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return ll_base_state;
    }

    /**
     * Runs once the views are bound, before onActivityCreated.
     */
    protected void initView() {

    }

    public void setReloadInterface(ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;
    }

    /**
     * Each branch first checks how the panel looks now, so asking for the same state twice does
     * nothing: for example, a second LOADING keeps the running rotation instead of starting it
     * again.
     */
    @Override
    public void setPageState(PageState state) {
        if (ll_base_state == null) {
            return;
        }
        switch (state) {
            case NORMAL:
                // The spin is cleared before hiding; without that, the infinite rotation would go
                // on running on the hidden image.
                if (ll_base_state.getVisibility() == View.VISIBLE) {
                    base_iv.clearAnimation();
                    ll_base_state.setVisibility(View.GONE);
                }
                break;
            case ERROR:
                // Runs only when the panel is hidden or still spinning from LOADING. After ERROR
                // or EMPTY, clearAnimation leaves getAnimation() null, so a direct change between
                // ERROR and EMPTY is ignored until NORMAL hides the panel.
                if (ll_base_state.getVisibility() == View.GONE || base_iv.getAnimation() != null) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.ic_not_network);
                    base_iv.clearAnimation();
                    base_btn.setText("网络异常，点击重新加载");
                    base_btn.setClickable(true);
                    base_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (reloadInterface != null) {
                                reloadInterface.reloadClickListener();
                            }
                        }
                    });
                }
                break;
            case EMPTY:
                if (ll_base_state.getVisibility() == View.GONE || base_iv.getAnimation() != null) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.default_not_employee);
                    base_iv.clearAnimation();
                    base_btn.setText("暂无数据");
                    base_btn.setClickable(false);
                }
                break;
            case LOADING:
                // Works only from a hidden panel, so a LOADING call while ERROR or EMPTY is shown
                // leaves that panel in place.
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.base_loading);
                    // One full turn every 1000 ms around the image centre, repeated until NORMAL,
                    // ERROR or EMPTY clears it.
                    Animation rotate = new RotateAnimation(0.0F, 360F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    rotate.setDuration(1000);
                    rotate.setRepeatCount(Animation.INFINITE);
                    rotate.setFillAfter(true);
                    base_iv.startAnimation(rotate);
                    base_btn.setText("努力加载中...");
                    base_btn.setClickable(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String mes) {
        // Any exception from ToastUtil is dropped, so a message that fails shows nothing and does
        // not crash the screen.
        try {
            ToastUtil.getInstance(getContext(), mes).show();
        } catch (Exception e) {

        }
    }

    /**
     * The bound views are cleared here, so callbacks arriving later find them null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here stops the dialog from outliving the view it was shown over.
        hideProgressDialog();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Only the panel reference is cleared; base_iv and base_btn stay set, but setPageState
        // never reaches them while ll_base_state is null.
        ll_base_state = null;
    }
}
