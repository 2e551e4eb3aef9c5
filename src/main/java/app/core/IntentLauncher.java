/*
 * Starts activities with fallbacks: an Intent may hold another under SUB_INTENT_KEY, which may
 * hold another, forming a chain. attachSubIntent places a new fallback at the chain's end. The
 * start methods try the outer intent first, then, on any exception, the next one down, returning
 * true at the first launch that succeeds and false once the chain runs out. ActivityStarter hides
 * whether a Context, Activity, platform Fragment or support Fragment does the launching, so one
 * recursion serves them all.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class IntentLauncher {
    public static final String SUB_INTENT_KEY = "sub_intent_key";

    /**
     * Returns null when no sub intent is attached. From Android 13 the class-checked
     * getParcelableExtra overload is used; earlier versions only have the untyped one.
     */
    public static Intent getSubIntent(@NonNull final Intent intent) {

        final Intent subIntent = VersionUtils.isAtLeastTiramisu() ?
                intent.getParcelableExtra(SUB_INTENT_KEY, Intent.class) :
                intent.getParcelableExtra(SUB_INTENT_KEY);
        return subIntent;
    }

    /**
     * Cases: a null intent with a non-null subIntent returns subIntent; a null subIntent returns
     * intent unchanged, null included; otherwise subIntent is stored on the deepest intent
     * reachable from intent, and intent itself is returned.
     */
    public static Intent attachSubIntent(@Nullable final Intent intent, @Nullable final Intent subIntent) {
        if (intent == null && subIntent != null) {
            return subIntent;
        }
        if (subIntent == null) {
            return intent;
        }
        // Both arguments are non-null here, since every null case returned above.
        final Intent deepestSubIntent = getDeepestIntent(intent);
        deepestSubIntent.putExtra(SUB_INTENT_KEY, subIntent);
        return intent;
    }

    /**
     * Follows SUB_INTENT_KEY links recursively until an intent has none and returns that one; with
     * no sub intent the argument itself comes back.
     */
    public static Intent getDeepestIntent(@NonNull final Intent intent) {
        final Intent subIntent = getSubIntent(intent);
        return subIntent != null ? getDeepestIntent(subIntent) : intent;
    }

    /**
     * Every Exception from the starter is caught, printed and answered by retrying with the sub
     * intent. Example: for A holding B, if A throws and B starts, the result is true after two
     * attempts; if B also throws and holds nothing, the result is false. Nothing is rethrown.
     */
    public static boolean startActivityWithFallback(@NonNull final ActivityStarter activityStarter, @NonNull final Intent intent) {
        try {
            activityStarter.startActivity(intent);
            return true;
        } catch (final Exception e) {
            e.printStackTrace();
            final Intent subIntent = getSubIntent(intent);
            return subIntent != null && startActivityWithFallback(activityStarter, subIntent);
        }
    }

    public static boolean startActivityFromContext(@NonNull final Context context, final Intent intent) {
        final ContextLauncher contextLauncher = new ContextLauncher(context);
        return startActivityWithFallback(contextLauncher, intent);
    }

    public static boolean startActivityFromActivity(@NonNull final Activity activity, final Intent intent) {
        final ActivityLauncher activityStarter = new ActivityLauncher(activity);
        return startActivityWithFallback(activityStarter, intent);
    }

    public static boolean startActivityFromFragment(@NonNull final Fragment fragment, final Intent intent) {
        final SupportFragmentLauncher fragmentLauncher = new SupportFragmentLauncher(fragment);
        return startActivityWithFallback(fragmentLauncher, intent);
    }

    public static boolean startActivityForResult2(@NonNull final Activity activity, @NonNull final Intent intent, final int requestCode) {
        return startActivityForResultWithFallback(new ActivityLauncher(activity), intent, requestCode);
    }

    /**
     * Same fallback walk as startActivityWithFallback, with the one requestCode passed to every
     * attempt, whichever intent in the chain finally launches.
     */
    public static boolean startActivityForResultWithFallback(@NonNull final ActivityStarter activityStarter, @NonNull final Intent intent,
                                                             final int requestCode) {
        try {
            activityStarter.startActivityForResult(intent, requestCode);
            return true;
        } catch (final Exception e) {
            e.printStackTrace();
            final Intent subIntent = IntentLauncher.getSubIntent(intent);
            return subIntent != null && IntentLauncher.startActivityForResultWithFallback(activityStarter, subIntent, requestCode);
        }
    }

    public static boolean startActivityForResultFromFragment(@NonNull final android.app.Fragment fragment, @NonNull final Intent intent, final int requestCode) {
        return IntentLauncher.startActivityForResultWithFallback(new FragmentLauncher(fragment), intent, requestCode);
    }

    public static boolean startActivityForResultFromSupportFragment(@NonNull final androidx.fragment.app.Fragment fragment, @NonNull final Intent intent,
                                                                    final int requestCode) {
        return IntentLauncher.startActivityForResultWithFallback(new SupportFragmentLauncher(fragment), intent, requestCode);
    }

    /**
     * Launch abstraction the fallback methods call; each implementation forwards to the matching
     * method of the object it wraps.
     */
    public interface ActivityStarter {

        void startActivity(@NonNull Intent intent);

        void startActivityForResult(@NonNull Intent intent, int requestCode);
    }

    public static class ContextLauncher implements ActivityStarter {
        public final Context context;

        public ContextLauncher(@NonNull final Context context) {
            this.context = context;
        }

        @Override
        public void startActivity(@NonNull final Intent intent) {
            this.context.startActivity(intent);
        }

        @Override
        public void startActivityForResult(@NonNull final Intent intent, final int requestCode) {
            // Results need an Activity; when findActivity gives null the intent is started
            // plainly, so no result comes back for requestCode.
            final Activity activity = ActivityUtils.findActivity(this.context);
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                this.startActivity(intent);
            }
        }
    }

    public static class ActivityLauncher implements ActivityStarter {
        public final Activity activity;

        public ActivityLauncher(@NonNull final Activity activity) {
            this.activity = activity;
        }

        @Override
        public void startActivity(@NonNull final Intent intent) {
            this.activity.startActivity(intent);
        }

        @Override
        public void startActivityForResult(@NonNull final Intent intent, final int requestCode) {
            this.activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Wraps the platform android.app.Fragment, while SupportFragmentLauncher wraps the androidx
     * Fragment.
     */
    public static class FragmentLauncher implements ActivityStarter {
        public final android.app.Fragment fragment;

        public FragmentLauncher(@NonNull final android.app.Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void startActivity(@NonNull final Intent intent) {
            this.fragment.startActivity(intent);
        }

        @Override
        public void startActivityForResult(@NonNull final Intent intent, final int requestCode) {
            this.fragment.startActivityForResult(intent, requestCode);
        }
    }

    public static class SupportFragmentLauncher implements ActivityStarter {
        public final androidx.fragment.app.Fragment fragment;

        public SupportFragmentLauncher(@NonNull final androidx.fragment.app.Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void startActivity(@NonNull final Intent intent) {
            this.fragment.startActivity(intent);
        }

        @Override
        public void startActivityForResult(@NonNull final Intent intent, final int requestCode) {
            this.fragment.startActivityForResult(intent, requestCode);
        }
    }
}
