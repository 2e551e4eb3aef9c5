/*
 * Defines permission checks against a Context or an Activity, whether to show a rationale given
 * that the permission was already requested, and the Intent that opens its settings.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public interface PermissionHelper {

    /**
     * 检查是否有权限
     */
    boolean hasPermission(@NonNull Context context,@NonNull String permission);

    /**
     * 检查是否有权限
     */
    boolean hasActivityPermission(@NonNull Activity context,@NonNull String permission);

    /**
     * 是否应该显示具体权限理由
     * @param hasRequested 是否已经请求过该权限
     */
    boolean shouldShowRationale(@NonNull Context context,@NonNull String permission,boolean hasRequested);

    /**
     * 设置权限的Intent
     */
    Intent getSettingsIntent(@NonNull Context context,@NonNull String permission);

}
