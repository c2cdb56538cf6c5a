/*
 * Builds a map-app URI from the stored latitude and longitude and sends it as an ACTION_VIEW
 * intent limited to that app's package. If starting the activity throws, it shows a short toast
 * instead. The bottom sheet is dismissed after every branch, whether or not the app opened.
 */
package com.evlavik.bicyclemanager.utils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evlavik.bicyclemanager.base.BaseActivity;

/**
 * Opens the target location in an external map app (0: Amap, 1: Baidu, else Tencent) and closes the sheet.
 */
public final class MapNavigationClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity activity;
    public final double latitude;
    public final double longitude;
    public final BottomSheetDialog dialog;

    public MapNavigationClickListener(BaseActivity baseActivity, double latitude, double longitude, BottomSheetDialog bottomSheetDialog, int action) {
        this.action = action;
        this.activity = baseActivity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        double latitude = this.latitude;
        double longitude = this.longitude;
        BaseActivity baseActivity = this.activity;
        switch (this.action) {
            case 0:
                try {
                    // The doubles are joined with Java's default number formatting; latitude 30.5
                    // and longitude 104.06 give lat=30.5&lon=104.06.
                    String uri = "androidamap://viewMap?lat=" + latitude + "&lon=" + longitude
                            + "&title=目标位置&dev=0";
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                    // Because of setPackage, the intent resolves only to that app; if it is not
                    // installed, startActivity throws ActivityNotFoundException, and the catch
                    // below handles it.
                    intent.setPackage("com.autonavi.minimap");
                    baseActivity.startActivity(intent);
                } catch (Exception ignored) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(baseActivity, "未安装高德地图", 0).show();
                }
                // Dismissing after the try block closes the sheet on success and on failure alike.
                this.dialog.dismiss();
                return;
            case 1:
                try {
                    // This form puts latitude first in a comma pair and sets coord_type to gcj02
                    // to name the coordinate system of the values.
                    String uri2 = "baidumap://map/marker?location=" + latitude + "," + longitude
                            + "&title=目标位置&coord_type=gcj02&src=andr.baidu.openAPIdemo";
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(uri2));
                    intent2.setPackage("com.baidu.BaiduMap");
                    baseActivity.startActivity(intent2);
                } catch (Exception ignored) {
                    Toast.makeText(baseActivity, "未安装百度地图", 0).show();
                }
                this.dialog.dismiss();
                return;
            default:
                try {
                    // Coordinates go in as coord:lat,lng, with the title after a semicolon inside
                    // the same marker parameter.
                    String uri3 = "qqmap://map/marker?marker=coord:" + latitude + "," + longitude
                            + ";title:目标位置&referer=myapp";
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(uri3));
                    intent3.setPackage("com.tencent.map");
                    baseActivity.startActivity(intent3);
                } catch (Exception ignored) {
                    Toast.makeText(baseActivity, "未安装腾讯地图", 0).show();
                }
                // The default branch covers every action other than 0 and 1, and it dismisses the
                // sheet just as the other branches do.
                this.dialog.dismiss();
                return;
        }
    }
}
