/*
 * Gets the device position for an activity, reverse-geocodes it into address parts, and stores the
 * result in preferences before handing it to subclasses. checkLocation starts the flow. It asks
 * for any missing location permissions, and the permission callback then calls getLocation.
 * getLocation either opens the system location settings, setting jumpGps so onResume can resume
 * afterward, or registers for updates. Each location fix passes through getLocationMsg, which
 * saves the coordinates, builds a LocationModle and calls getLocationOk on the UI thread.
 * onDestroy unregisters the updates.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.evrodex.genius.street.user.model.LocationModle;
import com.evrodex.genius.street.utils.LocationUtils;
import com.evrodex.genius.street.utils.PermissionUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;

import java.util.List;

public class BaseGpsLocationAgentActivity extends BaseAgentActivity {
    /**
     * Request code used to recognise this class's own permission result among others the activity
     * receives.
     */
    private final int LOCATION_PERMISSION_REQUEST = 1638;
    /**
     * When false, only the last-known location is processed and later movement updates are logged
     * but ignored; subclasses set it to true to track changes.
     */
    protected boolean getLocationChangedMsg = false;
    private String[] permissionsLocation = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Set when the user is sent to the system location settings, so that onResume knows to try
     * registering again on return.
     */
    protected boolean jumpGps = false;

    public void checkLocation() {
        // The returned list holds the entries of permissionsLocation that PermissionUtils reports
        // back; only those are requested. An empty list goes straight to getLocation.
        List<String> permissionList = PermissionUtils.checkMorePermissions(this, permissionsLocation);
        if (permissionList.size() > 0) {
            // When isRefusePermission reports true, no request is made and getLocation is not
            // called, so the flow stops silently.
            if (!PermissionUtils.isRefusePermission(this, permissionsLocation)) {
                ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), LOCATION_PERMISSION_REQUEST);
            }
        } else {
            getLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // Only the first result is checked. If two permissions were requested and only the
            // second was granted, this branch shows the denial toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            } else {
                ToastUtil.getInstance(this, "权限被拒绝").show();
            }
        }
    }

    //获取定位
    private void getLocation() {
        // getLocation requires ACCESS_FINE_LOCATION in particular. Coarse permission alone only
        // logs a message and returns.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            RDZLog.i("没有定位权限");
            return;
        }
        if (!LocationUtils.isLocationEnabled()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showMessage("请先打开定位服务");
                }
            });
            // The flag is set before the settings screen opens, so the next onResume after
            // returning retries registration.
            jumpGps = true;
            LocationUtils.openGpsSettings();
        } else {
            registerLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is retried only when fine-location permission is now granted. If it is
        // still missing, jumpGps stays true and the check repeats on each later resume.
        if (jumpGps) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            jumpGps = false;
            registerLocation();
        }
    }

    //开启定位
    private void registerLocation() {
        RDZLog.i("开始去定位");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ActivityCompat.checkSelfPermission(BaseGpsLocationAgentActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Every listener callback reports through getLocationMsg. The last-known fix is
                // always processed, while movement updates are processed only when
                // getLocationChangedMsg is set.
                LocationUtils.register(3000L, 1L, new LocationUtils.OnLocationChangeListener() {
                    @Override
                    public void getLastKnownLocation(Location location) {
                        RDZLog.i("获取到定位：");
                        getLocationMsg(location);

                    }

                    @Override
                    public void onLocationChanged(Location location) {
                        RDZLog.i("定位发生变化：");

                        if(getLocationChangedMsg){
                            getLocationMsg(location);
                        }
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                        RDZLog.i("定位发生变化 onStatusChanged（）：");
                    }

                    @Override
                    public void onNoService() {

                    }
                });
            }
        });
    }

    //获取定位信息
    private void getLocationMsg(Location location) {
        // A null fix or an activity already finishing ends the call before anything is saved.
        if (location == null) {
            return;
        }
        if(isFinishing()){
            return;
        }
            //存储经纬度
            SPUtils.put("latitude", location.getLatitude());
            SPUtils.put("longitude", location.getLongitude());
            // If reverse geocoding returns null, the coordinates are already saved, but no
            // LocationModle is built and getLocationOk is not called.
            Address address = LocationUtils.getAddress(location.getLatitude(), location.getLongitude());
            if (address != null) {
                String addressS = "";
                String mCountryCode = "";
                String mPostalCode = "";
                String adminArea = address.getAdminArea();//省
                String locality = address.getLocality();
                String subAdminArea = TextUtils.isEmpty(address.getSubAdminArea()) ? "" : address.getSubAdminArea();//区
                String featureName = TextUtils.isEmpty(address.getFeatureName()) ? "" : address.getFeatureName();//街道门牌
                String subthoroughfare = TextUtils.isEmpty(address.getSubThoroughfare()) ? "" : address.getSubThoroughfare();
                mCountryCode = TextUtils.isEmpty(address.getCountryCode()) ? "" : address.getCountryCode();
                mPostalCode = TextUtils.isEmpty(address.getPostalCode()) ? "" : address.getPostalCode();
                String subSrt = "";
                // After the loop, addressS holds the line at the highest index, the last address
                // line, because each pass overwrites it.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    RDZLog.i("===========");
                    addressS = address.getAddressLine(i);
                    if (addressS == null) {
                        RDZLog.i("// null  //");
                    } else {
                        RDZLog.i("// " + addressS + " //");
                    }
                    RDZLog.i("===========");
                }

                // Derives the district part by removing the province, city, feature name and
                // sub-thoroughfare from that last line. Example: line "A省B市C区D路5号", adminArea
                // "A省", locality "B市", featureName "D路5号" gives tempStr "C区D路5号" and subSrt "C区".
                // An empty featureName leaves subSrt empty.
                if (!TextUtils.isEmpty(addressS) && addressS.contains("区")) {
                    String tempStr = addressS.replace(adminArea == null ? "" : adminArea, "").replace(locality == null ? "" : locality, "");
                    if (!TextUtils.isEmpty(featureName)) {
                        subSrt = tempStr.replace(featureName, "");
                    } else {
                        subSrt = "";
                    }
                    if (!TextUtils.isEmpty(subthoroughfare)) {
                        subSrt = subSrt.replace(subthoroughfare, "");
                    }
                }
                RDZLog.i("区域名称：" + subSrt);
                RDZLog.i("编码 mCountryCode：" + mCountryCode);
                RDZLog.i("编码 mPostalCode：" + mPostalCode);
                RDZLog.i("打印位置信息 addressS：" + address);
                RDZLog.i("打印位置信息 adminArea：" + adminArea);
                RDZLog.i("打印位置信息 locality：" + locality);
                RDZLog.i("打印位置信息 subAdminArea：" + subAdminArea);
                RDZLog.i("打印位置信息 featureName：" + featureName);
                RDZLog.i("打印位置信息 subthoroughfare：" + subthoroughfare);

                if (TextUtils.isEmpty(addressS)) {
                    // If there are no address lines, a full address is assembled from the parts,
                    // and null province or city parts become empty text.
                    addressS = (adminArea == null ? "" : adminArea) + (locality == null ? "" : locality) + subAdminArea + featureName + subthoroughfare;
                }
                if (!addressS.contains("省") || (addressS.contains("市"))) {
                    if (address != null && !TextUtils.isEmpty(address.getAddressLine(0))) {
                        addressS = address.getAddressLine(0);
                    }
                    if (address != null && !TextUtils.isEmpty(address.getAddressLine(1))) {
                        addressS = addressS + address.getAddressLine(1);
                    }
                }
                // The model stores the joined address text, and subSrt as the district.
                LocationModle locationModle = new LocationModle(location.getLatitude(), location.getLongitude(),
                        adminArea, locality, subSrt, featureName, addressS);
                SPUtils.saveLocationMsg(locationModle);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getLocationOk(locationModle);
                    }
                });

            }
    }
    /**
     * Empty hook run on the UI thread with the saved model; subclasses override it to use the
     * location.
     */
    protected void getLocationOk(LocationModle locationModle){};

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Updates are unregistered only while coarse-location permission is still granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationUtils.unregister();
    }
}
