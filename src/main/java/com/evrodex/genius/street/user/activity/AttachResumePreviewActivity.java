/*
 * Previews a remote attachment whose URL and display name arrive as intent extras. PDF URLs are
 * downloaded with OkHttp into the app's external files folder and drawn with PDFView. Image, audio
 * and video URLs, and office documents through an online viewer page, are shown in a WebView. Any
 * other type is downloaded and then handed to the system share sheet. Downloads run on an OkHttp
 * worker thread and report back through handler: message 1 means failure, 2 means success, and
 * saveFile sets cachePath before sending 2. Storage permission is asked for before the first
 * download, and the permission callback starts the download.
 */
package com.evrodex.genius.street.user.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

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
import com.evrodex.genius.street.user.dialog.PermissionDialog;
import com.evrodex.genius.street.utils.FileUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.ToastUtil;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述：附件预览界面
 */
public class AttachResumePreviewActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    //文件名称
    private String fileName;
    //文件地址
    private String fileUrl;
    /**
     * True only when the URL ends in .pdf or .PDF; showFile draws nothing unless it is set.
     */
    private boolean isPDF;
    private static final String[] BASIC_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    private static final int BASIC_PERMISSION_REQUEST_CODE = 1750;
    private static final int GET_INTERNAL_STORAGE_SETTINGS = 0x11;
    /**
     * Absolute path of the downloaded file, set by saveFile just before message 2 is sent, then
     * read by showFile or the share path.
     */
    private String cachePath = null;
    /**
     * Name the download is saved under: the display name if it contains a dot, otherwise the URL's
     * last path segment.
     */
    private String file_name = null;
    //下载类型
    private int downloadType = 0;
    /**
     * Cleared when the type can be neither drawn nor shown in the WebView; on message 2 the file
     * is then shared and the page closes instead of being displayed.
     */
    public boolean isAble = true;

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.rl_pdf)
    RelativeLayout rl_pdf;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_unAble)
    LinearLayout ll_unAble;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attach_resume_preview);
        ButterKnife.bind(this);
        BaseApplication.getInstance().createActivityComponent(this);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Either extra may be absent; an empty or null fileUrl skips all loading below and leaves
        // the progress layout visible.
        fileName = getIntent().getStringExtra("fileName");
        fileUrl = getIntent().getStringExtra("fileUrl");
        tv_page_name.setText(fileName);
        ll_progress.setVisibility(View.VISIBLE);
        ll_unAble.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(fileUrl)) {
            // The test is case-sensitive with only two spellings, so a URL ending in .Pdf falls to
            // the WebView branch and, unless fileName has a media type, to the download-and-share
            // path.
            if (fileUrl.endsWith(".pdf") || fileUrl.endsWith(".PDF")) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                }
                webView.setVisibility(View.GONE);
                rl_pdf.setVisibility(View.VISIBLE);
                isPDF = true;
                // The download starts 700 ms later on the main thread through handler.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        download();
                    }
                }, 700);
            } else {
                ll_progress.setVisibility(View.GONE);
                initWebView();
                webView.setVisibility(View.VISIBLE);
                rl_pdf.setVisibility(View.GONE);
                isPDF = false;
                // The media check uses the display name, not the URL, so the type comes from
                // fileName's extension via FileUtils.
                if ("img".equals(FileUtils.getFileType(fileName)) || "audio".equals(FileUtils.getFileType(fileName))
                        || "video".equals(FileUtils.getFileType(fileName))) {
                    webView.loadUrl(fileUrl);
                } else {
                    if (openEnable(fileUrl)) {
                        try {
                            // Office formats open in an online viewer page that fetches the
                            // document itself; the URL is percent-encoded in UTF-8 so its own
                            // query characters stay inside one src value.
                            String loadUrl = "https://view.officeapps.live.com/op/embed.aspx?src="
                                    + URLEncoder.encode(fileUrl, StandardCharsets.UTF_8.toString());
                            webView.loadUrl(loadUrl);
                        } catch (Exception e) {
                            // URLEncoder throws only for an unknown charset name, and every Java
                            // runtime supports UTF-8, so this branch is not expected to run.
                            throw new RuntimeException(e);
                        }
                    } else {
                        // Unsupported types are still downloaded so that message 2 can hand the
                        // file to the share sheet.
                        isAble = false;
                        ll_unAble.setVisibility(View.VISIBLE);
                        showProgressDialog();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                download();
                            }
                        }, 700);
                    }
                }
            }
        }
    }

    /**
     * 配置并初始化WebView，处理页面加载逻辑
     */
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        //允许url缩放
        settings.setSupportZoom(true);
        //允许访问系统文件
        settings.setAllowFileAccess(true);
        //设置是否支持JavaScript
        settings.setJavaScriptEnabled(true);
        // 指定混合内容的兼容级别
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //选择开启应用程序缓存
        settings.setAppCacheEnabled(true);
        // 允许宽视图端口
        settings.setUseWideViewPort(true);
        // 允许页面加载概述模式
        settings.setLoadWithOverviewMode(true);
        // 允许页面打开缩放控件
        settings.setBuiltInZoomControls(true);
        // 禁止显示缩放按钮
        settings.setDisplayZoomControls(false);
        // 允许在WebView中进行内容访问
        settings.setAllowContentAccess(true);
        // 禁止文件URL中的脚本访问其他文件URL
        settings.setAllowFileAccessFromFileURLs(false);
        // 禁止文件URL中的脚本进行跨域通用访问
        settings.setAllowUniversalAccessFromFileURLs(false);
        // 设置默认的缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置是否支持通过脚本自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置是否开启DOM存储支持
        settings.setDomStorageEnabled(true);
        // 设置是否开启数据库存储支持
        settings.setDatabaseEnabled(true);
        // 设置WebView中的默认Chrome客户端（默认行为）
        webView.setWebChromeClient(new WebChromeClient());
        // 设置WebView的客户端，处理页面加载等事件
        webView.setWebViewClient(new WebViewClient() {
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            // Every navigation, link taps included, loads in this same WebView; returning true
            // keeps the system from opening another app for it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                RDZLog.i("加载地址：" + url);
                view.loadUrl(url); // 在当前WebView中加载URL
                return true; // 消耗此事件
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                RDZLog.i("onPageFinished：" + url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                RDZLog.i("加载地址错误：" + error.toString());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时停止加载
                RDZLog.i("onReceivedSslError：" + error.toString());
                handler.cancel();
            }
        });
    }

    public String getSuffix(String fileUrl) {
        String suffix = "";
        if (!TextUtils.isEmpty(fileUrl)) {
            String[] s = fileUrl.split("\\.");
            suffix = s[s.length - 1];
        }
        return suffix;
    }

    /**
     * Lower-cases the suffix with a fixed locale and accepts only six office-document extensions;
     * a query after the extension, as in "x.docx?v=1", yields "docx?v=1" and is rejected.
     */
    public boolean openEnable(String fileUrl) {
        String suffix = getSuffix(fileUrl).toLowerCase(Locale.ROOT);
        return "doc".equals(suffix) || "docx".equals(suffix) || "xlsx".equals(suffix) || "xls".equals(suffix) || "ppt".equals(suffix)
                || "pptx".equals(suffix);
    }

    /**
     * Only the write permission is checked. If it is missing, a PermissionDialog is built whose OK
     * button requests both storage permissions, with the answer arriving in
     * onRequestPermissionsResult; Cancel only shows a toast and downloads nothing.
     */
    private void download() {
        if (ActivityCompat.checkSelfPermission(AttachResumePreviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //询问权限
            final PermissionDialog dialog = new PermissionDialog(AttachResumePreviewActivity.this);
            dialog.setTitle(getResources().getString(R.string.permisson_title_file));
            dialog.setContent(getResources().getString(R.string.permisson_content_save_file3));
            dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    //同意
                    ActivityCompat.requestPermissions(AttachResumePreviewActivity.this, BASIC_PERMISSIONS, BASIC_PERMISSION_REQUEST_CODE);
                }

                @Override
                public void OnCancelItemClick() {
                    //不同意
                    ToastUtil.getInstance(AttachResumePreviewActivity.this, "请检查读取存储权限是否开启！");
                }
            });
        } else {
            downFile(fileUrl);
        }
    }

    private void downFile(String url) {
        showProgressDialog();
        //获取文件名
        if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
            file_name = fileName;
        } else {
            file_name = url.substring(url.lastIndexOf("/") + 1);
        }
        // A new client is built per call, and its callbacks run on OkHttp's worker thread, so
        // results reach the UI only as handler messages.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        Call call = okHttpClient.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status is reported as message 1, which closes the page.
                if (!response.isSuccessful()) {
                    response.close();
                    handler.sendEmptyMessage(1);
                    return;
                }
                try {
                    InputStream inputStream = response.body().byteStream();
                    // On success, saveFile closes the stream and sends message 2 itself; an
                    // IOException while writing becomes message 1.
                    AttachResumePreviewActivity.this.saveFile(inputStream);
                } catch (IOException e) {
                    response.close();
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with a non-null Intent, RESULT_OK and the settings request code restarts
        // the download, and only for URLs starting with "http".
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == GET_INTERNAL_STORAGE_SETTINGS) {
            if (!TextUtils.isEmpty(fileUrl) && fileUrl.startsWith("http")) {
                downFile(fileUrl);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is not read, so a download is attempted after any answer to this request.
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            if (!TextUtils.isEmpty(fileUrl) && fileUrl.startsWith("http")) {
                downFile(fileUrl);
            }
        }
    }

    //保存文件
    private void saveFile(InputStream is) throws IOException {
        // Files go to a fixed subfolder of the app-specific external files directory; mkdir
        // creates only that last level.
        File file = new File(getExternalFilesDir(null).getPath() + "/示例办公");
        if (!file.exists()) {
            file.mkdir();
        }
        File myfile = new File(file + "/" + file_name);
        // The canonical target must lie inside that folder. A name such as "../x.pdf" resolves
        // outside it, so the stream is closed and message 1 is sent.
        if (!myfile.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
            is.close();
            handler.sendEmptyMessage(1);
            return;
        }
        // An existing file with the same name is overwritten, because FileOutputStream truncates
        // it on open.
        if (!myfile.exists()) {
            myfile.createNewFile();
        }
        FileOutputStream fileOutputStream = new FileOutputStream(myfile);
        try {
            // Copies in 4 KB chunks until read returns -1. Both streams are closed even if a read
            // or write throws, and that exception reaches downFile's catch.
            byte[] buf = new byte[1024 * 4];
            int len = -1;
            while ((len = is.read(buf)) != -1) {
                fileOutputStream.write(buf, 0, len);
            }
            fileOutputStream.flush();
        } finally {
            is.close();
            fileOutputStream.close();
        }
        // cachePath must be set before message 2, because the handler reads it on the main thread.
        cachePath = myfile.getAbsolutePath();
        handler.sendEmptyMessage(2);
    }

    //分享本地已下载好的文件
    public static void openFileByPath(Context context, String filePath, boolean iswx) {
        // The same empty VM policy as in onCreate; the file Uri branch below relies on it from
        // Android N up to Q.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Above Android Q the file is exposed through a FileProvider whose authority is the
        // package name plus ".fileprovider"; otherwise a plain file Uri is sent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 读取权限
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION); // 写入权限
        if ("img".equals(FileUtils.getFileType(filePath))) {
            intent.setType("image/*");
        } else {
            intent.setType("*/*");
        }
        // With iswx set, the send is aimed at one fixed external package and activity instead of
        // any app that accepts it.
        if (iswx) {
            // 调用微信原生接口
            intent.setPackage("com.tencent.mm");
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        }

        Intent chooserIntent = Intent.createChooser(intent, "分享文件");
        // 检查是否有应用处理该 Intent
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(chooserIntent);
        } else {
            // 如果没有应用可以处理分享，提示用户
            Toast.makeText(context, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    //显示文件
    public void showFile() {
        ll_progress.setVisibility(View.GONE);
        // Draws only PDFs; cachePath must already point to the downloaded file.
        if (isPDF && pdfView != null) {
            Log.i("TAG", "pdf文件下载成功:" + cachePath);
            webView.setVisibility(View.GONE);
            rl_pdf.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.VISIBLE);
            // Page changes, load completion and page errors come back to this activity's listener
            // methods.
            pdfView.fromFile(new File(cachePath))
                    .onPageChange(this)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .scrollHandle(null)
                    .spacing(10)
                    .onPageError(this)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .load();
        }
    }

    /**
     * Built on the main thread while the activity is constructed, so messages sent from the OkHttp
     * worker are handled there. Every message first hides the progress dialog; 1 means failure and
     * closes the page, 2 means the file has been saved.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideProgressDialog();
            switch (msg.what) {
                case 1:
                    ll_unAble.setVisibility(View.GONE);
                    ToastUtil.Show(AttachResumePreviewActivity.this, "加载文件失败，请重试！", ToastUtil.Type.ERROR).show();
                    finish();
                    break;
                case 2:
                    //下载完成后
                    if (isAble) {
                        //支持查看的文件
                        hideProgressDialog();
                        // A downloadType of 1 shares the file instead of displaying it.
                        if (downloadType == 1) {
                            AttachResumePreviewActivity.openFileByPath(AttachResumePreviewActivity.this, cachePath, true);
                        } else {
                            //打开PDF文件等
                            showFile();
                        }
                    } else {
                        //不支持查看的文件
                        ll_unAble.setVisibility(View.GONE);
                        hideProgressDialog();
                        // Unsupported types are shared through the fixed target, and then the
                        // preview page closes.
                        AttachResumePreviewActivity.openFileByPath(AttachResumePreviewActivity.this, cachePath, true);
                        finish();
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // PDFView pages are zero-based, so page 0 of 5 shows ":pdf : 1 / 5".
        setTitle(String.format("%s %s / %s", ":pdf :", (page + 1), pageCount));
    }

    @Override
    public void loadComplete(int nbPages) {
        // Only logs the document's metadata and outline; nothing is shown to the user.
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
     * Depth-first walk in which each nesting level adds one dash, e.g. a chapter logs "- Intro, p
     * 0" and its child logs "-- Scope, p 1".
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
        // Only logs the index of the failing page.
        Log.i("TAG", "加载pdf失败： " + page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
