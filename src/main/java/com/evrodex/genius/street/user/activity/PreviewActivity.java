/*
 * Shows a résumé as a PDF and lets the user share it or switch its template. onCreate reads name,
 * share_key, id and tpl_id from the intent and asks CVPresenter.expordTel for the file. The
 * presenter answers through printResult, which stores the returned path in cachePath and hands it
 * to showFile for pdfView. Confirming a template in ChangeResumeDialog calls changeTpl; on
 * success, changeTplResult commits the choice and requests the file again, so the same
 * fetch-and-show path runs. The share button builds a mini-program message from share_key, tpl_id
 * and id and sends it through the WX API.
 */
package com.evrodex.genius.street.user.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.dialog.ChangeResumeDialog;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.presenter.CVPresenter;
import com.evrodex.genius.street.user.pview.CVView;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.shockwave.pdfium.PdfDocument;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements CVView so the presenter can call back, and the three PDF listener interfaces so
 * pdfView reports page, load and error events here.
 */
public class PreviewActivity extends BaseActivity implements CVView, OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    @Inject
    CVPresenter cvPresenter;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.rl_pdf)
    RelativeLayout rl_pdf;
    @BindView(R.id.tv_pdf)
    TextView tv_pdf;
    @BindView(R.id.iv_report)
    ImageView iv_report;
    @BindView(R.id.iv_print)
    ImageView iv_print;
    @BindView(R.id.ll_print)
    LinearLayout ll_print;
    /**
     * Local path of the PDF last returned by printResult; it stays null until the first result
     * arrives.
     */
    private String cachePath = null;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    private IWXAPI api;
    private int is_vip;
    private String name;
    private int id;
    private String share_key;
    /**
     * Template currently shown; it is 1 when the intent carries no tpl_id.
     */
    private int tpl_id = 1;
    /**
     * Template picked in the dialog but not yet accepted; changeTplResult copies it into tpl_id
     * only on success.
     */
    private int pending_tpl_id = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ButterKnife.bind(this);
        BaseApplication.getInstance().createActivityComponent(this);
        // Injection and attachView must happen before the expordTel call at the end of onCreate,
        // which needs the presenter with its view attached.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        cvPresenter.attachView(this);
        name = getIntent().getStringExtra("name");
        share_key = getIntent().getStringExtra("share_key");
        id = getIntent().getIntExtra("id", 0);
        id = getIntent().getIntExtra("id", 0);
        tpl_id = getIntent().getIntExtra("tpl_id", 1);
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_app_id));
        tv_page_name.setText("预览简历");
        ll_progress.setVisibility(View.VISIBLE);
        rl_pdf.setVisibility(View.VISIBLE);
        tv_pdf.setVisibility(View.GONE);
        ll_print.setVisibility(View.VISIBLE);
        iv_report.setVisibility(View.GONE);
        iv_print.setImageResource(R.mipmap.icon_share);
        // is_vip comes from stored preferences. 0, which is also the default when nothing is
        // stored, hides ll_bottom; any other value shows it.
        is_vip = (int) SPUtils.get("is_vip", 0);
        if (is_vip == 0) {
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_bottom.setVisibility(View.VISIBLE);
        }
        // The dialog is hidden again in printResult when the presenter reports back.
        showProgressDialog();
        // Passes name, id, the constant 1 and tpl_id as a string; the file path comes back through
        // printResult.
        cvPresenter.expordTel(this, name, id, 1, tpl_id + "");
    }

    /**
     * Relies on cachePath holding a non-empty path, which printResult checks before calling this.
     */
    public void showFile() {
        ll_progress.setVisibility(View.GONE);
        if (pdfView != null) {
            Log.i("TAG", "pdf文件下载成功:" + cachePath);
            rl_pdf.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.VISIBLE);
            // The activity registers itself for page changes, load completion and page errors;
            // FitPolicy.BOTH fits each page to both width and height, and no scroll handle is
            // shown.
            pdfView.fromFile(new File(cachePath))
                    .onPageChange(this)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .scrollHandle(null)
                    .spacing(10) // in dp
                    .onPageError(this)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .load();
        }
    }

    private void shoWeiWin() {
        // Sharing needs a stored login token; without one, the user is sent to LoginActivity and
        // nothing is sent.
        if (TextUtils.isEmpty(SPUtils.getString(this, "token", ""))) {
            showMessage("请先登录");
            UIUtils.intentActivity(LoginActivity.class, null, this);
            return;
        }
        // The bundled share image becomes the message thumbnail through FileUtil.bmpToByteArray.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_resume);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 50, baos);
        baos.toByteArray();
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
//        小程序版本：0：正式版   1：开发版  2:体验版
        if (!BaseApplication.isFormalService)
            miniProgram.miniprogramType = 1;
        else
            miniProgram.miniprogramType = 0;
        RDZLog.e("share_info", "key=" + share_key + "&tpl_id=" + tpl_id + "&type=1&id=" + id);
        miniProgram.userName = "gh_xxxxxxxxxxxx"; // 小程序原始id
        // The path carries share_key, the current tpl_id, type=1 and id as query parameters; for
        // example, key abc, tpl_id 2 and id 7 give
        // pages/componentsB/share?key=abc&tpl_id=2&type=1&id=7.
        miniProgram.path = "pages/componentsB/share?key=" + share_key + "&tpl_id=" + tpl_id + "&type=1&id=" + id; // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = name + "的简历";
        msg.thumbData = FileUtil.bmpToByteArray(bmp, true);  // 设置缩略图


        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 可选择发送到会话 (WXSceneSession) 或者朋友圈 (WXSceneTimeline)
        api.sendReq(req);
    }

    @OnClick({R.id.ll_return, R.id.ll_print, R.id.tv_bottom})
    public void onClick(View v) {
        // One handler serves three ids, and the case is chosen by the clicked view's id.
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_print:
                shoWeiWin();
                break;
            case R.id.tv_bottom:
                // The order of these images matters, because the dialog position is turned into a
                // template id below.
                List<Integer> list = new ArrayList<>();
                list.add(R.mipmap.model_resume1);
                list.add(R.mipmap.moedl_resume2);
                list.add(R.mipmap.moedl_resume3);
                // The dialog is given the current tpl_id along with the images.
                ChangeResumeDialog changeResumeDialog = new ChangeResumeDialog(PreviewActivity.this, list, tpl_id);
                changeResumeDialog.setOnSelTimeClickListener(new ChangeResumeDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(int pos) {
                        // Example: dialog position 0 gives template 1. The three images listed
                        // give ids 1 to 3. tpl_id changes only after the server accepts the
                        // template.
                        pending_tpl_id = pos + 1;
                        cvPresenter.changeTpl(pending_tpl_id);
                    }


                });
                break;
        }
    }


    /**
     * CVView callbacks that this screen does not use are left empty.
     */
    @Override
    public void getUserResumeResult(MyResumeResult result) {

    }

    @Override
    public void getBaseInfo(BaseResult baseResult) {

    }

    @Override
    public void getDeleteEducationExperience(BaseResult baseResult) {

    }

    @Override
    public void getWorkEducationExperience(BaseResult baseResult) {

    }


    @Override
    public void onPageChanged(int page, int pageCount) {
        // page is zero-based, so the first page of a five-page file gives 1 / 5.
        setTitle(String.format("%s %s / %s", ":pdf :", page + 1, pageCount));
    }

    @Override
    public void loadComplete(int nbPages) {
        // Runs after pdfView has opened the document; it only logs the metadata and the bookmark
        // tree.
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        Log.i("TAG", "title = " + meta.getTitle());
        Log.i("TAG", "author = " + meta.getAuthor());
        Log.i("TAG", "subject = " + meta.getSubject());
        Log.i("TAG", "keywords = " + meta.getKeywords());
        Log.i("TAG", "creator = " + meta.getCreator());
        Log.i("TAG", "producer = " + meta.getProducer());
        Log.i("TAG", "creationDate = " + meta.getCreationDate());
        Log.i("TAG", "modDate = " + meta.getModDate());

        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }

    /**
     * Walks the bookmarks depth first and adds one dash per level, so a top-level entry logs with
     * "-" and its child with "--"; an empty list logs nothing.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.i("TAG", String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onPageError(int page, Throwable t) {
        // Only logs the failing page index; no message is shown to the user.
        Log.i("TAG", "加载pdf失败： " + page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void changeTplResult(BaseResult result) {
        hideProgressDialog();
        // Code 1 is the success value checked here. On success, tpl_id takes the pending value and
        // the PDF is requested again for it. Any other code leaves tpl_id unchanged and shows the
        // server's message.
        if (result.getCode() == 1) {
            tpl_id = pending_tpl_id;
            cvPresenter.expordTel(this, name, id, 1, tpl_id + "");
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void printResult(final String result) {
        // Runs on the UI thread because the presenter may call back from another thread and this
        // code touches views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                cachePath = result;
                // A null or empty path counts as failure, so showFile never receives an empty
                // path.
                if (!TextUtils.isEmpty(cachePath)) {
                    showFile();
                } else {
                    showMessage("请求失败！");
                }
            }
        });
    }

}
