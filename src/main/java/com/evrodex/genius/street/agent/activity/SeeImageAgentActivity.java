/*
 * Shows a full-screen, swipeable gallery of the image addresses passed in the launching intent,
 * with an "n/total" counter and a button that saves the current image to external storage.
 * onCreate reads the extras and builds the pager. The save button runs a WRITE_EXTERNAL_STORAGE
 * check on API 23 and up, and onRequestPermissionsResult resumes the save once the user grants it.
 * downImages fetches the image on an OkHttp background thread and writes it as a JPEG. It then
 * reports through the main-thread handler, which triggers a media scan and a toast. The shared
 * field file carries the saved path from the network callback to the handler.
 */
package com.evrodex.genius.street.agent.activity;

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
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.user.dialog.PermissionDialog;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.widget.HackyViewPager;
import com.luck.picture.lib.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SeeImageAgentActivity extends BaseAgentActivity {

    public static final String URLS = "image_urls";

    /**
     * Request code that links the requestPermissions call in the permission dialog to the branch
     * in onRequestPermissionsResult that restarts the save.
     */
    private final static int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 273;
    /**
     * Image addresses shown by the pager, in order; the adapter's page count and the counter text
     * both read its size.
     */
    private List<String> list;
    /**
     * Taken from the "sign_img" extra; when true, the root layout gets a white background.
     */
    private boolean isSign;
    private ViewPager viewPager;
    private TextView tv_count;
    private int position;
    private ImageView imageView;

    /**
     * Folder where saved images are written: the external storage root plus this app's package
     * name.
     */
    private String sdCardpath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + BaseApplication.getInstance().getPackageName();
    private String path = Environment.getDataDirectory().getAbsolutePath() + File.separator + BaseApplication.getInstance().getPackageName();

    /**
     * Last file written by the network callback; the handler reads it on the main thread to scan
     * and report it, so it must be assigned before the success message is sent.
     */
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_see_image);
        layout_base_top.setVisibility(View.GONE);
        // A missing "image_urls" extra leaves list null, and the counter text below then throws on
        // list.size().
        list = getIntent().getStringArrayListExtra(URLS);
        // Starting page, 0 by default; the counter shows it 1-based, so position 2 in a list of 5
        // reads "3/5".
        position = getIntent().getIntExtra("position", 0);
        isSign = getIntent().getBooleanExtra("sign_img", false);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.activity_see_image);
        //签名图片使用白色背景
        if (isSign) {
            frameLayout.setBackgroundColor(getResources().getColor(R.color.color_white));
        }
        viewPager = (HackyViewPager) findViewById(R.id.view_pager);
        tv_count = (TextView) findViewById(R.id.tv_count);
        viewPager.setAdapter(new SamplePagerAdapter(this));
        viewPager.setCurrentItem(position);
        tv_count.setText(position + 1 + "/" + list.size());
        // 监听ViewPager滑动事件，切换页码
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
            }

            // The counter is refreshed on every scroll callback from the index of the leftmost
            // visible page, so it changes while the user is still dragging.
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 页码文本描述
                tv_count.setText(position + 1 + "/" + list.size());
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        imageView = (ImageView) findViewById(R.id.iv_img_down);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index of the page on screen; its address is the one to be saved.
                int item = viewPager.getCurrentItem();
                if (list.get(item).startsWith("http")) {
                    // Whether or not the address starts with "http", the same permission check
                    // runs here; downImages itself rejects non-network addresses.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // From API 23 on, storage writes need a runtime grant; on older versions
                        // the install-time grant is enough and the save starts at once.
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {//检查权限是否获取：WRITE_EXTERNAL_STORAGE
                            downImages(list.get(item));
                        } else {
                            // The dialog explains the need for file access first; its OK button
                            // asks the system, and the answer arrives in
                            // onRequestPermissionsResult. Cancel only shows a toast.
                            final PermissionDialog dialog = new PermissionDialog(SeeImageAgentActivity.this);
                            dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                            dialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                            dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    ActivityCompat.requestPermissions(SeeImageAgentActivity.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    ToastUtil.getInstance(SeeImageAgentActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                                }
                            });
                        }
                    } else {//不需要
                        downImages(list.get(item));
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {//检查权限是否获取：WRITE_EXTERNAL_STORAGE
                            downImages(list.get(item));
                        } else {
                            final PermissionDialog dialog = new PermissionDialog(SeeImageAgentActivity.this);
                            dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                            dialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                            dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    ActivityCompat.requestPermissions(SeeImageAgentActivity.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    ToastUtil.getInstance(SeeImageAgentActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                                }
                            });
                        }
                    } else {//不需要
                        downImages(list.get(item));
                    }
                }
            }
        });
    }

    /**
     * 判断是否是URL
     */
    private boolean isUrl(String url) {
        return url.startsWith("http") || url.startsWith("https");
    }

    //保存，下载图片
    private void downImages(String bitmap1) {
        // A null or empty address gets a toast and no request.
        if (TextUtils.isEmpty(bitmap1)) {
            ToastUtil.getInstance(SeeImageAgentActivity.this, "图片地址不能为空").show();
            return;
        }
        if (isUrl(bitmap1)) {//加载网络图片
            // The enqueued callbacks run on OkHttp's worker thread, so they touch no views and
            // report only through the handler.
            OkHttpClient client = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            Request request = builder.get().url(bitmap1).build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    handler.sendEmptyMessage(-1);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // When the screen is closing, the response is closed to release its
                    // connection, and nothing is saved.
                    if (isFinishing()) {
                        response.close();
                        return;
                    }
                    try {
                        InputStream is = response.body().byteStream();
                        // decodeStream returns null for data it can't decode; compress then
                        // throws, and the catch reports failure.
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        // The file is named after the current time in milliseconds plus ".jpg"
                        // inside sdCardpath.
                        String s = System.currentTimeMillis() + ".jpg";
                        file = FileUtil.newFile(sdCardpath, s);
                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            //第一参数是图片格式，第二参数是图片质量，第三参数是输出流
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                        } finally {
                            fos.close();
                        }
                        Message msg = Message.obtain();
                        msg.obj = bitmap;
                        // what = 0 tells the handler the save succeeded; -1 from either failure
                        // path means it failed.
                        handler.sendEmptyMessage(0);
                    } catch (Exception e) {
                        handler.sendEmptyMessage(-1);
                        e.printStackTrace();
                    } finally {
                        // The response is closed on both the success path and the exception path.
                        response.close();
                    }
                }
            });
        } else {//非网络地址
            ToastUtil.getInstance(SeeImageAgentActivity.this, "图片地址错误").show();
            return;
        }
    }

    /**
     * Created while the activity is being constructed, so it is bound to the main looper and its
     * toasts and broadcast run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // The media-scan broadcast lets gallery apps index the new file; it is sent
                    // before the finishing check, so the scan happens even while the screen
                    // closes.
                    Intent inScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    inScan.setData(Uri.fromFile(file));
                    sendBroadcast(inScan);
                    if (SeeImageAgentActivity.this.isFinishing()) return;
                    ToastUtil.getInstance(SeeImageAgentActivity.this, "图片已保存至相册" + file.getAbsolutePath()).show();
                    break;
                case -1:
                    if (SeeImageAgentActivity.this.isFinishing()) return;
                    ToastUtil.getInstance(SeeImageAgentActivity.this, "图片保存失败").show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * When an activity result with this code returns RESULT_OK, the save of the current page is
     * retried.
     */
    private static final int GET_INTERNAL_STORAGE_SETTINGS = 17;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case GET_INTERNAL_STORAGE_SETTINGS:
                    int item = viewPager.getCurrentItem();
                    downImages(list.get(item));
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
                // grantResults can be empty when the permission request is interrupted, so its
                // length is checked before reading the first result.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int item = viewPager.getCurrentItem();
                    if (list.get(item).startsWith("http")) {
                        downImages(list.get(item));
                    } else {
                        downImages(list.get(item));
                    }
                } else {
                    ToastUtil.getInstance(SeeImageAgentActivity.this, "权限被拒绝").show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds one zoomable PhotoView per list entry when ViewPager requests a page, and removes it
     * when the page is discarded. Because instantiateItem returns the view itself,
     * isViewFromObject can compare by identity.
     */
    class SamplePagerAdapter extends PagerAdapter {

        private Context context;

        public SamplePagerAdapter(Context context) {
            this.context = context;
        }


        @Override
        public int getCount() {
            return list.size();
        }


        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Glide loads the image asynchronously into the view; passing the activity context
            // ties the load to the activity's lifecycle.
            Glide.with(context).load(list.get(position)).into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Tapping an image closes the viewer.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // ViewPager calls this for pages beyond its offscreen limit; removing the view keeps
            // the container in step with the pages it holds.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}
