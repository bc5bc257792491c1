/*
 * Shows a full-screen company picker with a search field as soon as it is constructed. Both Back
 * and outside taps can dismiss it. Typing in the search field sends the current text to
 * OnSelClickListener.searchCompany, and the caller can pass fresh rows in through updateList.
 * Tapping a row records its id and name and reports them through onConfirmClick without closing
 * the dialog. Tapping the empty area closes it. company_id and company_name start as the values
 * passed to the constructor and are overwritten on each row pick.
 */
package com.evrodex.genius.street.user.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.adapter.AdminCompanyListAdapter;
import com.evrodex.genius.street.user.model.CompanyListResult;

import java.util.ArrayList;
import java.util.List;

public class SelCompanyDialog {
    private Context mContext;

    private AlertDialog dlg;
    private Window window;
    private AdminCompanyListAdapter listAdapter;
    private RecyclerView rcv;
    private LinearLayout rl_parent;
    private LinearLayout ll_empty;
    private EditText edt_search;
    private int company_id;
    private String company_name;
    /**
     * Holds the current company rows. The constructor fills it with a copy, but updateList
     * replaces it with the caller's own list object.
     */
    private List<CompanyListResult.ListBean> personList = new ArrayList<>();

    public void updateList(List<CompanyListResult.ListBean> CompanyListResultList) {
        this.personList = CompanyListResultList;
        // company_id is passed along with the rows, so after a pick the next update receives the
        // newly picked id.
        listAdapter.updateListView(CompanyListResultList, false, company_id);
    }


    public SelCompanyDialog(Context context, List<CompanyListResult.ListBean> addrList, int company_id, String company_name) {
        this.mContext = context;
        personList.clear();
        // addrList must not be null, because addAll throws NullPointerException on null.
        personList.addAll(addrList);
        this.company_id = company_id;
        this.company_name = company_name;
        this.initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        // The dialog is shown before the custom layout is set, because AlertDialog installs its
        // own content on first show.
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);//点击空白地方是否允许消失
        dlg.setCancelable(true);//是否可以取消
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_se_company);
        // -1 is MATCH_PARENT, applied to both width and height.
        dlg.getWindow().setLayout(-1, -1);// 全屏显示
        // AlertDialog can set this flag when it finds no view able to take input focus. Clearing
        // it lets the soft keyboard appear for edt_search.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        edt_search = (EditText) window.findViewById(R.id.edt_search);
        edt_search.setHint("输入入职企业搜索");
        rl_parent = (LinearLayout) window.findViewById(R.id.rl_parent);
        rcv = (RecyclerView) window.findViewById(R.id.rcv);
        ll_empty = (LinearLayout) window.findViewById(R.id.ll_empty);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rcv.setLayoutManager(manager);
        // mContext must be an Activity for this cast. initView hands no rows to the adapter; rows
        // arrive through updateList.
        listAdapter = new AdminCompanyListAdapter((Activity) mContext);
        rcv.setAdapter(listAdapter);

        // 选择企业
        listAdapter.setOnItemClickListener(new AdminCompanyListAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int pos, int id, String name) {
                // The picked values are stored before the listener is called, so they stay
                // recorded even when no listener is set.
                company_id = id;
                company_name = name;
                if (onSelClickListener != null) {
                    onSelClickListener.onConfirmClick(company_id, company_name);
                }
            }
        });

        // An empty click handler makes the content container clickable, so taps on it are consumed
        // instead of reaching the views underneath.
        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // A tap on ll_empty closes the picker.
        ll_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This fires after every edit, including deletions, so the listener gets the full
                // untrimmed text each time, and "" when the field is cleared.
                if (onSelClickListener != null) {
                    onSelClickListener.searchCompany(edt_search.getText().toString());
                }
            }
        });

    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    public boolean isShow() {
        if (dlg != null) {
            return dlg.isShowing();
        }
        return false;
    }

    private OnSelClickListener onSelClickListener;

    public void setOnSelClickListener(OnSelClickListener onSelTimeClickListener) {
        this.onSelClickListener = onSelTimeClickListener;
    }

    public interface OnSelClickListener {
        void onConfirmClick(int company_id, String company_name);

        void searchCompany(String search);
    }
}
