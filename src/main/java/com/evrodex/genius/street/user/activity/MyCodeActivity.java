/*
 * Shows a promotion screen with a code image taken from the intent. For agent users it also shows
 * a panel of reward rules filled from the agentInfo extra. The header icon opens a share dialog
 * that either saves a snapshot of share_content to the public DCIM folder or sends that snapshot
 * to WeChat through the Umeng share SDK. Both paths hide the rule panel, wait one second, capture
 * the view as a bitmap, and then restore the panel using the same isDaili and agentInfo test as
 * onCreate. Saving first passes a storage permission check, and the request result comes back
 * through onRequestPermissionsResult.
 */
package com.evrodex.genius.street.user.activity;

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
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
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
import com.evrodex.genius.street.user.dialog.JobInfoShareDialog;
import com.evrodex.genius.street.user.dialog.PermissionDialog;
import com.evrodex.genius.street.user.model.AgentHomeResult;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.RxJavaUtil;
import com.evrodex.genius.street.utils.ToastUtil;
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

/**
 * 功能：我的二维码
 */
public class MyCodeActivity extends BaseActivity {
    /**
     * Image address from the "code" extra, handed to GlideDisplay as the source for img_code.
     */
    private  String code;
    /**
     * Text attached to every share built in initShareData.
     */
    private String title="分享";
    /**
     * Read from the "isDaili" extra with a default of 0, so only an explicit 1 can make the rule
     * panel appear.
     */
    private int isDaili;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.rl_content)
    RelativeLayout share_content;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.img_code)
    ImageView img_code;
    @BindView(R.id.ll_rule)
    LinearLayout ll_rule;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_txt1)
    TextView tv_txt1;
    @BindView(R.id.tv_txt2)
    TextView tv_txt2;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_txt3)
    TextView tv_txt3;
    @BindView(R.id.tv_title3)
    TextView tv_title3;
    @BindView(R.id.tv_txt4)
    TextView tv_txt4;
    /**
     * Set only when isDaili is 1. A null value, whether from a missing or empty extra, keeps the
     * rule panel hidden everywhere it is toggled.
     */
    private AgentHomeResult.DataBean agentInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_code);
        // The bound views are used from the next line on, so they must already be bound by this
        // point.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("分享推广");
        code = getIntent().getStringExtra("code");
        isDaili = getIntent().getIntExtra("isDaili", 0);
        // The rule panel is shown only when isDaili is 1 and agentInfo is non-null. share and
        // saveImg repeat this exact test to restore the panel after a capture.
        if (isDaili==1){
            agentInfo = (AgentHomeResult.DataBean) getIntent().getSerializableExtra("agentInfo");
            if (agentInfo==null){
                ll_rule.setVisibility(View.GONE);
            }else {
                ll_rule.setVisibility(View.VISIBLE);
                // The amounts are concatenated as-is into the rule texts, so whatever the getters
                // return is what the user reads.
                tv_title1.setText("★ "+"代理学校的用户简历被下载，最高奖励"+agentInfo.getMax_amount()+"元");
                tv_txt1.setText("1.企业下载您代理学校的用户简历后，您可获得"+agentInfo.getSchool_min_amount()+"元/次至"+agentInfo.getSchool_max_amount()+"元/次的推广奖励，具体金额以用户简历学历不同而不同，学历越高奖励越高；");
                tv_txt2.setText("2.若被下载的简历是您邀请的学生，则可获得"+agentInfo.getAgent_min_amount()+"元/次至"+agentInfo.getAgent_max_amount()+"元/次的推广奖励，以上两种可叠加获得，学历越高奖励越高，企业下载简历最高可获得奖励"+agentInfo.getMax_amount()+"元/次");
                tv_title2.setText("★ "+"邀请会员成功入职，奖励 "+agentInfo.getEntry_amount()+" 元");
                tv_txt3.setText("您邀请的用户在平台以找到工作为由申请全额退款成功之后，您可获得奖励"+agentInfo.getEntry_amount()+"元/人");
                tv_title3.setText("★ "+"邀请会员成功挂载简历，每日可获 "+agentInfo.getVip_amount()+" 元奖励");
                tv_txt4.setText("您邀请的用户入会后若未找到工作并申请退款，根据用户挂载简历天数奖励您"+agentInfo.getVip_amount()+"元/天");
            }

        }else {
            ll_rule.setVisibility(View.GONE);
        }
        // Shows the right-hand header slot with the share icon, whose click opens
        // JobInfoShareDialog.
        ll_right.setVisibility(View.VISIBLE);
        iv_one.setVisibility(View.VISIBLE);
        iv_one.setImageResource(R.mipmap.job_info_share_n);

        GlideDisplay.display(MyCodeActivity.this,img_code,code, R.mipmap.default_image);
        iv_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new JobInfoShareDialog(MyCodeActivity.this).setOnCheckClickListener(new JobInfoShareDialog.OnCheckClickListener() {
                    @Override
                    public void onSaveClick() {
                        // Below Android 6.0 storage access is granted at install time, so the
                        // image is saved directly. From 6.0 on, a runtime check is needed first.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                saveImg(share_content);
                            } else {
                                // When permission is missing, an explanation dialog comes first.
                                // Only its OK button triggers the system request.
                                PermissionDialog dialog = new PermissionDialog(MyCodeActivity.this);

                                dialog.setTitle(getResources().getString(R.string.permisson_title_file));

                                dialog.setContent(getResources().getString(R.string.permisson_content_save_file));

                                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                    @Override
                                    public void OnOkItemClick() {
                                        // The answer arrives in onRequestPermissionsResult,
                                        // matched on this request code, which then calls saveImg
                                        // itself.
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
                        // The progress dialog shown here is dismissed by umShareListener once the
                        // SDK reports any callback.
                        showProgressDialog();
                        // Hides the rule panel before share captures share_content. share restores
                        // it afterwards, both on finish and on error.
                        ll_rule.setVisibility(View.GONE);
                        share(1);
                    }

                    @Override
                    public void onWeinQuanClick() {
                        RDZLog.i("点击分享微信朋友圈");
                        ll_rule.setVisibility(View.GONE);
                        share(2);
                    }
                });
            }
        });
    }
    /**
     * 分享回调
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override

        public void onStart(SHARE_MEDIA platform) {
            RDZLog.i("onStart:" + platform);
            if (!isFinishing()) {

                hideProgressDialog();
            }

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            RDZLog.i("onResult" + platform);

            if (!isFinishing()) {

                hideProgressDialog();
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            RDZLog.i("onError" + platform);
            if (!isFinishing()) {

                hideProgressDialog();
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            RDZLog.i("onCancel" + platform);

            if (!isFinishing()) {

                hideProgressDialog();
            }

        }

    };
    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so it can finish the share flow started by
        // ShareAction and deliver the callbacks above.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置spannable
     */

    public void setSpannableText(TextView textView, String text1, String text2, String text3) {

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text1);

        SpannableString imageSpannableString = new SpannableString(text2);

        int end = imageSpannableString.length();

        // An UnderlineSpan subclass is used only as a carrier for updateDrawState, which sets the
        // colour and turns the underline back off.
        imageSpannableString.setSpan(new UnderlineSpan() {

            @Override

            public void updateDrawState(TextPaint ds) {

                ds.setColor(Color.parseColor("#FF3333"));

                ds.setUnderlineText(false);

            }

        }, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);



        spanBuilder.append(imageSpannableString);



        spanBuilder.append(text3);



        textView.setText(spanBuilder);

        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // A zero (transparent) highlight colour stops LinkMovementMethod from tinting the text
        // when it is tapped.
        textView.setHighlightColor(0);

    }

    /**
     * share is 1 for WeChat friends or 2 for WeChat Moments, matching the flags in initShareData.
     * The one-second sleep runs before onFinish captures the view, so the rule panel hidden by the
     * caller has had time to be laid out. The returned value is ignored.
     */
    private void share(final int share) {

        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<Boolean>() {

            @Override

            public Boolean doInBackground() throws Exception {

                Thread.sleep(1000);

                return false;

            }

            @Override

            public void onFinish(Boolean data) {

                initShareData(share, loadBitmapFromView(share_content));

                // Restores the rule panel after capture, but only for agents with agent info.
                if (isDaili==1 && agentInfo!=null){
                    ll_rule.setVisibility(View.VISIBLE);
                }else {
                    ll_rule.setVisibility(View.GONE);
                }
            }

            @Override

            public void onError(Throwable e) {

                if (isDaili==1 && agentInfo!=null){
                    ll_rule.setVisibility(View.VISIBLE);
                }else {
                    ll_rule.setVisibility(View.GONE);
                }
            }

        });

    }

    /**
     * Renders the view at its current size into a new ARGB_8888 bitmap, at 4 bytes per pixel. A
     * 720x1280 view takes 3,686,400 bytes. The background is painted first, falling back to white
     * when the view has none, and then the view draws itself over it.
     */
    private Bitmap loadBitmapFromView(View v) {

        int w = v.getWidth();

        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);



        Canvas c = new Canvas(bmp);

        Drawable background = v.getBackground();

        if (background != null) {

            background.draw(c);

        } else {

            c.drawColor(Color.WHITE);

        }

        v.draw(c);



        return bmp;

    }

    /**
     * Maps flag to a platform: 1 WeChat, 2 WeChat Moments, 3 QQ, 4 Qzone, 5 Sina. Any other value
     * builds the image but shares nothing. Every share uses the same image, the title text and
     * umShareListener.
     */
    private void initShareData(int flag, Bitmap bmp) {

        UMImage image = new UMImage(this, bmp);

        image.compressFormat = Bitmap.CompressFormat.PNG;



        if (flag == 1) {

            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(image).withText(title).share();

        } else if (flag == 2) {

            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(image).withText(title).share();

        } else if (flag == 3) {

            new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).withMedia(image).withText(title).share();

        } else if (flag == 4) {

            new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).withMedia(image).withText(title).share();

        } else if (flag == 5) {

            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).withMedia(image).withText(title).share();

        }

    }

    /**
     * Hides the rule panel and waits one second on the view's message queue before capturing, like
     * share does. The capture is skipped if the activity is finishing by then.
     */
    private void saveImg(final RelativeLayout ll) {
        showProgressDialog();
        ll_rule.setVisibility(View.GONE);
        ll.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (isFinishing()) {
                    return;
                }

                // The drawing cache is switched on with a white background only for the FileUtil
                // capture and is switched off right after.
                ll.setDrawingCacheEnabled(true);
                ll.setDrawingCacheQuality(LinearLayout.DRAWING_CACHE_QUALITY_HIGH);
                ll.setDrawingCacheBackgroundColor(Color.WHITE);
                //调用方法获取到bitmap
                Bitmap bitmap = FileUtil.loadBitmapFromView(ll);
                ll.setDrawingCacheEnabled(false);
                if (bitmap != null) {

                    //对bitmap进行读写
                    // 定义一个位元组阵列输出流
                    ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
                    //压缩bitmap到输出流中
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outSteam);
                    //转换成byte
                    byte[] buffer = outSteam.toByteArray();

                    // Saves to the shared DCIM folder, which is why the WRITE_EXTERNAL_STORAGE
                    // check precedes this call. The folder is created if absent.
                    File file = Environment.getExternalStoragePublicDirectory(Environment
                            .DIRECTORY_DCIM)
                            .getAbsoluteFile();

                    if (!file.exists()) {
                        file.mkdir();
                    }


                    // The file name is the current time in milliseconds, so repeated saves get
                    // distinct names unless two land in the same millisecond.
                    String imgName = System.currentTimeMillis() + ".png";

                    File targetFile = new File(file, imgName);

                    try {
                        FileOutputStream outStream = new FileOutputStream(targetFile);

                        outStream.write(buffer, 0, buffer.length);

                        outStream.flush();

                        outStream.close();

                        // 最后通知图库更新
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(targetFile));
                        sendBroadcast(intent);

                        if (bitmap != null) {

                            RDZLog.i("图片保存地址：" + targetFile.getAbsolutePath());
                            ToastUtil.getInstance(MyCodeActivity.this, "保存成功!").show();
                            hideProgressDialog();

                        }
                        // The rule panel is restored by the same test as onCreate, both on success
                        // and in each catch branch below.
                        if (isDaili==1 && agentInfo!=null){
                            ll_rule.setVisibility(View.VISIBLE);
                        }else {
                            ll_rule.setVisibility(View.GONE);
                        }

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtil.getInstance(MyCodeActivity.this, "保存失败!").show();
                        hideProgressDialog();
                        if (isDaili==1 && agentInfo!=null){
                            ll_rule.setVisibility(View.VISIBLE);
                        }else {
                            ll_rule.setVisibility(View.GONE);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtil.getInstance(MyCodeActivity.this, "保存失败!").show();
                        hideProgressDialog();
                        if (isDaili==1 && agentInfo!=null){
                            ll_rule.setVisibility(View.VISIBLE);
                        }else {
                            ll_rule.setVisibility(View.GONE);
                        }
                    }

                }

            }

        }, 1000);


    }

    /**
     * Request code that links the permission request made in onSaveClick to its result here.
     */
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 0x132;

    @Override

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CODE_WRITE_EXTERNAL_STORAGE) {

            // An empty grantResults array means the request was interrupted, so it counts as
            // refused just like an explicit denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                saveImg(share_content);

            } else {

                ToastUtil.getInstance(this, "权限被拒绝").show();

            }

        }

    }

}
