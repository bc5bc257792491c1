/*
 * Shows a full-screen, searchable company picker and reports the chosen company through
 * OnSelClickListener. Searching is left to the caller: every edit to the search box sends its
 * whole text to searchCompany, and the caller answers by passing results to updateList, which
 * refills the adapter. Tapping a row records its id and name as the current selection and calls
 * onConfirmClick, but leaves the dialog open. The dialog is cancelable, and a tap on the empty
 * view also closes it.
 */
package com.evrodex.genius.street.dialog;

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
import com.evrodex.genius.street.adapter.AdminCompanyListAdapter;
import com.evrodex.genius.street.model.CompanyListResult;

import java.util.ArrayList;
import java.util.List;

public class SelCompanyDialog {
    private Window window;
    private LinearLayout rl_parent, ll_empty;
    private AlertDialog dlg;
    private EditText edt_search;
    private OnSelClickListener onSelClickListener;
    private Context mContext;
    private int company_id;
    private String company_name;
    private List<CompanyListResult.ListBean> personList = new ArrayList<>();
    private AdminCompanyListAdapter listAdapter;
    private RecyclerView rcv;



    /**
     * addrList must not be null, since addAll is called on it directly.
     */
    public SelCompanyDialog(Context context, List<CompanyListResult.ListBean> addrList, int company_id, String company_name) {
        this.mContext = context;
        personList.clear();
        personList.addAll(addrList);
        this.company_id = company_id;
        this.company_name = company_name;
        // The copied list is not handed to the adapter here, so rows appear only after updateList.
        initView();
    }

    //刷新列表
    public void updateList(List<CompanyListResult.ListBean> list) {
        // Keeps the caller's list itself, not a copy, and passes the current company_id along to
        // the adapter.
        personList = list;
        listAdapter.updateListView(list, false, company_id);
    }


    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_se_company);
        dlg.getWindow().setLayout(-1, -1);
        // Needed so the search EditText can bring up the soft keyboard, which AlertDialog
        // otherwise blocks.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        edt_search = (EditText) window.findViewById(R.id.edt_search);
        edt_search.setHint("输入入职企业搜索");
        rl_parent = (LinearLayout) window.findViewById(R.id.rl_parent);
        rcv = (RecyclerView) window.findViewById(R.id.rcv);
        ll_empty = (LinearLayout) window.findViewById(R.id.ll_empty);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rcv.setLayoutManager(manager);
        // The context must be an Activity for this cast.
        listAdapter = new AdminCompanyListAdapter((Activity) mContext);
        rcv.setAdapter(listAdapter);


        //列表点击监听
        listAdapter.setOnItemClickListener(new AdminCompanyListAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int pos, int id, String name) {
                // Stored before the callback, so a later updateList passes the newly chosen id to
                // the adapter.
                company_id = id;
                company_name = name;
                if (onSelClickListener != null) {
                    onSelClickListener.onConfirmClick(company_id, company_name);
                }
            }
        });


        // Setting a listener makes the container clickable, so its taps are consumed and do
        // nothing.
        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ll_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty-result view closes the dialog.
                hide();
            }
        });

        //输入框监听
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onSelClickListener != null) {
                    // Reads the box directly and fires on every edit, including deletions down to
                    // an empty string.
                    onSelClickListener.searchCompany(edt_search.getText().toString());
                }

            }
        });
    }

    /*
     *     隐藏dialog
     * */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    /**
     * 是否显示
     */
    public boolean isShow() {
        if (dlg != null) {
            return dlg.isShowing();
        } else {
            return false;
        }
    }

    public interface OnSelClickListener {
        void onConfirmClick(int company_id, String company_name);

        void searchCompany(String content);
    }

    public void setOnSelClickListener(OnSelClickListener onSelTimeClickListener) {
        this.onSelClickListener = onSelTimeClickListener;
    }
}
