/*
 * Runs a location flow for activities. checkLocation asks for coarse and fine location permission
 * behind an explanatory dialog, getLocation opens the location settings when the service is off,
 * and registerLocation subscribes to updates through LocationUtils. Each fix is reverse-geocoded
 * into a LocationModle, saved to preferences, cached in a field and passed to the getLocationOk
 * hook that subclasses override. Once a model is cached, later registrations and updates reuse it
 * and do not geocode again.
 */
package com.evrodex.genius.street.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.dialog.PermissionDialog;
import com.evrodex.genius.street.user.model.LocationModle;
import com.evrodex.genius.street.utils.LocationUtils;
import com.evrodex.genius.street.utils.PermissionUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;

import java.util.List;

public class BaseGpsLocationActivity extends BaseActivity {
    public final int LOCATION_PERMISSION_REQUEST = 1638;//获取定位权限
    /**
     * When false, location-change updates are ignored unless a model is already cached, so only
     * the last-known location is geocoded.
     */
    protected boolean getLocationChangedMsg = false;//定位变化时是否返回数据
    private String[] permissionsLocation={Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};//获取定位
    /**
     * Set when getLocation opens the settings screen; onResume reads it so that updates start once
     * the user comes back.
     */
    protected boolean jumpGps=false;//是否跳转定位设置页面
    public void  checkLocation(){//检查获得权限
        List<String> permissions=PermissionUtils.checkMorePermissions(this,permissionsLocation);
        if (permissions.size()>0){//是否有未授予的定位权限
            // If the user refused before, the check ends silently, with no dialog and no new
            // request.
            if (PermissionUtils.isRefusePermission(this,permissionsLocation))return;
            PermissionDialog dialog=new PermissionDialog(this);
            dialog.setTitle(getResources().getString(R.string.permisson_title_location));
            dialog.setContent(getResources().getString(R.string.permisson_content_location));
            dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    // OK clears the stored refusal flag and requests only the permissions that are
                    // still missing, under LOCATION_PERMISSION_REQUEST.
                    SPUtils.putBoolean("reject_location",false);
                    ActivityCompat.requestPermissions(BaseGpsLocationActivity.this, permissions.toArray(new String[permissions.size()]), LOCATION_PERMISSION_REQUEST);
                }

                @Override
                public void OnCancelItemClick() {
                    SPUtils.putBoolean("reject_location",true);
                    ToastUtil.getInstance(BaseGpsLocationActivity.this, getResources().getString(R.string.permisson_no_location)).show();
                }
            });
        }else {
            getLocation();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST:
                int locationCorasePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                int locationPrecisePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
                // Both coarse and fine permission must be granted; if either is denied, the
                // refusal is stored, so the next checkLocation returns early.
                if (locationCorasePermission == PackageManager.PERMISSION_GRANTED && locationPrecisePermission == PackageManager.PERMISSION_GRANTED) {
                    getLocation();
                } else {
                    showMessage("权限被拒绝");
                    SPUtils.putBoolean("reject_location", true);
                }
                break;
        }
    }
    public void getLocation() {//定位是否开启
        // Only fine permission is checked here; without it, nothing happens except a log line.
        if (ActivityCompat.checkSelfPermission( this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            RDZLog.i("暂无权限");
            return;
        }
        if (!LocationUtils.isLocationEnabled()){
            showMessage("请先打开定位服务");
            jumpGps=true;
            LocationUtils.openGpsSettings();
        }else {
            registerLocation();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Registers only after a trip to settings; if permission is still missing, jumpGps stays
        // true, so a later resume tries again.
        if (jumpGps){
            if (ActivityCompat.checkSelfPermission( this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            jumpGps=false;
            registerLocation();
        }
    }
    LocationModle locationModle;
    /**
     * Returns true at once when a model is cached and delivers that model again; otherwise it
     * returns the result of LocationUtils.register for a new subscription.
     */
    private boolean registerLocation(){
        RDZLog.i("开始去定位");
        if (locationModle!=null){
            getLocationOk(locationModle);
            return true;
        }
        return LocationUtils.register(3000, 10, new LocationUtils.OnLocationChangeListener() {
            @Override
            public void getLastKnownLocation(Location location) {
                RDZLog.i("获取到定位：" );
                // A cached model takes priority over the fresh location, so the geocoder runs only
                // until the first successful fix.
                if (locationModle!=null){
                    getLocationOk(locationModle);
                }else {
                    getLocationMsg(location);
                }
            }
            @Override
            public void onLocationChanged(Location location) {
                RDZLog.i("定位发生变化：" );
                if (locationModle!=null){
                    getLocationOk(locationModle);
                }else if (getLocationChangedMsg){
                    getLocationMsg(location);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                RDZLog.i("定位发生变化 onStatusChanged（）：" );
            }

            @Override
            public void onNoService() {
                RDZLog.i("没有定位服务" );
            }
        });
    }
    /**
     * Returns with no result on a null location, a finishing activity or a null geocoder address,
     * so getLocationOk is not called in those cases.
     */
    private void getLocationMsg(Location location){
        if (location==null)return;
        if (isFinishing())return;
        Address address = LocationUtils.getAddress(this, location.getLatitude(), location.getLongitude());
        if (address!=null){
            String Province = address.getAdminArea();
            String city = address.getLocality();
            String District="",subAdminArea="",name="",thoroughfare="",mCountryCode="",mPostalCode="";
            if (!TextUtils.isEmpty(address.getSubAdminArea()))subAdminArea= address.getSubAdminArea();
            if (!TextUtils.isEmpty(address.getFeatureName()))name= address.getFeatureName();
            if (!TextUtils.isEmpty(address.getSubThoroughfare()))thoroughfare= address.getSubThoroughfare(); //门牌
            if (!TextUtils.isEmpty(address.getCountryCode()))mCountryCode= address.getCountryCode();
            if (!TextUtils.isEmpty(address.getPostalCode()))mPostalCode= address.getPostalCode();  // 邮编
            String addressLine="";
            // Each pass overwrites addressLine, so after the loop it holds the last address line;
            // if the max index is -1, it stays empty.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                RDZLog.i("===========");
                addressLine=address.getAddressLine(i);
                if (addressLine==null){
                    RDZLog.i("// null  //");
                }else {
                    RDZLog.i("// " + addressLine + " //");
                }
                RDZLog.i("===========");
            }
            // District is cut out of the last line only when that line contains 区: province and
            // city are removed, then the feature name, then the street number. For example, line
            // 广东省深圳市南山区科技园 with province 广东省, city 深圳市 and name 科技园 leaves 南山区. If the name is
            // empty, District stays empty.
            if (!TextUtils.isEmpty(addressLine)&&addressLine.contains("区")){
                String trimmedLine=addressLine;
                if (!TextUtils.isEmpty(Province))trimmedLine=trimmedLine.replace(Province,"");
                if (!TextUtils.isEmpty(city))trimmedLine=trimmedLine.replace(city,"");
                if (!TextUtils.isEmpty(name))District=trimmedLine.replace(name,"");
                if (!TextUtils.isEmpty(thoroughfare))District=District.replace(thoroughfare,"");
            }
            RDZLog.i("区域名称："+District);
            RDZLog.i("编码 mCountryCode："+mCountryCode);
            RDZLog.i("编码 mPostalCode："+mPostalCode);
            RDZLog.i("打印位置信息 addressS："+address.toString());
            // With no address line, one is built by joining province, city, sub-admin area,
            // feature name and street number, with null parts taken as empty.
            if (TextUtils.isEmpty(addressLine))addressLine=(Province==null?"":Province)+(city==null?"":city)+subAdminArea+name+thoroughfare;
            LocationModle locationModle1=new LocationModle(location.getLatitude(),location.getLongitude(),Province,city,District,name,addressLine);
            SPUtils.saveLocationMsg(locationModle1);
            // Caching here makes later registerLocation calls and updates reuse this model.
            locationModle=locationModle1;
            getLocationOk(locationModle1);
        }
    }
    /**
     * Empty hook; subclasses override it to receive each resolved location.
     */
    public void getLocationOk(LocationModle locationModle){

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when coarse permission is held; otherwise it returns without calling
        // LocationUtils.unregister.
        if (ActivityCompat.checkSelfPermission( this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationUtils.unregister();
    }
}
