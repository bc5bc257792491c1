/*
 * Shows a promotion page: the image named by the "code" intent extra is loaded into img_code, and
 * a snapshot of the rl_content layout can be saved to the gallery or shared. Tapping the
 * right-hand icon opens a JobInfoShareDialog. The save choice checks the storage permission on API
 * 23 and up; if it is missing, a PermissionDialog leads to a system request whose answer comes
 * back through onRequestPermissionsResult and retries saveImg. The share choices go through share,
 * which waits about a second, draws the layout to a bitmap and passes it to a Umeng ShareAction.
 * umShareListener closes the progress dialog on every share callback.
 */
package com.evrodex.genius.street.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.dialog.JobInfoShareDialog;
import com.evrodex.genius.street.dialog.PermissionDialog;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.RxJavaUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyCodeActivity extends BaseActivity {

    /**
     * The layout that is captured for both saving and sharing, so whatever it shows at capture
     * time is exactly what ends up in the image.
     */
    @BindView(R.id.rl_content)
    RelativeLayout share_content;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.img_code)
    ImageView img_code;
    /**
     * Read once in onCreate and used only as the image source passed to GlideDisplay, with
     * R.mipmap.default_image as the placeholder.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_code);
        BaseApplication.getInstance().getActivityComponent().inject(MyCodeActivity.this);
        tv_page_name.setText("分享推广");
        code = this.getIntent().getStringExtra("code");
        ll_right.setVisibility(View.VISIBLE);
        iv_one.setVisibility(View.VISIBLE);
        // api has to be set here before openMiniWx runs, because that method calls api.sendReq
        // without a null check.
        api = WXAPIFactory.createWXAPI(MyCodeActivity.this, getResources().getString(R.string.wx_app_id));
        GlideDisplay.display(MyCodeActivity.this, img_code, code, R.mipmap.default_image);
        // Each tap builds a new dialog; its three callbacks lead to saving, sharing to friends
        // (type 1) or sharing to moments (type 2).
        iv_one.setOnClickListener(view -> {
            new JobInfoShareDialog(this).setOnCheckClickListener(new JobInfoShareDialog.OnCheckClickListener() {
                @Override
                public void onSaveClick() {
                    // Runtime permissions only exist from API 23, so older devices rely on the
                    // install-time grant and save at once.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (MyCodeActivity.this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            saveImg(share_content);
                        } else {
                            PermissionDialog dialog = new PermissionDialog(MyCodeActivity.this);
                            dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                            dialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                            dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    // The answer is delivered to onRequestPermissionsResult with
                                    // this request code, which calls saveImg when the permission
                                    // is granted.
                                    ActivityCompat.requestPermissions(MyCodeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    ToastUtil.getInstance(MyCodeActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                                }
                            });
                        }
                    } else {
                        saveImg(share_content);
                    }
                }

                @Override
                public void onWeinFriendClick() {
                    RDZLog.i("点击分享微信好友");
                    // Only the friend share shows the progress dialog; umShareListener hides it
                    // from whichever callback fires first.
                    showProgressDialog();
                    share(1);
                }

                @Override
                public void onWeinQuanClick() {
                    RDZLog.i("点击分享微信朋友圈");
                    share(2);
                }
            });
        });
    }

    /**
     * 跳转到小程序
     */
    public void openMiniWx() {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ORIGINAL_ID"; //小程序原始id
        req.path = "/pages/home/login";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    private IWXAPI api;//微信api
    /**
     * Each of the four callbacks only logs and hides the progress dialog, skipping the hide while
     * the activity is finishing. Because onStart hides it too, the dialog goes away as soon as the
     * share screen opens, not when the share completes.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            RDZLog.i("onStart:" + share_media);
            if (!MyCodeActivity.this.isFinishing()) {
                hideProgressDialog();
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            RDZLog.i("onResult" + platform);
            if (!MyCodeActivity.this.isFinishing()) {
                hideProgressDialog();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            RDZLog.i("onError" + platform);
            if (!MyCodeActivity.this.isFinishing()) {
                hideProgressDialog();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            RDZLog.i("onCancel" + platform);
            if (!MyCodeActivity.this.isFinishing()) {
                hideProgressDialog();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to UMShareAPI so the share library can complete flows it
        // started and report them to umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sent as the text with every share through withText.
     */
    private String title = "分享";

    /**
     * 分享
     *
     * @param type 1、微信，2、微信朋友圈，3、QQ,4、QQ空间，5,微博
     */
    private void share(int type) {
        // The background step only waits 1000 ms and its Boolean is ignored; the layout is
        // captured in onFinish, after the delay. onError is empty, so a failed task shares
        // nothing.
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<Boolean>() {
            @Override
            public Boolean doInBackground() throws Exception {
                Thread.sleep(1000);
                return false;
            }

            @Override
            public void onFinish(Boolean result) {
                initShareData(type, loadBitmapFromView(share_content));
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Renders the view at its current size into an ARGB_8888 bitmap, which takes 4 bytes per
     * pixel: a 720×1280 view needs 720×1280×4 = 3,686,400 bytes. If the view has not been laid
     * out, a width or height of 0 makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    private Bitmap loadBitmapFromView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        Drawable bgDrawable = view.getBackground();
        // With no background, the bitmap is first filled white so transparent areas do not stay
        // transparent in the shared PNG.
        if (bgDrawable != null) {
            bgDrawable.draw(c);
        } else {
            c.drawColor(Color.WHITE);
        }
        view.draw(c);
        return bmp;
    }

    /**
     * Type 1 maps to WEIXIN, 2 to WEIXIN_CIRCLE, 3 to QQ, 4 to QZONE and 5 to SINA. Any other
     * value builds the UMImage but shares nothing. Every branch attaches the same listener, image
     * and title.
     */
    private void initShareData(int type, Bitmap bitmap) {
        UMImage image = new UMImage(this, bitmap);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        if (type == 1) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(umShareListener).withMedia(image).withText(title).share();
        } else if (type == 2) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(umShareListener).withMedia(image).withText(title).share();
        } else if (type == 3) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(umShareListener).withMedia(image).withText(title).share();
        } else if (type == 4) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                    .setCallback(umShareListener).withMedia(image).withText(title).share();
        } else if (type == 5) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
                    .setCallback(umShareListener).withMedia(image).withText(title).share();
        }
    }


    /**
     * Shows the progress dialog, then runs the capture on the layout's message queue after 1000
     * ms. The capture turns the bitmap into PNG bytes and writes them to a file in the public DCIM
     * directory. It then broadcasts a media scan for that file and reports success or failure with
     * a toast.
     */
    private void saveImg(RelativeLayout ll) {
        showProgressDialog();
        ll.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task can run after the user has left, so it stops here rather than
                // showing toasts on a finishing activity.
                if (MyCodeActivity.this.isFinishing()) {
                    return;
                }
                // The drawing cache is on only around the FileUtil capture, with a white cache
                // background, and is turned off right afterwards.
                ll.setDrawingCacheEnabled(true);
                ll.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                ll.setDrawingCacheBackgroundColor(Color.WHITE);
                Bitmap bitmap = FileUtil.loadBitmapFromView(ll);
                ll.setDrawingCacheEnabled(false);
                if (null != bitmap) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bitmapBytes = baos.toByteArray();
                    File file = null;
                    file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // The name is the current epoch time in milliseconds plus ".png", so saves
                    // made in different milliseconds never overwrite each other.
                    String name = System.currentTimeMillis() + ".png";
                    File file1 = new File(file, name);
                    FileOutputStream fout = null;
                    try {
                        fout = new FileOutputStream(file1);
                        fout.write(bitmapBytes, 0, bitmapBytes.length);
                        fout.flush();
                        // Broadcasts a scan request for the written file so gallery apps list it.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(file1);
                        intent.setData(uri);
                        sendBroadcast(intent);
                        if (bitmap != null) {
                            RDZLog.i("图片保存地址：" + file1.getAbsolutePath());
                            ToastUtil.getInstance(MyCodeActivity.this, "保存成功!").show();
                            hideProgressDialog();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtil.getInstance(MyCodeActivity.this, "保存失败!").show();
                        hideProgressDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtil.getInstance(MyCodeActivity.this, "保存失败!").show();
                        hideProgressDialog();
                    } finally {
                        // Runs on success and on failure alike, so the stream is closed even if
                        // write or flush throws.
                        if (fout != null) {
                            try {
                                fout.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }, 1000);

    }

    /**
     * Used only to match the permission result in onRequestPermissionsResult against the request
     * made from the save dialog.
     */
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 306;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_WRITE_EXTERNAL_STORAGE) {
            // An empty grantResults array, as happens when the request is interrupted, falls
            // through to the denial toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImg(share_content);
            } else {
                ToastUtil.getInstance(this, "权限被拒绝").show();
            }
        }
    }
}
