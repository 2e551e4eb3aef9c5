package app.core;

import androidx.fragment.app.Fragment;

/**
 * 权限申请拦截器
 */

public interface PermissionInterceptor {

    /**
     * 是否拦截申请的权限
     *
     * @param fragment     Fragment对象
     * @param allPermissions 当前申请的权限组
     * @return true: 表示拦截申请的权限 , false: 放行
     */
    boolean interceptRequest(Fragment fragment, String[] allPermissions);

    /**
     * Receives the same fragment and permission array as interceptRequest, plus the request scope.
     */
    void handleRequest(Fragment fragment, String[] allPermissions, RequestScope scope);

}
