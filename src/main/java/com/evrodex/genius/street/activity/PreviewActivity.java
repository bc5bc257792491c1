/*
 * Previews a resume as a PDF, lets the user open or share that file, and offers a change of
 * template. onCreate reads name, id and tpl_id from the intent, injects CVPresenter, attaches
 * itself as its view and asks it to export via expordTel. The presenter answers through
 * printResult with a file path, which is kept in cachePath and rendered by showFile in the
 * PDFView. Choosing a template sets tpl_id and calls changeTpl; on success changeTplResult exports
 * again, so the preview reloads with the new template. The other CVView callbacks do nothing here.
 */
package com.evrodex.genius.street.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.evrodex.genius.street.dialog.ChangeResumeDialog;
import com.evrodex.genius.street.model.MyResumeResult;
import com.evrodex.genius.street.presenter.CVPresenter;
import com.evrodex.genius.street.pview.CVView;
import com.evrodex.genius.street.utils.OpenFileUtil;
import com.evrodex.genius.street.utils.SPUtils;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PreviewActivity extends BaseActivity implements CVView, OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    /**
     * Path of the exported PDF as delivered to printResult; it stays null until then, and sharing
     * checks it first.
     */
    private String cachePath = null;

    @Inject
    CVPresenter cvPresenter;

    @BindView(R.id.ll_return)
    LinearLayout ll_return;

    @BindView(R.id.ll_print)
    LinearLayout ll_print;

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;


    @BindView(R.id.pdfView)
    PDFView pdfView;

    @BindView(R.id.rl_pdf)
    RelativeLayout rl_pdf;

    @BindView(R.id.tv_pdf)
    TextView tv_pdf;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    private String name;
    private int id;
    private int is_vip;
    private int vip_refund;

    /**
     * Template numbers start at 1, while dialog positions start at 0; 1 is also the default when
     * the intent has no tpl_id.
     */
    private int tpl_id = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        ButterKnife.bind(this);


        // The component must exist before inject runs, and inject must come before attachView,
        // because cvPresenter is null until injection.
        BaseApplication.getInstance().createActivityComponent(this);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        cvPresenter.attachView(this);

        name = getIntent().getStringExtra("name");
        id = getIntent().getIntExtra("id", 0);

        tpl_id = getIntent().getIntExtra("tpl_id", 1);


        tv_page_name.setText("预览简历");
        ll_progress.setVisibility(View.VISIBLE);

        rl_pdf.setVisibility(View.VISIBLE);
        tv_pdf.setVisibility(View.GONE);
        ll_print.setVisibility(View.VISIBLE);

        is_vip = (int) SPUtils.get("is_vip", 0);
        vip_refund = (int) SPUtils.get("vip_refund", 0);


        // The bottom bar shows only for a VIP without the refund flag: is_vip 1 and vip_refund 0
        // shows it, while is_vip 0, or vip_refund 1, hides it.
        if (is_vip==0||vip_refund == 1) {
            ll_bottom.setVisibility(View.GONE);
        }else {
            ll_bottom.setVisibility(View.VISIBLE);
        }



        // The progress dialog stays up until printResult hides it.
        showProgressDialog();
        cvPresenter.expordTel(this, name, id, 1,"" + tpl_id);
    }

    public void showFile() {
        ll_progress.setVisibility(View.GONE);
        if (pdfView != null) {
            Log.i("TAG", "pdf文件下载成功:" + cachePath);
            rl_pdf.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.VISIBLE);
            // Page changes go to onPageChanged, the finished load goes to loadComplete, and
            // failures on single pages go to onPageError; FitPolicy.BOTH fits each page within
            // both the width and the height.
            pdfView.fromFile(new File(cachePath))
                    .onPageChange(this)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .scrollHandle(null)
                    .spacing(10)
                    .onPageError(this).pageFitPolicy(FitPolicy.BOTH).
                    load();
        }
    }


    @OnClick({R.id.ll_return, R.id.ll_print, R.id.tv_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_print:
                // Sharing works only once an export has delivered a non-empty path.
                if (!TextUtils.isEmpty(cachePath)) {
                    OpenFileUtil.openFileByPath(PreviewActivity.this, cachePath, true);
                } else {
                    showMessage("分享失败！");
                }
                break;
            case R.id.tv_bottom:

                List<Integer> listData = new ArrayList<>();

                listData.add(R.mipmap.model_resume1);
                listData.add(R.mipmap.moedl_resume2);
                listData.add(R.mipmap.moedl_resume3);

                ChangeResumeDialog dialog = new ChangeResumeDialog(this, listData, tpl_id);
                dialog.setOnSelTimeClickListener(new ChangeResumeDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(int pos) {
                        // Turns the 0-based dialog position into a template number, so position 2
                        // gives tpl_id 3, matching the third preview image.
                        tpl_id = pos+1;

                        cvPresenter.changeTpl(tpl_id);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // page is 0-based, so the first of five pages shows as 1 / 5.
        setTitle(String.format("%s %s / %s", ":pdf :", page + 1, pageCount));
    }

    @Override
    public void loadComplete(int nbPages) {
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
     * Walks the bookmark tree depth first and logs every entry, with one more dash per level:
     * top-level entries get "-" and their children "--".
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
        Log.i("TAG", "加载pdf失败： " + page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void getDeleteEducationExperience(BaseResult baseResult) {

    }

    @Override
    public void getWorkEducationExperience(BaseResult baseResult) {

    }

    @Override
    public void getBaseInfo(BaseResult baseResult) {

    }

    @Override
    public void getUserResumeResult(MyResumeResult userResumeResult) {

    }

    @Override
    public void changeTplResult(BaseResult baseResult) {
        hideProgressDialog();
        // Code 1 means the template changed, so the export runs again with the new tpl_id and its
        // result comes back through printResult.
        if (baseResult.getCode() == 1) {
            cvPresenter.expordTel(this, name, id, 1,"" + tpl_id);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void printResult(String result) {
        // The view updates below are posted to the UI thread, since the thread the presenter calls
        // this on is not fixed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                hideProgressDialog();
                cachePath = result;
                // An empty or null path shows a failure message and leaves the current preview as
                // it is.
                if (!TextUtils.isEmpty(cachePath)) {
                    showFile();
                } else {
                    showMessage("请求失败！");
                }
            }
        });

    }
}
