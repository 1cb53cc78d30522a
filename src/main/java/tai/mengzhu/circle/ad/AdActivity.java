package tai.mengzhu.circle.ad;

import android.view.ViewGroup;

import ads.AdStandIn;
import tai.mengzhu.circle.base.BaseActivity;

/**
 * A screen with banner slots and an interstitial; onAdClosed runs once the interstitial is gone.
 */
public abstract class AdActivity extends BaseActivity {

    protected void showBanner(ViewGroup top, ViewGroup bottom) {
        AdStandIn.showBanner(top, bottom);
    }

    protected void showInterstitialAd() {
        // onAdClosed does nothing here. Subclasses override it to continue after the interstitial.
        AdStandIn.showInterstitial(this, this::onAdClosed);
    }

    protected void onAdClosed() {
    }
}
