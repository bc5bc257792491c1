/*
 * Gives a fragment two ways to pick media, gallery or camera, plus a video picker, and checks
 * runtime permissions before each one. Each entry point (showImagePopwindow, clickSingCamera,
 * openVideo) checks one permission on Android 6.0 and later. If it is missing, a PermissionDialog
 * explains why, and its OK button sends a system request tagged with one of the request-code
 * constants. onRequestPermissionsResult maps those codes back to the hook methods chooseImages,
 * openCamera and selVideo. These hooks are empty here, so subclasses override them to do the
 * actual picking.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.dialog.PermissionDialog;
import com.evrodex.genius.street.pop.ImagePopWindow;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.utils.ToastUtil;

public class BaseChooseImgPermissionFragment extends LazyLoadFragment {
    /**
     * The three request codes must stay distinct from each other and from other request codes used
     * by the hosting activity, because onRequestPermissionsResult picks its action only by this
     * number.
     */
    public static final int FILE_CODE = 1035;//文件权限请求码
    public static final int CAMEAR_CODE = 1036;//相机请求码
    public static final int VIDEO_CODE = 1134;//读写权限
    /**
     * Holds the popup currently shown, if any; it is replaced each time showImagePopwindow runs.
     */
    protected ImagePopWindow imagePopWindow;

    @Override
    protected int setContentViewLayoutID() {
        // Returns 0 as the layout id; subclasses that need a real layout override this.
        return 0;
    }

    //显示上传图片相机popwindow
    protected void showImagePopwindow() {
        // Dismisses and drops any earlier popup first, so repeated taps never stack two popups on
        // screen.
        if (imagePopWindow != null) {
            imagePopWindow.dismiss();
            imagePopWindow = null;
        }
        imagePopWindow = new ImagePopWindow(getContext(), "上传图片", "拍照");
        imagePopWindow.show();
        // The listener is attached after show(), and it decides which path runs: onPhone leads to
        // the gallery hook chooseImages, and onImg leads to the camera flow.
        imagePopWindow.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {
                // Below API 23 permissions are granted at install time, so the hook runs directly
                // with no check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(getContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionDialog permissionDialog = new PermissionDialog(getContext());
                        permissionDialog.setTitle(getContext().getResources().getString(R.string.permisson_title_camer));
                        permissionDialog.setContent(getContext().getResources().getString(R.string.permisson_content_camer));
                        //设置回调接口
                        permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                // The request is made through the host activity with FILE_CODE,
                                // and a grant is routed back to chooseImages by
                                // onRequestPermissionsResult.
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, FILE_CODE);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                // Cancelling only shows a toast; nothing is requested and the
                                // picker does not open.
                                ToastUtil.getInstance(getContext(), getContext().getResources().getString(R.string.permisson_no_camer)).show();
                            }
                        });
                    } else {
                        chooseImages();
                    }
                } else {
                    chooseImages();
                }
            }

            @Override
            public void onImg() {
                clickSingCamera();
            }

        });
    }

    //拍照
    public void clickSingCamera() {
        // Same pattern as the gallery path, but it checks CAMERA, tags the request with
        // CAMEAR_CODE and ends in openCamera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(getContext(),
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                PermissionDialog permissionDialog = new PermissionDialog(getContext());
                permissionDialog.setTitle(getContext().getResources().getString(R.string.permisson_title_camer_file));
                permissionDialog.setContent(getContext().getResources().getString(R.string.permisson_content_camer_file));
                //设置回调接口
                permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, CAMEAR_CODE);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(getContext(), getContext().getResources().getString(R.string.permisson_no_camer_file)).show();
                    }
                });
            } else {
                openCamera();
            }
        } else {
            openCamera();
        }

    }

    /**
     * Empty hook called once storage permission is available; subclasses override it to open an
     * image picker.
     */
    protected void chooseImages(){

    };

    /**
     * Empty hook called once camera permission is available; subclasses override it to start
     * capture.
     */
    protected void openCamera(){};
     //视频
    protected void openVideo(){
        // Checks READ_EXTERNAL_STORAGE like the gallery path, but tags the request with VIDEO_CODE
        // so a grant reaches selVideo instead of chooseImages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(getContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionDialog permissionDialog = new PermissionDialog(getContext());
                permissionDialog.setTitle(getContext().getResources().getString(R.string.permisson_title_camer));
                permissionDialog.setContent(getContext().getResources().getString(R.string.permisson_content_camer));
                //设置回调接口
                permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, VIDEO_CODE);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(getContext(), getContext().getResources().getString(R.string.permisson_no_camer)).show();
                    }
                });
            } else {
                selVideo();
            }
        } else {
            selVideo();
        }
    }

    /**
     * Empty hook called once storage permission is available for video; subclasses override it.
     */
    protected void selVideo(){};

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case FILE_CODE:
                // An empty result array can arrive when the request is interrupted; in that case
                // nothing happens, with no toast. Only the first entry is checked, because each
                // request here asks for exactly one permission.
                if (grantResults != null && grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        chooseImages();
                    } else {
                        ToastUtil.getInstance(getContext(), getContext().getResources().getString(R.string.permisson_no_camer)).show();
                    }
                }
                break;
            case CAMEAR_CODE:
                if (grantResults != null && grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openCamera();
                    } else {
                        ToastUtil.getInstance(getContext(), getContext().getResources().getString(R.string.permisson_no_camer_file)).show();
                    }
                }
                break;
            case VIDEO_CODE:
                if (grantResults != null && grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        selVideo();
                    } else {
                        // A denied video request shows the camera-file denial text, not the
                        // storage text used for FILE_CODE.
                        ToastUtil.getInstance(getContext(), getContext().getResources().getString(R.string.permisson_no_camer_file)).show();
                    }
                }
                break;
        }
    }

    @Override
    protected void lazyLoad() {

    }
}
