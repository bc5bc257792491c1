/*
 * Binds the views of AgentLoginActivity's login screen and forwards clicks on twelve of them to
 * the activity's single onClick, which must tell them apart by view id. The constructor resolves
 * every id in the source hierarchy and fails at once if any is missing or of the wrong type. It
 * assigns typed views to the activity's fields and keeps each clickable view in a private field.
 * unbind clears all fields and detaches those listeners; it may run only once, since the first
 * call nulls the stored target.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class AgentLoginActivity_ViewBinding implements Unbinder {
    private AgentLoginActivity target;

    /**
     * Roots the lookup at the window's decor view, so the layout must already be set on the
     * activity when this runs.
     */
    public AgentLoginActivity_ViewBinding(AgentLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AgentLoginActivity_ViewBinding(final AgentLoginActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view in turn. The listeners read the clicked view
        // from their parameter, so reassigning this local does not change what earlier listeners
        // pass on.
        View view;
        // Plain field bindings: findRequiredViewAsType looks up and casts in one step and throws
        // if the id is absent or the view is of another type.
        target.et_login_user = Utils.findRequiredViewAsType(source, R.id.et_login_user, "field 'et_login_user'", EditText.class);
        target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
        // For a view that is both a field and a click target, the view is found untyped, cast for
        // the field, and the same instance gets the listener. The description string names both
        // uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_login_verification_code, "field 'tv_login_verification_code' and method 'onClick'");
        target.tv_login_verification_code = Utils.castView(view, R.id.tv_login_verification_code, "field 'tv_login_verification_code'", TextView.class);
        verificationCodeClickView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_login_password, "field 'tv_login_login_password' and method 'onClick'");
        target.tv_login_login_password = Utils.castView(view, R.id.tv_login_login_password, "field 'tv_login_login_password'", TextView.class);
        loginPasswordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_login_user, "field 'll_login_user' and method 'onClick'");
        target.ll_login_user = Utils.castView(view, R.id.ll_login_user, "field 'll_login_user'", LinearLayout.class);
        loginUserClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_login_password, "field 'll_login_password' and method 'onClick'");
        target.ll_login_password = Utils.castView(view, R.id.ll_login_password, "field 'll_login_password'", LinearLayout.class);
        loginPasswordLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_validation_code, "field 'tv_login_validation_code' and method 'onClick'");
        target.tv_login_validation_code = Utils.castView(view, R.id.tv_login_validation_code, "field 'tv_login_validation_code'", TextView.class);
        validationCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // img_sel gets no listener here; of the two, only rl_sel, bound further down, is a click
        // target.
        target.img_sel = Utils.findRequiredViewAsType(source, R.id.img_sel, "field 'img_sel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_login_return, "field 'll_login_return' and method 'onClick'");
        target.ll_login_return = Utils.castView(view, R.id.ll_login_return, "field 'll_login_return'", LinearLayout.class);
        loginReturnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // These six views are bound as fields only and get no click handling.
        target.ll_test1 = Utils.findRequiredViewAsType(source, R.id.ll_test1, "field 'll_test1'", LinearLayout.class);
        target.rlBtm = Utils.findRequiredViewAsType(source, R.id.rlBtm, "field 'rlBtm'", RelativeLayout.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
        target.tv_release = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tv_release'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        // From here on, the views are click targets only. No activity field receives them, so the
        // private field is their sole reference for unbind.
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
        loginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'onClick'");
        registerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sel, "method 'onClick'");
        selClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onClick'");
        privacyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onClick'");
        agreementClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // imgWxLogin is the last click target. Adding another means a new private field here and a
        // matching detach in unbind.
        view = Utils.findRequiredView(source, R.id.imgWxLogin, "method 'onClick'");
        wxLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Each clickable view is kept so that unbind can remove its listener.
     */
    private View verificationCodeClickView;
    private View loginPasswordClickView;
    private View loginUserClickView;
    private View loginPasswordLayoutClickView;
    private View validationCodeClickView;
    private View loginReturnClickView;
    private View loginClickView;
    private View registerClickView;
    private View selClickView;
    private View privacyClickView;
    private View agreementClickView;
    private View wxLoginClickView;

    @Override
    public void unbind() {
        AgentLoginActivity target = this.target;
        // A repeated call fails here rather than reaching the listener fields below, which the
        // first call already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the bound views. Click-only
        // views have no activity field to clear.
        target.et_login_user = null;
        target.et_login_password = null;
        target.tv_login_verification_code = null;
        target.tv_login_login_password = null;
        target.ll_login_user = null;
        target.ll_login_password = null;
        target.tv_login_validation_code = null;
        target.img_sel = null;
        target.ll_login_return = null;
        target.ll_test1 = null;
        target.rlBtm = null;
        target.tv_tag = null;
        target.tv_test = null;
        target.tv_release = null;
        target.tv_tips = null;

        // Detaching the listeners drops each anonymous listener's reference to the activity, so
        // the views can neither keep it alive nor call its onClick after unbinding.
        verificationCodeClickView.setOnClickListener(null);
        verificationCodeClickView = null;
        loginPasswordClickView.setOnClickListener(null);
        loginPasswordClickView = null;
        loginUserClickView.setOnClickListener(null);
        loginUserClickView = null;
        loginPasswordLayoutClickView.setOnClickListener(null);
        loginPasswordLayoutClickView = null;
        validationCodeClickView.setOnClickListener(null);
        validationCodeClickView = null;
        loginReturnClickView.setOnClickListener(null);
        loginReturnClickView = null;
        loginClickView.setOnClickListener(null);
        loginClickView = null;
        registerClickView.setOnClickListener(null);
        registerClickView = null;
        selClickView.setOnClickListener(null);
        selClickView = null;
        privacyClickView.setOnClickListener(null);
        privacyClickView = null;
        agreementClickView.setOnClickListener(null);
        agreementClickView = null;
        wxLoginClickView.setOnClickListener(null);
        wxLoginClickView = null;
    }
}
