/*
 * Shows the signed-in user's resumes as one list and lets the user preview, set as default,
 * rename, delete, share to a WeChat mini program and upload PDF attachments. An online resume row
 * comes first, and only when the server marks that resume as complete; the uploaded attachments
 * follow it. List data arrives through the presenter's getResumeAttachListResult callback. Each
 * menu action calls the presenter, and its result callback reloads the list. EventBus events
 * supply the online resume's id, name, template and share key, which preview and sharing read
 * later. An upload runs from the system file picker through onActivityResult to a signed multipart
 * request, and then the list is reloaded.
 */
package com.evrodex.genius.street.user.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.pop.ResumeAttachMoreWindow;
import com.evrodex.genius.street.pop.ResumeOnlineMoreWindow;
import com.evrodex.genius.street.user.activity.AttachResumePreviewActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.PreviewActivity;
import com.evrodex.genius.street.user.adapter.ResumeAttachAdapter;
import com.evrodex.genius.street.user.dialog.PermissionDialog;
import com.evrodex.genius.street.user.dialog.ResumeAttachRenameDialog;
import com.evrodex.genius.street.user.dialog.ShareResumeDialog;
import com.evrodex.genius.street.user.presenter.ResumeAttachPresenter;
import com.evrodex.genius.street.user.pview.ResumeAttachView;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.FilesUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.SignUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;
import com.tencent.qcloud.tuikit.tuichat.model.ResumeAttachResult;
import com.tencent.qcloud.tuikit.tuichat.util.MD5Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResumeAttachFragment extends BaseFragment implements ResumeAttachView {

    /**
     * Injected in onCreate through the host activity's component. It is attached in
     * onActivityCreated and detached in onDestroy, so presenter calls only work between those two
     * points.
     */
    @Inject
    ResumeAttachPresenter cvPresenter;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    private ResumeAttachAdapter adapter;
    /**
     * Rows handed to the adapter. Each successful list result rebuilds it: the synthetic online
     * resume row with type 1 comes first when present, then the server attachments.
     */
    private List<ResumeAttachResult.ListBean> list = new ArrayList<>();
    /**
     * Only the server attachments from the last successful load, without the online row. onClick
     * and onActivityResult count it to enforce the three-attachment cap. It can become null when
     * the response has no list, and the cap checks then count it as zero.
     */
    private List<ResumeAttachResult.ListBean> attachList = new ArrayList<>();
    /**
     * id, name, tpl_id and share_key are written only by a "resumeRefresh" event. Until one
     * arrives, the ints are 0 and the strings are null.
     */
    private int id;
    private String name;
    private int tpl_id;
    private String picture;
    private String share_key;
    /**
     * Share keys of the online resume, replaced only when that resume is complete (perfect == 1).
     * The VIP share flow searches it by template id.
     */
    private List<ResumeAttachResult.ShareKeyBean> shareKeyBeans = new ArrayList<>();
    /**
     * WeChat API handle created in onCreate from the wx_app_id string resource; shoWeiWin sends
     * share requests through it.
     */
    private IWXAPI api;

    private static final String[] BASIC_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };
    //权限返回码
    private static final int BASIC_PERMISSION_REQUEST_CODE = 1750;
    /**
     * Request code for the read-storage permission request; onRequestPermissionsResult matches it
     * to reopen the picker.
     */
    public static final int FILE_CODE2 = 1027;

    private List<String> selectImagePaths;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the component for the host activity before inject, so cvPresenter is filled in
        // before onActivityCreated uses it.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);

        //通过WXAPIFactory获取IWXAPI实例
        String wx_app_id = getResources().getString(R.string.wx_app_id);
        api = WXAPIFactory.createWXAPI(getContext(), wx_app_id);
        // Registered here and unregistered in onDestroy, so callEvent receives events for the
        // whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_resume_attach;
    }

    /**
     * Runs on the main thread. Two tags matter. "resumeRefresh" copies time_location into id, one
     * into name, education_position into tpl_id and two into share_key. "uploadAttach" reloads the
     * list through getDatas. Events with other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {
        if (!TextUtils.isEmpty(event.Tagname) && "resumeRefresh".equals(event.Tagname)) {
            id = event.time_location;
            name = event.one;
            tpl_id = event.education_position;
            share_key = event.two;
            RDZLog.e("share_info2", "key=" + share_key + "&tpl_id=" + tpl_id + "&type=1&id=" + id);
        }
        if (!TextUtils.isEmpty(event.Tagname) && "uploadAttach".equals(event.Tagname)) {
            getDatas();
        }
    }

    /**
     * Passes the four event-derived values to the online resume preview. If no "resumeRefresh"
     * event has arrived yet, it sends 0 ids and null strings.
     */
    private void goToPreview() {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("share_key", share_key);
        bundle.putInt("id", id);
        bundle.putInt("tpl_id", tpl_id);
        UIUtils.intentActivity(PreviewActivity.class, bundle);
    }

    /**
     * Without a stored token, it shows a message and opens login instead of sharing. Otherwise it
     * builds a mini program message for a WeChat chat. The type argument picks the title: 1 adds a
     * suffix to the name (online resume), and any other value uses the name as it is.
     */
    private void shoWeiWin(String share_key, String name, int tpl_id, int type, int id) {
        if (TextUtils.isEmpty(SPUtils.getString(getContext(), "token", ""))) {
            showMessage("\u8bf7\u5148\u767b\u5f55");
            UIUtils.intentActivity(LoginActivity.class, null, getActivity());
        } else {
            // The bundled share image becomes the thumbnail. The bytes and stream built just below
            // are not what is sent; thumbData comes from FileUtil.bmpToByteArray.
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_resume);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 50, os);
            byte[] bytes = os.toByteArray();
            WXMiniProgramObject mPro = new WXMiniProgramObject();
            mPro.webpageUrl = "http://www.qq.com";

            // A non-formal service build targets the test mini program, and a formal build targets
            // the release one.
            if (!BaseApplication.isFormalService) {
                mPro.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;// 正式版:0，测试版:1，体验版:2
            } else {
                mPro.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
            }
            RDZLog.e("pages/componentsB/share?key=" + share_key + "&tpl_id=" + tpl_id + "&type=" + type + "&id=" + id);
            mPro.userName = "YOUR_MINIPROGRAM_ID";
            // The query string carries everything the mini program page needs. For example, key
            // "k", tpl_id 2, type 1 and id 7 give
            // "pages/componentsB/share?key=k&tpl_id=2&type=1&id=7".
            mPro.path = "pages/componentsB/share?key=" + share_key + "&tpl_id=" + tpl_id + "&type=" + type + "&id=" + id;

            WXMediaMessage msg = new WXMediaMessage(mPro);
            if (type == 1) {
                msg.title = name + "\u7684\u7b80\u5386";
            } else {
                msg.title = name;
            }
            msg.thumbData = FileUtil.bmpToByteArray(bmp, true);  // 设置小程序缩略图

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "miniProgram";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送至聊天界面
            api.sendReq(req);
        }
    }

    /**
     * Sets up a vertical list and routes clicks by row type. Type 1 is the synthetic online resume
     * row built in getResumeAttachListResult; any other type is a server attachment.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(manager);

        adapter = new ResumeAttachAdapter(getContext());
        rcv.setAdapter(adapter);

        adapter.setOnItemClickListener(new ResumeAttachAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ResumeAttachResult.ListBean bean) {
                // The online row opens the online preview with the event fields. An attachment
                // opens the attachment preview with its own name and path.
                if (bean.getType() == 1) {
                    goToPreview();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("fileName", bean.getName());
                    bundle.putString("fileUrl", bean.getPath());
                    UIUtils.intentActivity(AttachResumePreviewActivity.class, bundle);
                }
            }

            @Override
            public void onItemMoreClick(ResumeAttachResult.ListBean bean) {
                // The more-menu differs by row type. For the online row, option 1 toggles the
                // default and option 4 shares; other options do nothing here.
                if (bean.getType() == 1) {
                    new ResumeOnlineMoreWindow.Builder(getContext())
                            .setParentView(rl_root)
                            .setIsDefault(bean.getIs_default())
                            .setListener(new ResumeOnlineMoreWindow.OnPoplistener() {
                                @Override
                                public void onItemClick(int type) {
                                    if (type == 1) {
                                        showProgressDialog();
                                        // Sends the opposite state: a row whose is_default is 1
                                        // sends 2, and any other value sends 1.
                                        cvPresenter.setResumeOnlineDefault(bean.getIs_default() == 1 ? 2 : 1);
                                    } else if (type == 4) {
                                        // VIP users (is_vip == 1) first pick a template in
                                        // ShareResumeDialog from three preview images. Other users
                                        // share at once with the template and key from the last
                                        // "resumeRefresh" event.
                                        if ((int) SPUtils.get("is_vip", 0) == 1) {
                                            List<Integer> data = new ArrayList<>();
                                            data.add(R.mipmap.model_resume1);
                                            data.add(R.mipmap.moedl_resume2);
                                            data.add(R.mipmap.moedl_resume3);
                                            new ShareResumeDialog(getContext(), data, tpl_id).setOnSelTimeClickListener(new ShareResumeDialog.OnSelTimeClickListener() {
                                                @Override
                                                public void onConfirmClick(int tpl_id) {
                                                    String share_key = "";
                                                    // The value from the dialog is raised by one before
                                                    // lookup. For example, 1 becomes 2, and the key
                                                    // whose getTpl_id is 2 is used. If nothing matches,
                                                    // share_key stays empty; if several match, the last
                                                    // one wins. The parameter tpl_id hides the field of
                                                    // the same name here.
                                                    int tpl_id2 = tpl_id + 1;
                                                    if (shareKeyBeans != null && shareKeyBeans.size() > 0) {
                                                        for (int i = 0; i < shareKeyBeans.size(); i++) {
                                                            if (tpl_id2 == shareKeyBeans.get(i).getTpl_id()) {
                                                                share_key = shareKeyBeans.get(i).getKey();
                                                            }
                                                        }
                                                    }
                                                    // The share title uses the stored userName rather
                                                    // than the name from the event.
                                                    String name = (String) SPUtils.get("userName", "");
                                                    shoWeiWin(share_key, name, tpl_id2, 1, id);
                                                }
                                            });
                                        } else {
                                            String name = (String) SPUtils.get("userName", "");
                                            shoWeiWin(share_key, name, tpl_id, 1, id);
                                        }
                                    }
                                }
                            }).build();
                } else {
                    // The attachment menu has four options: 1 toggles the default, 2 renames, 3
                    // deletes and 4 shares. Each network option shows the progress dialog, which
                    // the matching result callback hides.
                    new ResumeAttachMoreWindow.Builder(getContext())
                            .setParentView(rl_root)
                            .setIsDefault(bean.getIs_default())
                            .setListener(new ResumeAttachMoreWindow.OnPoplistener() {
                                @Override
                                public void onItemClick(int type) {
                                    if (type == 1) {
                                        showProgressDialog();
                                        cvPresenter.setAttachDefault(bean.getId(), bean.getIs_default() == 1 ? 2 : 1);
                                    } else if (type == 2) {
                                        // Kept in a field so that editAttachNameResult can hide
                                        // the dialog after a successful rename.
                                        resumeAttachRenameDialog = new ResumeAttachRenameDialog(getContext());
                                        resumeAttachRenameDialog.setContent(bean.getName());
                                        resumeAttachRenameDialog.setOnItemClickListener(new ResumeAttachRenameDialog.OnItemClickListener() {
                                            @Override
                                            public void OnOkItemClick(String name) {
                                                // Empty names are rejected locally with a message,
                                                // and the dialog stays open for another try.
                                                if (!TextUtils.isEmpty(name)) {
                                                    showProgressDialog();
                                                    cvPresenter.editAttachName(bean.getId(), name);
                                                } else {
                                                    showMessage("\u8bf7\u8f93\u5165\u6587\u4ef6\u540d\u79f0");
                                                }
                                            }

                                            @Override
                                            public void OnCancelItemClick() {
                                                resumeAttachRenameDialog.hide();
                                            }
                                        });
                                    } else if (type == 3) {
                                        showProgressDialog();
                                        // Deletes by attachment id. deleteAttachResult reports the
                                        // outcome and reloads the list on success.
                                        cvPresenter.deleteAttach(bean.getId());
                                    } else if (type == 4) {
                                        // Shares with the attachment's own key and name, tpl_id 0
                                        // and type 2, so the title is the plain file name.
                                        shoWeiWin(bean.getShare_key(), bean.getName(), 0, 2, bean.getId());
                                    }
                                }
                            }).build();

                }

            }
        });
    }


    /**
     * The presenter must be attached before any request is made. The reload hook re-requests the
     * list only when a token is stored, so a logged-out user does not trigger a request.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cvPresenter.attachView(this);
        initRecyclerView();
        setReloadInterface(() -> {
            if (!TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
                cvPresenter.getResumeAttachList();
            }
        });
    }

    /**
     * Reloads every time the fragment resumes, so changes made in other screens show up. Without a
     * token it only shows the empty view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
            cvPresenter.getResumeAttachList();
        } else {
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same logic as onResume, exposed publicly and also called for the "uploadAttach" event.
     */
    public void getDatas() {
        if (!TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
            cvPresenter.getResumeAttachList();
        } else {
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both create buttons share one path. When logged in, the cap uses the last loaded attachList,
     * so three or more attachments block the picker with a message. When logged out, it opens
     * login with isBack set to 1.
     */
    @OnClick({R.id.tv_create, R.id.tv_create2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create:
            case R.id.tv_create2:
                if (!TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
                    if (attachList != null && attachList.size() >= 3) {
                        showMessage("\u60a8\u5df2\u4e0a\u4f20\u9644\u4ef6\u8fbe\u5230\u4e09\u4efd");
                    } else {
                        showBaseFilePopwindow();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("isBack", 1);
                    UIUtils.intentActivity(LoginActivity.class, bundle, getActivity());
                }
                break;
        }
    }

    @Override
    public void getBaseInfo(BaseResult baseResult) {

    }

    /**
     * On code 1 it shows a success message and reloads so the default markers update. Any other
     * code shows the server's message.
     */
    @Override
    public void setAttachDefaultResult(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            showMessage("\u8bbe\u7f6e\u6210\u529f");
            cvPresenter.getResumeAttachList();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * On code 1 it shows a success message and reloads so the deleted row disappears. Otherwise it
     * shows the server's message.
     */
    @Override
    public void deleteAttachResult(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            showMessage("\u5220\u9664\u6210\u529f");
            cvPresenter.getResumeAttachList();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    ResumeAttachRenameDialog resumeAttachRenameDialog;

    /**
     * Hides the rename dialog only on success, so on failure the user can edit the name and try
     * again.
     */
    @Override
    public void editAttachNameResult(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            if (resumeAttachRenameDialog != null) {
                resumeAttachRenameDialog.hide();
            }
            showMessage("\u8bbe\u7f6e\u6210\u529f");
            cvPresenter.getResumeAttachList();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Rebuilds the rows from scratch on each success. The online row is added only when the resume
     * exists and perfect is 1; its is_default becomes 1 when down_type is 1 and 2 otherwise.
     * Attachments follow in server order. When the result is empty, the empty view is shown
     * instead of updating the adapter.
     */
    @Override
    public void getResumeAttachListResult(ResumeAttachResult response) {
        if (response.getCode() == 1) {
            setPageState(PageState.NORMAL);
            list = new ArrayList<>();
            if (response.getData().getResume() != null) {
                if (response.getData().getResume().getPerfect() == 1) {
                    shareKeyBeans = response.getData().getResume().getShare_keys();
                    ResumeAttachResult.ListBean bean = new ResumeAttachResult.ListBean();
                    bean.setName("\u5728\u7ebf\u7b80\u5386");
                    bean.setUpdate_time(response.getData().getResume().getUpdate_time());
                    bean.setImg(response.getData().getResume().getAvatar());
                    bean.setIs_default(response.getData().getResume().getDown_type() == 1 ? 1 : 2);
                    bean.setType(1);
                    list.add(bean);
                }
            }
            // Keeps the raw attachment list separately, because the three-file cap must ignore the
            // synthetic online row.
            attachList = response.getData().list;
            if (response.getData().getList() != null) {
                list.addAll(response.getData().getList());
            }

            if (list != null && list.size() != 0) {
                adapter.updateListView(list);
                ll_empty.setVisibility(View.GONE);
            } else {
                ll_empty.setVisibility(View.VISIBLE);
            }
        } else {
            // A non-success code switches the page to its error state, where the reload hook set
            // in onActivityCreated can retry.
            setPageState(PageState.ERROR);
            showMessage(response.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreate. Detaching stops presenter
        // callbacks from reaching this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        cvPresenter.detachView();
    }

    /**
     * On API 23 and above without read-storage permission, it first shows an explanation dialog.
     * OK requests the permission with FILE_CODE2, and Cancel shows a toast. With the permission,
     * or below API 23 where permissions are granted at install, it opens the picker directly.
     */
    public void showBaseFilePopwindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查读取存储权限是否已授权
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                //弹出对话框提示用户授权
                PermissionDialog permissionDialog = new PermissionDialog(getContext());
                permissionDialog.setTitle("\u60f3\u8981\u8bbf\u95ee\u60a8\u7684\u6587\u4ef6\u76ee\u5f55");
                permissionDialog.setContent("\u7528\u4e8e\u4e0a\u4f20\u6587\u4ef6\u3002\u4e3a\u5b9e\u73b0\u4e0a\u8ff0\u529f\u80fd\uff0c\u5c06\u6536\u96c6\u60a8\u5728\u4e0a\u8ff0\u573a\u666f\u4e2d\u7684\u6587\u4ef6\u3002\u82e5\u60a8\u62d2\u7edd\uff0c\u5c06\u5f71\u54cd\u4e0a\u8ff0\u529f\u80fd\u7684\u4f7f\u7528\uff0c\u4f46\u4e0d\u4f1a\u5f71\u54cd\u57fa\u672c\u529f\u80fd\u4f7f\u7528\u3002");
                permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                FILE_CODE2);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(getContext(), getActivity().getResources().getString(R.string.permisson_no_camer)).show();
                    }
                });
            } else {
                chooseFiles();
            }

        }else {
            chooseFiles();
        }


    }

    /**
     * Request code that onActivityResult matches for the file picker result.
     */
    public static int REQUEST_FILE = 11015;

    /**
     * Opens the system content picker limited to openable PDF documents, with multiple selection
     * turned off.
     */
    protected void chooseFiles() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        startActivityForResult(intent, REQUEST_FILE);
    }

    /**
     * Handles only FILE_CODE2. An empty grantResults array, as with an interrupted request, is
     * ignored. A grant opens the picker, and a denial shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == FILE_CODE2) {
            if (grantResults != null && grantResults.length != 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chooseFiles();
                } else {
                    ToastUtil.getInstance(getContext(), getActivity().getResources().getString(R.string.permisson_no_camer)).show();
                }
            }
        }
    }

    protected List<LocalMedia> selectTemp = new ArrayList<>();

    /**
     * A null intent or a result other than RESULT_OK is dropped. Both result shapes are handled:
     * ClipData for multiple items and getData for a single one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_FILE && requestCode == REQUEST_FILE) {
                selectTemp.clear();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        Uri fileUri = clipData.getItemAt(i).getUri();
                        String path = FilesUtils.getFilePathForN(getContext(), fileUri);
                        // Each URI is turned into a file path, and only paths ending in "pdf" or
                        // "PDF" are accepted, so a mixed-case ending such as ".Pdf" is rejected.
                        // Each rejected item shows a message, and the loop goes on to the next
                        // item.
                        if (!TextUtils.isEmpty(path) && (path.endsWith("pdf") || path.endsWith("PDF"))) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setCompressPath(path);
                            selectTemp.add(localMedia);
                        } else {
                            showMessage("\u8bf7\u4e0a\u4f20pdf\u6587\u4ef6");
                        }

                    }
                } else {
                    Uri fileUri = data.getData();
                    String path = FilesUtils.getFilePathForN(getContext(), fileUri);
                    if (!TextUtils.isEmpty(path) && (path.endsWith("pdf") || path.endsWith("PDF"))) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCompressPath(path);
                        selectTemp.add(localMedia);
                    } else {
                        showMessage("\u8bf7\u4e0a\u4f20pdf\u6587\u4ef6");
                    }
                }

                // The new picks and the existing attachments together may not exceed three, and if
                // they do the whole batch is dropped. For example, 2 existing plus 2 picked makes
                // 4, which shows a message and uploads nothing; 2 plus 1 makes 3, which goes
                // ahead.
                int tempSize = selectTemp.size();
                if (attachList != null) {
                    tempSize += attachList.size();
                }

                if (tempSize > 3) {
                    showMessage("\u6700\u591a\u53ea\u80fd\u4e0a\u4f203\u4e2a\u6587\u4ef6");
                    return;
                }

                // LocalMedia serves only to carry each path, and each path becomes a File for the
                // upload.
                ArrayList<File> files = new ArrayList<>();
                for (int h = 0; h < selectTemp.size(); h++) {
                    files.add(new File(selectTemp.get(h).getCompressPath()));
                }

                uploadEditImg(files);
            }
        }
    }

    /**
     * Returns before showing any dialog when nothing valid was picked, for example when every file
     * was rejected as non-PDF. Otherwise it signs a sorted map holding a millisecond timestamp and
     * sends the MD5 of that signature with the files to createAttach.
     */
    private void uploadEditImg(final ArrayList<File> upFiles) {
        if (upFiles.size() == 0) {
            return;
        }
        showProgressDialog();
        final TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String secret = SignUtil.getSign(treeMap);
        String url = Constant.BASEURL + "user/resume/createAttach";
        OkHttp3Util.upLoadFilesForAttach(1, url, treeMap, "", MD5Utils.getStringMD5(secret), upFiles, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int responseCode, String result) {
                hideProgressDialog();
                // Only the HTTP status is checked. A 200 reloads the list and any other status
                // shows a failure toast; the progress dialog is hidden in both cases.
                if (responseCode == 200) {
                    cvPresenter.getResumeAttachList();
                } else {
                    ToastUtil.getInstance(getContext(), "\u7b80\u4ecb\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5").show();
                }
            }
        });

    }

    /**
     * Callback type that a host can store and read back through the accessors below.
     */
    public interface OnLineClickListener {
        void onClick();
    }

    public OnLineClickListener onLineClickListener;

    public OnLineClickListener getOnLineClickListener() {
        return onLineClickListener;
    }

    public void setOnLineClickListener(OnLineClickListener onLineClickListener) {
        this.onLineClickListener = onLineClickListener;
    }
}
