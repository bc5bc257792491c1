/*
 * Lets the user pick a resume attachment to parse and opens Perfect_personal_info_attach_Activity
 * with the parsed result. The attachment is either one already stored on the server or a new
 * PDF/Word file from the device. On creation the activity is injected, attaches itself to
 * ImportResumeListPresenter and asks it for the stored attachments. Those arrive in
 * getResumeAttachListResult and fill SendResumeListAdapter; tapping a row sets selBean, and the
 * confirm button sends its id to parseAttach, answered in parseAttachResult. The upload button
 * takes a separate path: storage permission check, system file chooser, extension filtering in
 * onActivityResult, then a direct multipart upload in uploadEditImg. Both paths pass the result
 * under the bundle key "parseAttachInfo" and finish this screen.
 */
package com.evrodex.genius.street.user.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.user.adapter.SendResumeListAdapter;
import com.evrodex.genius.street.user.dialog.PermissionDialog;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.presenter.ImportResumeListPresenter;
import com.evrodex.genius.street.user.pview.ImportResumeListView;
import com.evrodex.genius.street.utils.FilesUtils;
import com.evrodex.genius.street.utils.SignUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuikit.tuichat.model.ResumeAttachResult;
import com.tencent.qcloud.tuikit.tuichat.util.MD5Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

public class ImportResumeListActivity extends BaseActivity implements ImportResumeListView {

    @BindView(R.id.iv_close)
    ImageView         iv_close;

    @BindView(R.id.tv_upload)
    TextView          tv_upload;

    @BindView(R.id.tv_confirm)
    TextView          tv_confirm;

    @BindView(R.id.rcv)
    RecyclerView      rcv;


    /**
     * Filled by ImportResumeListActivity_MembersInjector during the inject call in onCreate, so it
     * is null before that line runs.
     */
    @Inject
    ImportResumeListPresenter mPresenter;

    private SendResumeListAdapter adapter;

    /**
     * Each successful getResumeAttachListResult replaces this whole list rather than appending to
     * it.
     */
    public List<ResumeAttachResult.ListBean> resumeList = new ArrayList<>();

    /**
     * The last row tapped in the adapter; it stays null until a tap, and the confirm button checks
     * for that before calling parseAttach.
     */
    public ResumeAttachResult.ListBean selBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_import_resume_list);
        // Injection must come before attachView and initRecyclerView, both of which dereference
        // mPresenter.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        mPresenter.attachView(this);
        // Hides the base class's header bar and, when the root view exists, gives it a fully
        // transparent background (alpha 00), so only this layout's own content is drawn.
        layout_base_top.setVisibility(View.GONE);
        if(ll_root_base_view!=null){
            ll_root_base_view.setBackgroundColor(Color.parseColor("#00000000"));
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 1)
                .init();

        // Parsing a stored attachment requires a selected row; the progress dialog opened here is
        // hidden in parseAttachResult.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selBean == null){
                    showMessage("请选择附件简历");
                    return;
                }
                showProgressDialog();
                mPresenter.parseAttach(selBean.getId());
            }
        });

        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBaseFilePopwindow();
            }
        });

        // Sets up the list and triggers the first fetch, so it must run after the presenter is
        // attached.
        initRecyclerView();

    }

    @Override
    protected void initView() {

    }

    /**
     * Every exit plays the top/bottom transition instead of the default one, including the close
     * icon and both successful parse paths.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_enter_from_top, R.anim.anim_exit_from_bottom);
    }

    private void initRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        adapter = new SendResumeListAdapter(this);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new SendResumeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ResumeAttachResult.ListBean bean) {
                selBean = bean;

            }
        });
        // The answer comes back through getResumeAttachListResult.
        mPresenter.getResumeAttachList();
    }


    @Override
    public void getResumeAttachListResult(ResumeAttachResult result) {
        // Only code 1 counts as success; any other code switches the page to the error state and
        // shows the server message.
        if(result.getCode() == 1){
            setPageState(PageState.NORMAL);
            resumeList = result.getData().list;
            adapter.updateListView(resumeList);
        }else{
            setPageState(PageState.ERROR);
            showMessage(result.getMsg());
        }
    }

    @Override
    public void parseAttachResult(MyResumeResult result) {
          // Hides the dialog opened by the confirm button before either outcome is handled.
          hideProgressDialog();
          if(result.getCode() == 1){
              showMessage("解析成功");
              Bundle bundle = new Bundle();
              // The whole MyResumeResult travels as a Serializable under "parseAttachInfo", the
              // same key uploadEditImg uses, so the next screen reads both paths alike.
              bundle.putSerializable("parseAttachInfo",  result);
              UIUtils.intentActivity(Perfect_personal_info_attach_Activity.class,bundle);
              finish();
          }else{
              showMessage(result.getMsg());
          }
    }

    /**
     * The runtime storage permission is checked only on API 23 and above; older devices go
     * straight to the chooser. When the permission is missing, a PermissionDialog is built whose
     * OK button requests READ_EXTERNAL_STORAGE with FILE_CODE2 and whose cancel button shows a
     * toast.
     */
    public void showBaseFilePopwindow(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                final PermissionDialog dialog = new PermissionDialog(this);
                dialog.setTitle("想要访问您的文件目录");
                dialog.setContent("用于上传文件。为实现上述功能，将收集您在上述场景中的文件。若您拒绝，将影响上述功能的使用，但不会影响基本功能使用。");
                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        ActivityCompat.requestPermissions(ImportResumeListActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, FILE_CODE2);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(ImportResumeListActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                    }
                });
            } else {
                chooseFiles();
            }
        } else {
            chooseFiles();
        }
    }

    /**
     * FILE_CODE2 ties the permission request to onRequestPermissionsResult, and REQUEST_FILE ties
     * the chooser to onActivityResult; changing either value on one side breaks that matching.
     */
    public static final int FILE_CODE2 = 1027;
    public static int REQUEST_FILE = 11015;

    protected void chooseFiles() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        String[] mimeTypes = {"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false); // 是否多选
        startActivityForResult(Intent.createChooser(intent, "选择PDF或Word文件"), REQUEST_FILE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled or interrupted request can deliver an empty grantResults, so the length
        // check guards index 0; only the first entry matters because a single permission was
        // requested.
        if (requestCode == FILE_CODE2 && grantResults != null && grantResults.length != 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chooseFiles();
            } else {
                ToastUtil.getInstance(this, getResources().getString(R.string.permisson_no_camer)).show();
            }
        }
    }

    /**
     * LocalMedia serves here only as a holder for the file path in compressPath; the list is
     * cleared before each new pick.
     */
    protected List<LocalMedia> selectTemp = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser returns no data, and the method ends here without a message.
        if (data == null) return;
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_FILE) {
                if (requestCode == REQUEST_FILE) {
                    selectTemp.clear();
                    // ClipData is read first because some providers return the pick there;
                    // otherwise the single Uri from getData is used.
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            String path = FilesUtils.getFilePathForN(this, clipData.getItemAt(i).getUri());
                            if (!TextUtils.isEmpty(path)) {
                                // The suffix test is case-sensitive and checks for no dot:
                                // "/sdcard/cv.pdf" and "cv.PDF" pass, but "cv.Pdf" or "cv.DOCX"
                                // are rejected with the prompt and not added.
                                if(path.endsWith("pdf") || path.endsWith("PDF") || path.endsWith("doc") || path.endsWith("docx")){
                                    LocalMedia media = new LocalMedia();
                                    media.setCompressPath(path);
                                    selectTemp.add(media);
                                }else{
                                    showMessage("请上传PDF或Word文件");
                                }
                            } else {
                                showMessage("请上传PDF或Word文件");
                            }
                        }
                    } else {
                        String path = FilesUtils.getFilePathForN(this, data.getData());
                        if (!TextUtils.isEmpty(path)) {
                            if(path.endsWith("pdf") || path.endsWith("PDF")|| path.endsWith("doc") || path.endsWith("docx")){
                                LocalMedia media = new LocalMedia();
                                media.setCompressPath(path);
                                selectTemp.add(media);
                            }else{
                                showMessage("请上传PDF或Word文件");
                            }
                        } else {
                            showMessage("请上传PDF或Word文件");
                        }
                    }

                    // Rejected files never reach selectTemp, so a pick where every file is
                    // rejected yields an empty list and uploadEditImg returns without a request.
                    ArrayList<File> fileList = new ArrayList<>();
                    for (int i = 0; i < selectTemp.size(); i++) {
                        fileList.add(new File(selectTemp.get(i).getCompressPath()));
                    }
                    uploadEditImg(fileList);
                }

            }
        }
    }

    private void uploadEditImg(ArrayList<File> upFiles) {
        // Empty input returns before the progress dialog opens, so no dialog is left showing.
        if (upFiles.size() <= 0) {
            return;
        }
        showProgressDialog();
        // TreeMap keeps its keys sorted. Only timestamp goes in, SignUtil computes the signature
        // from this map, and the MD5 of that signature is sent with the upload.
        TreeMap param = new TreeMap<>();
        String timestamp = String.valueOf(System.currentTimeMillis());
        param.put("timestamp", timestamp);
        String sign = SignUtil.getSign(param);

        // The reply is handled in onRequestComplete, which hides the progress dialog first in
        // every outcome.
        OkHttp3Util.upLoadFilesForAttach(1, Constant.BASEURL + "user/resume/parseAttach", param, "", MD5Utils.getStringMD5(sign), upFiles, new OkHttp3Util.MyCallback() {


            @Override
            public void onRequestComplete(String url, int sc, String result) {
                hideProgressDialog();
                if (sc == 200 && !TextUtils.isEmpty(result)) {
                    try {
                        JSONObject o = JSON.parseObject(result);
                        // getInteger returns null when "code" is missing, and unboxing that null
                        // throws; the catch below turns this into the same failure toast.
                        if (o.getInteger("code") == 1){
                            Gson gson = new Gson();
                            MyResumeResult info = gson.fromJson(result,
                                    new TypeToken<MyResumeResult>() {
                                    }.getType());
                            // Success needs code 1 and a non-null data object; the flow then
                            // matches parseAttachResult: toast, hand the result on under
                            // "parseAttachInfo", and finish.
                            if(null != info && null != info.getData()){
                                showMessage("解析成功");
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("parseAttachInfo",  info);
                                UIUtils.intentActivity(Perfect_personal_info_attach_Activity.class,bundle);
                                finish();
                            }else{
                                ToastUtil.getInstance(ImportResumeListActivity.this, "简介解析失败，请重试").show();
                            }
                        }else{
                            ToastUtil.getInstance(ImportResumeListActivity.this, "简介解析失败，请重试").show();
                        }
                    }catch (Exception e){
                        ToastUtil.getInstance(ImportResumeListActivity.this, "简介解析失败，请重试").show();
                    }
                }else{
                    ToastUtil.getInstance(ImportResumeListActivity.this, "简介解析失败，请重试").show();
                }
            }
        });
    }

}
