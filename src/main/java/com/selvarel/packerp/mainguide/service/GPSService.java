/*
 * Runs as a foreground service that reports the device's position for a car. Each start shows an
 * ongoing notification, then finds a location provider and registers a listener with it. Each fix
 * the listener receives is sent through ICarService.updateCarLocation as longitude and latitude
 * strings. The location manager and criteria are shared fields, so initWidget must run before
 * initLocation. onDestroy removes the listener.
 */
package com.selvarel.packerp.mainguide.service;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.ICarService;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.sd.vo.CCarVO;

import rx.Subscriber;

public class GPSService extends Service {

    Context mContext;
    private LocationManager locationManager;
    /**
     * Filled in by initWidget and read by initLocation to choose the provider.
     */
    private Criteria crite = new Criteria();

    public GPSService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    //更新车辆位置
    private void updateCarLocation(String longitude, String latitude) {

        // A new subscriber and ICarService are created for every reported fix, so reports do not
        // share state.
        Subscriber<APIResult<CCarVO>> sbUpdateCarLocation = new Subscriber<APIResult<CCarVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(APIResult<CCarVO> listAPIResult) {
                if (listAPIResult.getResultCode() == 0) {

                }
            }
        };

        ICarService iCarService = new ICarService();
        iCarService.updateCarLocation(longitude, latitude, sbUpdateCarLocation);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Set on each start command rather than in onCreate, so it is null until the service has
        // been started.
        mContext = this;
        Notification.Builder builder = new Notification.Builder(getApplicationContext()); //获取一个Notification构造器
        Notification notification;
        // The app's launch activity becomes the notification's tap action; request code 0 and flags 0
        // mean a matching existing PendingIntent is reused.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent pi = launchIntent != null ? PendingIntent.getActivity(this, 0, launchIntent, 0) : null; // 设置PendingIntent
        builder.setContentIntent(pi)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.img_car_trace)) // 设置下拉列表中的图标(大图标)
                .setContentTitle("Pack3") // 设置下拉列表里的标题
                .setSmallIcon(R.drawable.img_car_trace) // 设置状态栏内的小图标
                .setContentText("位置共享中") // 设置上下文内容
                .setWhen(System.currentTimeMillis());// 设置该通知发生的时间
        notification = builder.build();// 获取构建好的Notification
        notification.defaults = Notification.DEFAULT_SOUND; //设置为默认的声音
        // Foreground status must be set before location work begins; the notification id 1000 is
        // reused on every start, so repeated starts update one notification.
        startForeground(1000, notification);
        initWidget();
        initLocation();
        // START_STICKY lets the system restart the service after killing it; the intent is not
        // read here, so a null restart intent is harmless.
        return START_STICKY;
    }


    private void initWidget() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        crite.setAccuracy(Criteria.ACCURACY_FINE);
        crite.setPowerRequirement(Criteria.POWER_MEDIUM);
    }

    //初始化定位
    private void initLocation() {
        // With enabledOnly true, null is returned when no enabled provider matches fine accuracy
        // at medium power. In that case no updates are requested, but the foreground notification
        // still stays up.
        String provider = locationManager.getBestProvider(crite, true);
        if (provider != null && locationManager.isProviderEnabled(provider)) {
            beginLocation(provider);
        }
    }


    //每3分钟且移动超过10米时上报一次当前位置
    private void beginLocation(String provider) {
        // Updates are requested when either fine or coarse permission is granted; they are skipped
        // only if both are missing.
        if (ActivityCompat.checkSelfPermission(GPSService.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(GPSService.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 没有定位权限，不请求位置更新
        } else {
            locationManager.requestLocationUpdates(provider, 180000, 10, locationListener);
        }
    }

    LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                // Adding an empty string turns each double into its decimal text, for example
                // 116.3975 becomes "116.3975".
                updateCarLocation(location.getLongitude() + "", location.getLatitude() + "");
            }
        }
    };


    @Override
    public void onDestroy() {
        stopGPS();
        super.onDestroy();
    }

    private void stopGPS() {
        // The check covers destruction before any start command ran, when initWidget never set the
        // manager.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }
}
