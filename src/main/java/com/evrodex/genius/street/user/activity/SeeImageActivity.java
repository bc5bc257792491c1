/*
 * Shows a swipeable full-screen gallery of image addresses passed in the launching intent, and
 * saves the current image to shared storage on request. onCreate reads the list, start index and
 * sign flag, attaches SamplePagerAdapter and a page counter, and routes the download icon through
 * a storage-permission check into downImages. downImages fetches the image with OkHttp on a worker
 * thread, re-encodes it as JPEG under sdCardpath and reports back through handler, which runs on
 * the main thread to show toasts and trigger the media scan. The permission callback and
 * onActivityResult re-enter downImages for whichever page is current at that moment.
 */
package com.evrodex.genius.street.user.activity;

import android.Manifest;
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
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.user.dialog.PermissionDialog;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.widget.HackyViewPager;
import com.luck.picture.lib.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 查看图片
 */
public class SeeImageActivity extends BaseActivity {

    /**
     * Image addresses from the URLS extra. Pager count, counter text and download all index into
     * it by pager position, and onCreate calls list.size() directly, so the launching intent must
     * supply this extra.
     */
    private List<String> list;
    private ViewPager viewPager;
    /**
     * From the sign_img extra, default false; when true the root frame gets a white background
     * instead of the layout's own.
     */
    private boolean isSign;
    private ImageView imageView;
    /**
     * Start page from the position extra, default 0; it only sets the first page shown and the
     * first counter text.
     */
    private int position;
    private TextView tv_count;


    /**
     * Holds the most recently saved image. The handler takes the file of each save from the obj
     * of message 0 for the scan broadcast and the toast.
     */
    private File file;
    /**
     * Target folder for saved images: the external storage root, a separator, then the
     * application's package name. It is built when the activity object is constructed, so
     * BaseApplication's instance must already exist by then.
     */
    private String sdCardpath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
            + BaseApplication.getInstance().getPackageName();

    private String path = Environment.getDataDirectory().getAbsolutePath()
            + File.separator + BaseApplication.getInstance().getPackageName();

    /**
     * Intent extra key under which callers pass the string array list of image addresses.
     */
    public static final String URLS = "image_urls";

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 0x111;//文件读写权限
    /**
     * Request code checked in onActivityResult; a RESULT_OK result under it retries the download
     * for the current page.
     */
    private static final int GET_INTERNAL_STORAGE_SETTINGS = 17;

    /**
     * Created by a field initializer on the main thread, so it is bound to the main looper; the
     * OkHttp callbacks post here to reach the UI thread for toasts and broadcasts.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Download or file write failed; the toast is skipped once the activity is
                // finishing.
                case -1:
                    if (!isFinishing()) {
                        ToastUtil.getInstance(SeeImageActivity.this, "图片保存失败").show();
                    }
                    break;
                case 0:
                    File saved = (File) msg.obj;
                    // Asks the media scanner to index the new file so it appears in the gallery;
                    // this broadcast is sent even while finishing, and only the toast is guarded.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(saved));
                    sendBroadcast(intent);
                    if (!isFinishing()) {
                        ToastUtil.getInstance(SeeImageActivity.this, "图片已保存至相册" + saved.getAbsolutePath()).show();
                    }
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_see_image);
        layout_base_top.setVisibility(View.GONE);
        list = getIntent().getStringArrayListExtra(URLS);
        position = getIntent().getIntExtra("position", 0);
        isSign = getIntent().getBooleanExtra("sign_img", false);

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.activity_see_image);
        if (isSign) frameLayout.setBackgroundColor(getResources().getColor(R.color.color_white));

        // The cast requires the layout's view_pager to be a HackyViewPager, even though the field
        // is typed as plain ViewPager.
        viewPager = (HackyViewPager) findViewById(R.id.view_pager);
        tv_count = (TextView) findViewById(R.id.tv_count);

        viewPager.setAdapter(new SamplePagerAdapter(this));

        // Called after setAdapter so the requested page exists; with position 2 and five addresses
        // the counter reads 3/5.
        viewPager.setCurrentItem(position);
        tv_count.setText((position + 1) + "/" + list.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // arg0 is the first page currently displayed, so the counter follows the drag as
                // well as settled pages.
                tv_count.setText((arg0 + 1) + "/" + list.size());
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        imageView = (ImageView) findViewById(R.id.iv_img_down);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page showing when the icon is tapped decides which address gets saved.
                int currentItem = viewPager.getCurrentItem();
                if (list.get(currentItem).startsWith("http")) {
                    // Android 6.0 起需运行时申请存储权限

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // From API 23 the grant is checked at runtime. If granted, the download
                        // starts at once; otherwise PermissionDialog explains the need, and only
                        // its OK button triggers the system request, whose answer arrives in
                        // onRequestPermissionsResult.
                        int readPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (readPermission == PackageManager.PERMISSION_GRANTED) {

                            downImages(list.get(currentItem));

                        } else {
                            final PermissionDialog dialog = new PermissionDialog(SeeImageActivity.this);
                            dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                            dialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                            dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    ActivityCompat.requestPermissions(SeeImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    //拒绝
                                    ToastUtil.getInstance(SeeImageActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                                }
                            });
                        }
                    } else {
                        downImages(list.get(currentItem));
                    }


                } else {
                    // Same permission flow as the http branch; downImages then checks the address
                    // itself and stops with an error toast unless it starts with http.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int readPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (readPermission == PackageManager.PERMISSION_GRANTED) {

                            downImages(list.get(currentItem));

                        } else {
                            final PermissionDialog dialog = new PermissionDialog(SeeImageActivity.this);
                            dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                            dialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                            dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    ActivityCompat.requestPermissions(SeeImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    //拒绝
                                    ToastUtil.getInstance(SeeImageActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                                }
                            });
                        }
                    } else {
                        downImages(list.get(currentItem));
                    }
                }
            }
        });


    }

    /**
     * True for any string beginning with http, which already includes https.
     */
    private boolean isUrl(String path) {

        return path.startsWith("http") || path.startsWith("https");
    }

    /**
     * Builds one PhotoView per page on demand; the pager keeps only nearby pages and removes the
     * rest through destroyItem.
     */
    class SamplePagerAdapter extends PagerAdapter {
        private Context context;

        public SamplePagerAdapter(Context context) {
            super();
            this.context = context;

        }


        @Override
        public int getCount() {
            // The count reads list directly and the adapter never calls notifyDataSetChanged, so
            // list must not change size after setAdapter or ViewPager throws.
            return list.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());

            // Glide loads the address asynchronously with the activity as context, which ties the
            // request to the activity's lifecycle.
            Glide.with(context).load(list.get(position)).into(photoView);

            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // A tap anywhere on the image closes the whole viewer.
            photoView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    SeeImageActivity.this.finish();
                }
            });
            // The view itself is the page key, which isViewFromObject compares by identity and
            // destroyItem removes.
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * 保存图片
     */
    private void downImages(String url) {

        // Null or empty addresses are rejected before any network work starts.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.getInstance(this, "图片地址不能为空").show();
            return;
        }

        // Only http(s) addresses are downloaded; anything else, such as a local path, stops here
        // with an error toast.
        if (!isUrl(url)) {
            ToastUtil.getInstance(this, "图片地址错误").show();
            return;
        }

        //保存至相册

        OkHttpClient okHttpClient = new OkHttpClient();

        // A fresh client is made per download; its callbacks run on an OkHttp worker thread, so
        // they must reach views only through handler.
        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();

        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on the worker thread; message -1 moves the failure toast to the main
                // thread.
                handler.sendEmptyMessage(-1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Skips decoding when the user has already left, but still closes the response to
                // release the connection.
                if (isFinishing()) {
                    response.close();
                    return;
                }

                try {
                    // A body that does not decode gives a null bitmap, so compress throws and the
                    // catch below reports failure through message -1.
                    Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    // Naming by the current millisecond count gives each save its own file in
                    // sdCardpath.
                    String name = System.currentTimeMillis() + ".jpg";
                    File imageFile = FileUtil.newFile(sdCardpath, name);
                    file = imageFile;
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    // The inner finally closes the stream even if compress throws, before the
                    // outer catch turns the error into message -1.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos); // 把数据写入文件
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    Message msg = Message.obtain();
                    msg.what = 0;
                    // msg.obj carries the saved file, which message 0 reads.
                    msg.obj = imageFile;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    handler.sendEmptyMessage(-1);
                    e.printStackTrace();
                } finally {
                    // Closes the response on every path past the early return, on success and on
                    // failure alike.
                    response.close();
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns are acted on; cancelled results fall through without any message.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GET_INTERNAL_STORAGE_SETTINGS:
                    int currentItem = viewPager.getCurrentItem();
                    downImages(list.get(currentItem));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_WRITE_EXTERNAL_STORAGE:
                // An empty grantResults means the request was interrupted, so it is handled like a
                // denial.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Uses the page current when the answer arrives, which is not necessarily the
                    // page that was tapped if the user swiped in between.
                    int currentItem = viewPager.getCurrentItem();
                    if (list.get(currentItem).startsWith("http")) {
                        downImages(list.get(currentItem));
                    } else {
                        downImages(list.get(currentItem));
                    }
                } else {
                    ToastUtil.getInstance(this, "权限被拒绝").show();
                }
                break;
            default:
                break;
        }
    }
}
