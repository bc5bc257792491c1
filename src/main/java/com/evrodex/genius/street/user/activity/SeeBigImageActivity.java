/*
 * Shows a full-screen viewer for a list of image URLs or file paths, or a single PDF when the
 * first entry ends in .pdf, and lets the user save or share what is shown. Images are paged in a
 * ViewPager. A PDF is first fetched into app storage and then opened in a PDFView. Fetching runs
 * through downImages, which reads a local path directly or downloads an http entry with OkHttp.
 * The result goes to saveImg or savePdf. These report back through handler message codes 0 to 3,
 * and the handler updates the UI on the main thread. A missing storage permission is requested
 * through a dialog and then the settings page. Each path retries the fetch through
 * onRequestPermissionsResult or onActivityResult once the permission is granted.
 */
package com.evrodex.genius.street.user.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.user.dialog.PermissionDialog;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.widget.HackyViewPager;
import com.luck.picture.lib.photoview.PhotoView;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements the three PDFView callbacks so the viewer reports page changes, load completion and
 * page errors back to this activity.
 */
public class SeeBigImageActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    private ViewPager viewPager;
    private LinearLayout ll_down, ll_progress, ll_return2;
    private TextView tv_count, tv_share, tv_title;
    private int position;            // 初始角标
    private List<String> list;
    /**
     * Intent extra key under which the caller passes a string ArrayList; entries are either http
     * addresses or local file paths.
     */
    public static final String URLS = "image_urls";
    /**
     * Last image written by saveImg; handler case 0 reads it to tell the media scanner about the
     * new picture.
     */
    private File file;
    /**
     * Request code for the runtime permission dialog; answers arrive in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 0x111;        // 存储
    /**
     * Request code for the system storage settings page; the return arrives in onActivityResult.
     */
    private static final int GET_INTERNAL_STORAGE_SETTINGS = 17;

    /**
     * Evaluated when the activity object is constructed, from the external storage root plus the
     * package name; saveImg writes pictures under this folder.
     */
    private String sdCardpath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + BaseApplication.getInstance().getPackageName();
    private String pdfPath = Environment.getDataDirectory().getAbsolutePath() + File.separator + BaseApplication.getInstance().getPackageName();
    private PDFView pdfView;
    private boolean isPdf = false;
    /**
     * Absolute path of the fetched PDF; it stays null until savePdf succeeds, and the save and
     * share buttons do nothing while it is null.
     */
    private String cachePath = null;
    /**
     * Last path segment of the first list entry, set by every downImages call.
     */
    private String pdfFileName = null;

    /**
     * Created during construction on the main thread, so messages are handled on the main looper;
     * OkHttp callbacks run on worker threads and post here to touch views. Codes: 0 image saved, 1
     * image failed, 2 PDF ready, 3 PDF failed.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    // 每次保存图片完毕后隐藏进度条
                    hideProgressDialog();
                    // 发送广播
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // file was assigned by saveImg just before it sent message 0.
                    intent.setData(Uri.fromFile(file));
                    sendBroadcast(intent);
                    ToastUtil.getInstance(SeeBigImageActivity.this, "图片已保存至相册").show();
                    break;
                case 1:
                    ToastUtil.getInstance(SeeBigImageActivity.this, "下载图片失败，请重试！").show();
                    hideProgressDialog();
                    break;
                case 2:
                    if (pdfView != null) {
                        Log.i("TAG", "pdf文件下载成功:" + cachePath);
                        ll_progress.setVisibility(View.GONE);
                        ll_down.setVisibility(View.VISIBLE);
                        pdfView.setVisibility(View.VISIBLE);
                        // Opens the saved copy at cachePath and registers this activity for page,
                        // load and error callbacks; FitPolicy.BOTH scales each page to fit both
                        // width and height.
                        pdfView.fromFile(new File(cachePath)).onPageChange(SeeBigImageActivity.this)
                                .enableAnnotationRendering(true)
                                .onLoad(SeeBigImageActivity.this)
                                .scrollHandle(null).spacing(10)
                                .onPageError(SeeBigImageActivity.this)
                                .pageFitPolicy(FitPolicy.BOTH).load();
                    }
                    break;
                case 3:
                    ToastUtil.getInstance(SeeBigImageActivity.this, "加载文件失败，请重试！").show();
                    // In PDF mode there is nothing else to show, so a failed fetch closes the
                    // screen.
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_see_image);
        layout_base_top.setVisibility(View.GONE);
        // The list must be non-null and non-empty, because list.get(0) is read below without a
        // check.
        list = getIntent().getStringArrayListExtra(URLS);
        // Defaults to 1 when the caller sends no position; ViewPager clamps an index past the end,
        // so with a single image this still shows page 0.
        position = getIntent().getIntExtra("position", 1);
        viewPager = (HackyViewPager) findViewById(R.id.view_pager);
        tv_count = findViewById(R.id.tv_count);
        ll_progress = findViewById(R.id.ll_progress);
        ll_down = findViewById(R.id.ll_down);
        ll_return2 = findViewById(R.id.ll_return2);
        pdfView = findViewById(R.id.pdfView);
        tv_title = findViewById(R.id.tv_title);
        tv_share = findViewById(R.id.tv_share);

        // Only the first entry decides the mode: "a/b/report.pdf" switches to PDF mode and the
        // rest of the list is ignored, while "report.Pdf" stays in image mode because only these
        // two exact suffixes match.
        if (list.get(0).endsWith(".pdf") || list.get(0).endsWith(".PDF")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Installs an empty VM policy that replaces the current one, so from Android N on
                // no file Uri exposure checks run for the Uri.fromFile intents used later.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }
            isPdf = true;
            tv_title.setVisibility(View.VISIBLE);
            tv_share.setVisibility(View.VISIBLE);
            ll_return2.setVisibility(View.VISIBLE);
            ll_return2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        if (isPdf) {
            ll_down.setVisibility(View.GONE);
            tv_count.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            ll_progress.setVisibility(View.VISIBLE);
            // Posted on the same main-thread handler, so initPdfViews runs on the UI thread 700 ms
            // later while the progress layout is visible.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initPdfViews();
                }
            }, 700);
        } else {
            initImageViews();
        }
    }

    private void initImageViews() {
        viewPager.setAdapter(new SamplePagerAdapter(this));
        viewPager.setCurrentItem(position);
        viewPager.setVisibility(View.VISIBLE);
        ll_down.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                // Saves whichever page is showing when the button is tapped, not the initial
                // position.
                int index = viewPager.getCurrentItem();
                // Both branches do the same thing; http and local entries are only told apart
                // inside downImages.
                if (list.get(index).startsWith("http")) {
                    //  Android 6.0判断权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {   //表示6.0及以上
                        //判断是否已经赋予权限
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            //已有权限
                            downImages(list.get(index));
                        } else {  //申请授权
                            // When the permission is missing, the dialog's OK button starts the
                            // system request, and the answer comes back in
                            // onRequestPermissionsResult under
                            // REQUEST_CODE_WRITE_EXTERNAL_STORAGE.
                            PermissionDialog dialog = new PermissionDialog(SeeBigImageActivity.this);
                            dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                            dialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                            dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    ActivityCompat.requestPermissions(SeeBigImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    ToastUtil.getInstance(SeeBigImageActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                                }
                            });
                            // Hides the progress indicator shown above, because no save starts
                            // until the permission callback retries it.
                            hideProgressDialog();
                        }
                    } else {
                        //系统小于6.0不用动态申请，直接正常操作就行了
                        downImages(list.get(index));
                    }
                } else {
                    //  Android 6.0判断权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {   //表示6.0及以上
                        //判断是否已经赋予权限
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            //已有权限
                            downImages(list.get(index));
                        } else {  //申请授权
                            PermissionDialog dialog = new PermissionDialog(SeeBigImageActivity.this);
                            dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                            dialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                            dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    ActivityCompat.requestPermissions(SeeBigImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    ToastUtil.getInstance(SeeBigImageActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                                }
                            });
                            hideProgressDialog();
                        }
                    } else {
                        //系统小于6.0不用动态申请，直接正常操作就行了
                        downImages(list.get(index));
                    }
                }
            }
        });
    }

    private void initPdfViews() {
        //  Android 6.0判断权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {   //表示6.0及以上
            //判断是否已经赋予权限
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Starts the fetch at once when permission is already held; otherwise the fetch
                // waits for the permission callback.
                downImages(list.get(0));
            } else {  //申请授权
                PermissionDialog dialog = new PermissionDialog(this);
                dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                dialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        ActivityCompat.requestPermissions(SeeBigImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(SeeBigImageActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                    }
                });
            }
        } else {
            //系统小于6.0不用动态申请，直接正常操作就行了
            downImages(list.get(0));
        }
        // Both listeners are attached whether or not permission was granted, and they stay inert
        // until savePdf has set cachePath.
        ll_down.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cachePath != null) {
                    showProgressDialog();
                    // Copies the cached PDF into a public cache folder with a fixed name; the scan
                    // intent below assumes the copy is named pdfFileName inside that folder.
                    String pdfCachePath = FileUtil.getPublickDiskCacheDir(SeeBigImageActivity.this, "金手指pdf");
                    FileUtil.copyFile(cachePath, pdfCachePath);
                    // 发送广播
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(new File(pdfCachePath, pdfFileName)));
                    sendBroadcast(intent);
                    hideProgressDialog();
                    ToastUtil.getInstance(SeeBigImageActivity.this, "文件保存成功:" + pdfCachePath).show();
                }
            }
        });
        tv_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cachePath != null) {
                    // Shares the private cached copy, not the public one made by the save button.
                    FileUtil.shareFile(SeeBigImageActivity.this, new File(cachePath));
                }
            }
        });
    }


    // 下载网络和本地图片
    private void downImages(final String url) {
        // Always taken from the first entry, even in image mode: "a/docs/report.pdf" gives
        // "report.pdf", and an entry with no slash is used whole because lastIndexOf returns -1.
        pdfFileName = list.get(0).substring(list.get(0).lastIndexOf("/") + 1);
        Log.i("TAG", "下载地址：" + url);
        Log.i("TAG", "下载文件名称：" + pdfFileName);
        // A local entry is read from its file; only http entries go through OkHttp.
        if (!url.startsWith("http")) {
            // This branch runs on the calling thread, which here is the main thread, and
            // try-with-resources closes the stream even if saving throws.
            try (InputStream inputStream = new FileInputStream(url)) {
                if (!isPdf) {
                    saveImg(inputStream);
                } else {
                    savePdf(inputStream);
                }
            } catch (IOException e) {
                // The failure code follows the mode: 3 closes the PDF screen, while 1 only shows a
                // toast and hides the progress indicator.
                handler.sendEmptyMessage(isPdf ? 3 : 1);
            }
            return;
        }
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .get()//默认是get方式访问，可以不写
                .url(url)
                .build();
        Call call = client.newCall(request);
        // enqueue returns at once and runs the callbacks on an OkHttp worker thread, which is why
        // results are posted to handler instead of touching views here.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!isPdf) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(3);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // onResponse is also called for non-2xx statuses, and the body is passed on
                // without checking the status code; an image body that cannot be decoded then ends
                // as message 1.
                InputStream inputStream = response.body().byteStream();
                try {
                    if (!isPdf) {
                        saveImg(inputStream);
                    }else{
                        savePdf(inputStream);
                    }
                } catch (IOException e) {
                    handler.sendEmptyMessage(isPdf ? 3 : 1);
                } finally {
                    // Closing the response releases the connection whether saving succeeded or
                    // threw.
                    response.close();
                }
            }
        });
    }

    private void savePdf(InputStream inputStream) throws IOException {
        // The suffix is appended to the files-directory path with no separator, so the folder is
        // created beside that directory, and mkdir creates only the last level.
        File path = new File(getExternalFilesDir(null).getPath() + "mypdf");
        if (!path.exists()) {
            path.mkdir();
        }
        // An existing file with the same name is overwritten, because FileOutputStream truncates
        // it on open.
        File resultFile = new File(path + "/" + pdfFileName);
        if (!resultFile.exists()) {
            resultFile.createNewFile();
        }
        FileOutputStream fos = new FileOutputStream(resultFile);
        try {
            // Copies the stream in 4096-byte chunks until read returns -1 at end of stream.
            byte[] b = new byte[4096];
            int n;
            while ((n = inputStream.read(b)) != -1) {
                fos.write(b, 0, n);
            }
            fos.flush();
        } finally {
            // Both streams are closed even when copying fails; the IOException still propagates to
            // the caller, which sends message 3.
            inputStream.close();
            fos.close();
        }
        // Set only after a complete copy, so handler case 2, the save and share buttons and
        // onDestroy see a finished file.
        cachePath = resultFile.getAbsolutePath();
        handler.sendEmptyMessage(2);
    }

    private void saveImg(InputStream inputStream) throws IOException {
        // decodeStream returns null for data that is not a decodable image, which ends as message
        // 1 with no file written.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        if (bitmap == null) {
            handler.sendEmptyMessage(1);
            return;
        }
        // The name is the current time in milliseconds, so two saves produce separate files unless
        // they fall in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        file = FileUtil.newFile(sdCardpath, fileName);
        FileOutputStream fos = new FileOutputStream(file);
        // Re-encodes the picture as JPEG at quality 100 whatever its source format was.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.flush();
        fos.close();
        Message message = Message.obtain();
        message.obj = bitmap;
        // Only the code is sent; handler case 0 reads the saved image from the file field.
        handler.sendEmptyMessage(0);
    }


    /**
     * 从存储权限设置页面返回后重新下载
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retries only when the user returned from settings with the permission now granted;
        // otherwise nothing happens.
        if (requestCode == GET_INTERNAL_STORAGE_SETTINGS && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // A PDF always comes from entry 0, while an image comes from the page currently shown.
            int index = 0;
            if (isPdf) {
                index = 0;
            } else {
                index = viewPager.getCurrentItem();
            }
            if (list.get(index).startsWith("http")) {
                downImages(list.get(index));
            } else {
                downImages(list.get(index));
            }
        }
    }

    /**
     * 请求权限后回调的方法
     *
     * @param requestCode  是我们自己定义的权限请求码
     * @param permissions  是我们请求的权限名称数组
     * @param grantResults 是我们在弹出页面后是否允许权限的标识数组，数组的长度对应请求权限名称数组的长度，数组的数据0表示允许权限，-1表示我们点击了禁止权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_WRITE_EXTERNAL_STORAGE) {
            // An empty grantResults array means the request was interrupted and is handled like a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int index = 0;
                if (!isPdf) {
                    index = viewPager.getCurrentItem();
                } else {
                    index = 0;
                }
                downImages(list.get(index));
            } else {
                ToastUtil.getInstance(this, "权限被禁用，需要手动去设置金手指允许使用存储卡权限").show();
                Uri uri = Uri.parse("package:" + getPackageName());
                // Opens storage settings; when the user comes back, onActivityResult checks the
                // permission again and retries.
                Intent intent = new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS, uri);
                startActivityForResult(intent, GET_INTERNAL_STORAGE_SETTINGS);
            }
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // page is zero-based, so page 0 of a 5-page file gives "1 / 5"; the title is only logged.
        String title = String.format("%s %s / %s", ":pdf :", page + 1, pageCount);
        Log.i("TAG", "title = " + title);
    }

    @Override
    public void loadComplete(int nbPages) {
        // The document metadata is only logged and is not shown on screen.
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        Log.i("TAG", "title = " + meta.getTitle());
        Log.i("TAG", "author = " + meta.getAuthor());
        Log.i("TAG", "subject = " + meta.getSubject());
        Log.i("TAG", "keywords = " + meta.getKeywords());
        Log.i("TAG", "creator = " + meta.getCreator());
        Log.i("TAG", "producer = " + meta.getProducer());
        Log.i("TAG", "creationDate = " + meta.getCreationDate());
        Log.i("TAG", "modDate = " + meta.getModDate());
        // Top-level bookmarks are logged with one dash, and each recursion level adds one more.
        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }

    /**
     * A child of a top-level bookmark is printed with "--" and its own children with "---",
     * following the tree depth-first.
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
        // Only logs the failing page; the viewer stays open.
        RDZLog.i("加载pdf失败： " + page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // When no PDF was saved, cachePath is null and new File(null) throws
            // NullPointerException, which the catch below absorbs.
            File file = new File(cachePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner class that reads the activity's list directly, so the page count follows that field.
     */
    class SamplePagerAdapter extends PagerAdapter {
        private Context context;

        public SamplePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // One page per list entry, including the entries after the first.
            return list.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new zoomable PhotoView is built for each page; the pager removes it again in
            // destroyItem.
            PhotoView photoView = new PhotoView(container.getContext());
            // http entries go through GlideDisplay with a default placeholder, while local paths
            // are loaded by Glide directly.
            if (list.get(position).startsWith("http")) {
                GlideDisplay.displayBig(SeeBigImageActivity.this, photoView, list.get(position), R.mipmap.default_contract_img);
            } else {
                Glide.with(context).load(list.get(position)).into(photoView);
            }
            container.addView(photoView, LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            // Tapping the picture closes the viewer.
            photoView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the PhotoView returned by instantiateItem, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity works because instantiateItem returns the page view itself as its key.
            return view == object;
        }
    }
}
