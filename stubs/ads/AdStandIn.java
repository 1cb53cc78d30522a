// Stand-in for the ad SDK (ad services are not rebuilt): no ad is shown; an interstitial reports closed at once.
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public final class AdStandIn {
    private AdStandIn() {
    }

    public static void init(Context context) {
    }

    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }

    public static void showBanner(ViewGroup... containers) {
        for (ViewGroup container : containers) {
            if (container != null) container.removeAllViews();
        }
    }
}
