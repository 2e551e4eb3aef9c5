/*
 * Collects a permission list for one context, validates it, and hands it to a PermissionRequester,
 * which either reports an immediate grant or launches the request. A typical chain is with(...),
 * permissions(...), an optional setRequester(...), then request(callback). The static helpers skip
 * the builder: they check grants, filter lists, or open the permission screen by intent, with or
 * without a request code or listener. The default requester and the target-SDK result live in
 * static fields, so every builder in the process shares them.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionBuilder {

    /**
     * Created lazily by getDefaultRequester and reused by every builder that has no requester of
     * its own.
     */
    public static PermissionRequester defaultRequester;
    /**
     * Process-wide cache of ActivityUtils.isTargetSdkSatisfied, computed by the first builder that
     * asks and then copied into each builder's cachedResult.
     */
    public static Boolean cachedManifestCheck;

    @Nullable
    public final Context context;

    @NonNull
    public final List<String> permissions = new ArrayList<>();

    @Nullable
    public PermissionRequester requester;

    /**
     * Per-builder check-mode flag; when it is set before request(), isTargetSdkSatisfied returns
     * it without consulting the shared cache, so it overrides that value for this builder.
     */
    @Nullable
    public Boolean cachedResult;

    /**
     * @param context 上下文对象
     */
    public PermissionBuilder(@Nullable Context context) {
        this.context = context;
    }

    public static PermissionBuilder with(@NonNull Fragment fragment) {
        // getActivity() can be null for a detached fragment; the builder then has no context, and
        // request() returns without doing anything.
        return with(fragment.getActivity());
    }

    public static PermissionBuilder with(@NonNull Context context) {
        return new PermissionBuilder(context);
    }

    public PermissionBuilder permissions(@Nullable String... permissions) {
        return permissions(ActivityUtils.asList(permissions));
    }

    public PermissionBuilder permissions(@Nullable List<String> permissions) {
        // Null or empty input changes nothing; otherwise new entries are appended in order and
        // ones already present are skipped, so permissions("a","b") followed by
        // permissions("b","c") yields [a, b, c].
        if (permissions != null && !permissions.isEmpty()) {
            for (String permission : permissions) {
                if (!ActivityUtils.containsPermission(this.permissions, permission)) {
                    this.permissions.add(permission);
                }
            }
        }
        return this;
    }

    public PermissionBuilder setRequester(@Nullable PermissionRequester requester) {
        this.requester = requester;
        return this;
    }

    public void request(@Nullable RequestCallback2 callback) {
        if (context == null) {
            return;
        }
        // The resolved requester is stored on the builder, so a later request() on the same
        // builder reuses it.
        if (requester == null) {
            requester = getDefaultRequester();
        }
        Context context = this.context;
        PermissionRequester requester = this.requester;
        // Works on a copy, so the checks and optimizePermissions below can change the list without
        // touching the builder's own permissions.
        ArrayList<String> allPermissions = new ArrayList<>(permissions);
        boolean checkMode = isTargetSdkSatisfied(context);
        Activity activity = ActivityUtils.findActivity(context);
        // If either of these two checks returns false, the request ends silently and the callback
        // is not invoked.
        if (!PermissionChecker.checkActivityStatus(activity, checkMode)) {
            return;
        }
        if (!PermissionChecker.checkPermissionArgument(allPermissions, checkMode)) {
            return;
        }
        // Extra validation only runs in check mode
        if (checkMode) {
            // The manifest info is read once and passed to the checks that need it; these calls
            // return nothing, so request() carries on after them unless one throws.
            ManifestInfo manifestInfo = ActivityUtils.getManifestInfo(context);
            PermissionChecker.checkRequestedPermissions(context, allPermissions);
            PermissionChecker.checkPermissionsWithManifest(context, allPermissions, manifestInfo);
            PermissionChecker.checkPermissionCombination(allPermissions);
            PermissionChecker.checkPermissionDependencies(allPermissions);
            PermissionChecker.checkActivityPermissions(activity, allPermissions, manifestInfo);
            PermissionChecker.checkManifestEntries(allPermissions, manifestInfo);
            PermissionChecker.checkManifestDeclarations(allPermissions, manifestInfo);
            PermissionChecker.checkPermissionNames(allPermissions);
            PermissionChecker.checkTargetSdk(context, allPermissions);
            PermissionChecker.checkManifestPermissions(context, allPermissions, manifestInfo);
        }
        // Optimization runs before the grant test, so both the grant test and the requester see
        // the adjusted list.
        PermissionChecker.optimizePermissions(allPermissions);
        // When everything is already granted, no request is launched: the requester gets the grant
        // notice with the same list as both the requested and the granted permissions, and then
        // the finish notice, in that order.
        if (PermissionUtils2.isGranted(context, allPermissions)) {
            requester.grantedPermissionRequest(activity, allPermissions, allPermissions, true, callback);
            requester.finishPermissionRequest(activity, allPermissions, true, callback);
            return;
        }
        requester.launchPermissionRequest(activity, allPermissions, callback);
    }

    /**
     * Returns the builder's own flag if it is set; otherwise it fills the flag from the shared
     * static cache, computing that cache on first use. The result decides whether request() runs
     * the manifest checks.
     */
    public final boolean isTargetSdkSatisfied(@NonNull Context context) {
        if (cachedResult == null) {
            if (cachedManifestCheck == null) {
                cachedManifestCheck = ActivityUtils.isTargetSdkSatisfied(context);
            }
            cachedResult = cachedManifestCheck;
        }

        return cachedResult;
    }

    public static List<String> filterPermissions(@NonNull Context context,
                                                 @NonNull List<String> permissions) {
        return PermissionUtils2.filterPermissions(context, permissions);
    }

    public static boolean hasPermissions(@NonNull Context context, @NonNull String... permissions) {
        return hasPermissions(context, ActivityUtils.asList(permissions));
    }

    public static boolean hasPermissions(@NonNull Context context, @NonNull List<String> permissions) {
        return PermissionUtils2.isGranted(context, permissions);
    }

    public static void startPermissionRequest(@NonNull Context context,
                                              @NonNull List<String> permissions) {
        // When an Activity can be found, the request goes through requestPermissions with the
        // default request code 1025.
        Activity activity = ActivityUtils.findActivity(context);
        if (activity != null) {
            requestPermissions(activity, permissions);
            return;
        }

        Intent intent = PermissionUtils2.getPermissionIntent(context, permissions);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        IntentLauncher.startActivityFromContext(context, intent);
    }

    /**
     * 打开权限对应的页面（使用默认请求码）
     *
     * @param activity         Activity对象
     * @param permissions            权限组
     */
    public static void requestPermissions(@NonNull Activity activity, @NonNull List<String> permissions) {
        requestPermissions(activity, permissions, 1025);
    }

    /**
     * 打开权限对应的页面
     *
     * @param activity         Activity对象
     * @param permissions            权限组
     * @param requestCode            请求码
     */
    public static void requestPermissions(@NonNull Activity activity, @NonNull List<String> permissions, int requestCode) {
        IntentLauncher.startActivityForResult2(activity, PermissionUtils2.getPermissionIntent(activity, permissions), requestCode);
    }


    public static void requestPermissions(@NonNull Activity activity, @NonNull String... permissions) {
        requestPermissions(activity, ActivityUtils.asList(permissions));
    }

    /**
     * 打开权限对应的页面（使用默认请求码）
     *
     * @param fragment         Fragment对象
     * @param permissions            权限组
     */
    public static void requestPermissions(@NonNull Fragment fragment, @NonNull List<String> permissions) {
        requestPermissions(fragment, permissions, 1025);
    }

    /**
     * 打开权限对应的页面
     *
     * @param fragment         Fragment对象
     * @param permissions            权限组
     * @param requestCode            请求码
     */
    public static void requestPermissions(@NonNull Fragment fragment, @NonNull List<String> permissions, int requestCode) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // An empty list opens the PermissionCollector screen instead, and it is started without
        // requestCode, so no result comes back under that code.
        if (permissions.isEmpty()) {
            IntentLauncher.startActivityFromFragment(fragment, PermissionCollector.createIntent(activity));
            return;
        }
        IntentLauncher.startActivityForResultFromSupportFragment(fragment, PermissionUtils2.getPermissionIntent(activity, permissions), requestCode);
    }

    public static void requestPermissions(@NonNull Fragment fragment, @NonNull String... permissions) {
        requestPermissions(fragment, ActivityUtils.asList(permissions));
    }

    public static void requestPermissions(@NonNull Context context,
                                          @NonNull String... permissions) {
        startPermissionRequest(context, ActivityUtils.asList(permissions));
    }

    public static void requestWithCallback(@NonNull Activity activity, @NonNull List<String> permissions, @Nullable PermissionListener listener) {
        // Same empty-list fallback as the fragment path; otherwise RequestLauncher takes the list
        // and the listener.
        if (permissions.isEmpty()) {
            IntentLauncher.startActivityFromActivity(activity,
                    PermissionCollector.createIntent(activity));
            return;
        }
        RequestLauncher.launch(activity, permissions, listener);
    }

    public static void requestWithCallback(@NonNull Activity activity, @NonNull String[] permissions, @Nullable PermissionListener listener) {
        requestWithCallback(activity, ActivityUtils.mergeToList(permissions), listener);
    }


    public static void requestWithCallback(@NonNull Fragment fragment, @NonNull List<String> permissions, @Nullable PermissionListener listener) {
        Activity activity = fragment.getActivity();
        // The fragment's activity must exist and be neither finishing nor destroyed; the destroyed
        // test is made only when VersionUtils reports that it is supported.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (VersionUtils.isDestroyedCheckSupported() && activity.isDestroyed()) {
            return;
        }

        if (permissions.isEmpty()) {
            IntentLauncher.startActivityFromFragment(fragment,
                    PermissionCollector.createIntent(activity));
            return;
        }

        RequestLauncher.launch(activity, permissions, listener);
    }

    public static void requestWithCallback(@NonNull Fragment fragment, @NonNull String[] permissions, @Nullable PermissionListener listener) {
        requestWithCallback(fragment, ActivityUtils.mergeToList(permissions), listener);
    }


    /**
     * @return  是否是特殊权限
     */
    public static boolean isSpecialPermission(@NonNull String permission) {
        return PermissionUtils2.isSpecialPermission(permission);
    }

    public static PermissionRequester getDefaultRequester() {
        // The anonymous subclass overrides nothing, so it behaves exactly like
        // PermissionRequester's own implementation.
        if (defaultRequester == null) {
            defaultRequester = new PermissionRequester() {
            };
        }
        return defaultRequester;
    }
}
